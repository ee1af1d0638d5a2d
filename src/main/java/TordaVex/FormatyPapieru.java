/*
 * Builds a name-to-size catalogue of paper formats from the FormPap rows in the database at
 * construction, keeping entries in the order they were first inserted. getNazwyRozmiarow lists the
 * names in that order and getRozmiarPapieru looks one up. rozmiaryStandardowe adds the built-in A
 * and B series on top of whatever was loaded.
 */
package TordaVex;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.FormPap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FormatyPapieru {
    public FormatyPapieru() {
        // clear detaches every entity this EntityManager manages, so the query builds new FormPap
        // objects from the database instead of reusing cached ones.
        entManag.clear();
        query = entManag.createQuery("SELECT f FROM FormPap f");
        list = query.getResultList();
        for (FormPap rekord : list) {
            // Height goes first into RozmiaryPapieru. A repeated name replaces the earlier size
            // but keeps the earlier position, since LinkedHashMap order ignores re-insertion. With
            // no ORDER BY, which duplicate wins depends on the order the database returns the rows
            // in.
            rozmiaryWszystkie.put(rekord.getNazwa(), new RozmiaryPapieru(rekord.getWysokosc(),
                    rekord.getSzerokosc()));
        }
    }

    public String[] getNazwyRozmiarow() {
        // The array is sized from the map before filling, so an empty map yields an empty array.
        String[] tablicaNazw = new String[rozmiaryWszystkie.size()];
        Set<String> nazwy = rozmiaryWszystkie.keySet();
        int licznik = 0;
        for (String nazwa : nazwy) {
            tablicaNazw[licznik] = nazwa;
            licznik++;
        }
        return tablicaNazw;
    }

    public RozmiaryPapieru getRozmiarPapieru(String nazwaFormatu) {
        // Returns null for an unknown name, so callers must check the result before reading wys or
        // szer.
        RozmiaryPapieru rozmiar = rozmiaryWszystkie.get(nazwaFormatu);
        return rozmiar;
    }

    /**
     * Umieszcza w mapie poczatkowy zestaw rozmiarow papieru.
     */
    public void rozmiaryStandardowe() {
        // Names already loaded from the database are overwritten but keep their place in the
        // order, while new names go after them. Each pair is passed as (wys, szer).
        rozmiaryWszystkie.put("A0", new RozmiaryPapieru(841, 1189));
        rozmiaryWszystkie.put("A1", new RozmiaryPapieru(841, 594));
        rozmiaryWszystkie.put("A2", new RozmiaryPapieru(420, 594));
        rozmiaryWszystkie.put("A3", new RozmiaryPapieru(420, 297));
        rozmiaryWszystkie.put("A4", new RozmiaryPapieru(210, 297));
        rozmiaryWszystkie.put("A5", new RozmiaryPapieru(210, 148));
        rozmiaryWszystkie.put("A6", new RozmiaryPapieru(105, 148));
        rozmiaryWszystkie.put("A7", new RozmiaryPapieru(105, 74));
        rozmiaryWszystkie.put("A8", new RozmiaryPapieru(52, 74));
        rozmiaryWszystkie.put("A9", new RozmiaryPapieru(52, 37));
        rozmiaryWszystkie.put("A10", new RozmiaryPapieru(26, 37));
        rozmiaryWszystkie.put("B0", new RozmiaryPapieru(1414, 1000));
        rozmiaryWszystkie.put("B1", new RozmiaryPapieru(707, 1000));
        rozmiaryWszystkie.put("B2", new RozmiaryPapieru(707, 500));
        rozmiaryWszystkie.put("B3", new RozmiaryPapieru(353, 500));
        rozmiaryWszystkie.put("B4", new RozmiaryPapieru(353, 250));
        rozmiaryWszystkie.put("B5", new RozmiaryPapieru(176, 250));
        rozmiaryWszystkie.put("B6", new RozmiaryPapieru(176, 125));
        rozmiaryWszystkie.put("B7", new RozmiaryPapieru(88, 125));
        rozmiaryWszystkie.put("B8", new RozmiaryPapieru(88, 62));
        rozmiaryWszystkie.put("B9", new RozmiaryPapieru(44, 62));
        rozmiaryWszystkie.put("B10", new RozmiaryPapieru(44, 31));
    }

    private EntityManager entManag = ConnDoBazy.getConnDoBazy().getEntManag();
    private Query query;
    private List<FormPap> list;
    private LinkedHashMap<String, RozmiaryPapieru> rozmiaryWszystkie = new LinkedHashMap<>();
}
