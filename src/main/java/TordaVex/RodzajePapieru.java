/*
 * Maps paper names to prices, filled at construction from the RodzPap rows marked current and
 * optionally extended with a fixed list by zapelnijSztucznie. getNazwyPapierow returns the names
 * in insertion order, and getCenaPapieru reads one price, turning non-positive values into zero.
 */
package TordaVex;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.RodzPap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class RodzajePapieru {

    public RodzajePapieru() {
        entManag.clear();
        query = entManag.createQuery("SELECT r FROM RodzPap r");
        list = query.getResultList();
        for (RodzPap rekord : list) {
            if (rekord.getAktualne() > 0) {
                // A later current row with the same name overwrites the earlier price but keeps
                // its position.
                papieryWszystkie.put(rekord.getNazwa(), rekord.getCena());
            }
        }
    }

    public void zapelnijSztucznie() {
        // Entries with names already loaded are overwritten with these prices. New names are
        // appended after the loaded ones.
        papieryWszystkie.put("offset", 3.85f);
        papieryWszystkie.put("kreda", 4.35f);
        papieryWszystkie.put("karton", 3.00f);
        papieryWszystkie.put("papier samoprzylepny", 5.35f);
        papieryWszystkie.put("papier samokopiuj\u0105cy", 5.11f);
    }

    public void setPapieryWszystkie(LinkedHashMap<String, Float> nowePapieryWszystkie){
        this.papieryWszystkie = nowePapieryWszystkie;
    }

    /**
     * Returns the live map itself, so any change the caller makes shows up in later lookups here.
     */
    public HashMap<String, Float> getPapieryWszystkie() {
        return papieryWszystkie;
    }

    public String[] getNazwyPapierow() {
        Set<String> nazwyPapierowSet = papieryWszystkie.keySet();
        int licznik = 0;
        // The array is rebuilt on every call and also stored in nazwyPapierow, replacing the
        // previous one.
        nazwyPapierow = new String[nazwyPapierowSet.size()];
        for (String nazwa : nazwyPapierowSet) {
            nazwyPapierow[licznik] = nazwa;
            licznik++;
        }
        return nazwyPapierow;
    }

    public float getCenaPapieru(String nazwaPapieru) {
        // An unknown name makes get return null, and unboxing that null into float throws
        // NullPointerException.
        float cenaZaKg = papieryWszystkie.get(nazwaPapieru);
        // A zero or negative stored price, for example -2.5, makes this return 0.
        if (cenaZaKg > 0) {
            return cenaZaKg;
        } else {
            return 0f;
        }
    }

    private EntityManager entManag = ConnDoBazy.getConnDoBazy().getEntManag();
    private Query query;
    private List<RodzPap> list;
    private LinkedHashMap<String, Float> papieryWszystkie = new LinkedHashMap<String, Float>();
    private String[] nazwyPapierow;
}
