/*
 * Loads the offset plate rows at construction and keeps the name and price of a single current row
 * for later reads. setWartoscPoczatkowa changes only the price, setting it to 35.
 */
package TordaVex;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.PlytOff;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PlytaOffsetowa {
    public PlytaOffsetowa() {
        entManag.clear();
        query = entManag.createQuery("SELECT p FROM PlytOff p");
        list = query.getResultList();
        // nazwe i cene wyznacza ostatni aktualny rekord
        for (PlytOff rekord : list) {
            // With no ORDER BY, the row chosen depends on database order. If no row has aktualne
            // above zero, cena stays 0 and nazwa stays null.
            if (rekord.getAktualne() > 0) {
                nazwa = rekord.getNazwa();
                cena = rekord.getCena();
            }
        }
    }

    public void setWartoscPoczatkowa() {
        cena = 35;
    }

    public float getCena() {
        return cena;
    }
    public void setCena(float cena) {
        this.cena = cena;
    }

    public String getNazwa() {
        return nazwa;
    }
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    private EntityManager entManag = ConnDoBazy.getConnDoBazy().getEntManag();
    private Query query;
    private List<PlytOff> list;
    private float cena;
    private String nazwa;
}
