package Zalsatec;

import java.util.ArrayList;
import java.util.List;

/**
 * Magazyn danych do wydruku (singleton): po jednym obiekcie DaneSzczeg
 * na każdy panel wyliczeniowy, numerowanym od 1, oraz suma wszystkich kalkulacji.
 */
public class DaneDoWydruku {

    private DaneDoWydruku() {
    }

    public static synchronized DaneDoWydruku getInstance() {
        if (instance == null) {
            instance = new DaneDoWydruku();
        }
        return instance;
    }

    /** dokłada dane kolejnego panelu */
    public void push(DaneSzczeg dane) {
        lista.add(dane);
    }

    /** zdejmuje dane ostatniego panelu */
    public DaneSzczeg pop() {
        return lista.remove(lista.size() - 1);
    }

    public int size() {
        return lista.size();
    }

    /** dane panelu o numerze nr, licząc od 1 */
    public DaneSzczeg getElNr(int nr) {
        return lista.get(nr - 1);
    }

    public double getRazemGlobalnie() {
        return razemGlobalnie;
    }
    public void setRazemGlobalnie(double razemGlobalnie) {
        this.razemGlobalnie = razemGlobalnie;
    }

    private static DaneDoWydruku instance;
    private List<DaneSzczeg> lista = new ArrayList<DaneSzczeg>();
    private double razemGlobalnie;
}
