/*
 * Keeps one amount per numbered position and sums them on request, writing the total into the
 * shared DaneDoWydruku instance.
 */
package SelvaLia;

import Zalsatec.DaneDoWydruku;

import java.util.HashMap;
import java.util.Map;

public class WyliczenieRazem {

    public double getRazem() {
        razem=0;
        for (Map.Entry<Integer,Double> wiersz : tablicaRazem.entrySet()){
            razem+=wiersz.getValue();
        }
        daneDoWydruku.setRazemGlobalnie(razem);
        return razem;
    }
    /**
     * put replaces any earlier amount at the same position, so adding again updates the amount
     * instead of counting it twice.
     */
    public void dodajRazem(int pozycja,double kwota){
        tablicaRazem.put(pozycja,kwota);
    }
    public void odejmijRazem(int pozycja){
        tablicaRazem.remove(pozycja);
    }

    private HashMap<Integer,Double> tablicaRazem=new HashMap<Integer, Double>();
    private double razem=0;
    private DaneDoWydruku daneDoWydruku=DaneDoWydruku.getInstance();
}
