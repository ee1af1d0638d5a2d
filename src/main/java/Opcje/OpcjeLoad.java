/*
 * Keeps the program's options as a name-to-text map, shared through one lazily created instance,
 * and persists it to an XML file whose name comes from the resource map. On construction it reads
 * that file, and if reading fails or finds no valid option it loads defaults from resources and
 * writes them straight back. Setters replace map entries, and some also update a typed field;
 * nothing reaches disk until zapisz rebuilds the XML tree from the map and serializes it.
 * getNameOption is the read path, returning the stored text wrapped so callers parse it to the
 * type they need.
 */
package Opcje;

import solvotix.SolvotixApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Elements;
import nu.xom.ParsingException;
import nu.xom.Serializer;

import org.jdesktop.application.ResourceMap;

public class OpcjeLoad {

    /**
     * Keys under which options are stored in the map and written as nazwa elements in the file.
     */
    public static final String NAZWA_PANELA = "nazwaPanela";
    public static final String OBJETOSC = "objetosc";
    public static final String NAKLAD = "naklad";
    public static final String GRAMATURA = "gramatura";
    public static final String PROC_ZEPSUCIA = "procentZepsucia";
    public static final String ROBOCIZNA_MASZYNY = "robociznaMaszyny";
    public static final String PROC_NA_FARBY = "procNaFarby";
    public static final String INTROLIGATORNIA = "introligatornia";
    public static final String UZYTKOWNIK_NAZWA = "uzytkownikNazwa";
    public static final String UZYTKOWNIK_NAZWISKO = "uzytkownikNazwisko";
    public static final String UZYTKOWNIK_ULICA = "uzytkownikUlica";
    public static final String UZYTKOWNIK_KOD = "uzytkownikKod";
    public static final String UZYTKOWNIK_MIASTO = "uzytkownikMiasto";
    public static final String UZYTKOWNIK_TELEFON = "uzytkownikTelefon";
    public static final String UZYTKOWNIK_TELEFON_KOM = "uzytkownikTelefonKom";
    public static final String UZYTKOWNIK_EMAIL = "uzytkownikEmail";
    public static final String UZYTKOWNIK_WWW = "uzytkownikWww";
    public static final String UZYTKOWNIK_NIP = "uzytkownikNip";
    public static final String LOGO_SCIEZKA = "logoSciezka";
    public static final String TAPETA = "tapeta";
    private static OpcjeLoad instance;

    /**
     * resourceMap is already set here because field initializers run before the constructor body;
     * root starts empty and is replaced on each save.
     */
    private OpcjeLoad() {
        String nazwaPliku = resourceMap.getString("nazwaPliku", String.class);
        plik = new File(nazwaPliku);
        root = new Element("opcje");
        if (getAllVars()) {
            System.out.println("prawidłowo pobrano dane z pliku XML");
        } else {
            // Defaults are saved at once, so the next start can read them from the file.
            getOptionsFromResources();
            zapisz();
        }
    }

    /**
     * Created on the first call and returned unchanged afterwards, so all callers share one map of
     * options.
     */
    public static OpcjeLoad getInstance() {
        if (instance == null) {
            instance = new OpcjeLoad();
        }

        return instance;
    }

    public void setNazwaPanela(String nazwaPanela) {
        this.nazwaPanela = nazwaPanela;
        mapOfOptions.put(NAZWA_PANELA, new ValueOfOption(nazwaPanela));
    }

    /**
     * Stores the value as its decimal text, e.g. 3 becomes "3"; the argument must be non-null
     * because toString is called on it.
     */
    public void setObjetosc(Integer objetosc) {
        this.objetosc = objetosc;
        mapOfOptions.put(OBJETOSC, new ValueOfOption(objetosc.toString()));
    }

    public void setNaklad(Integer naklad) {
        this.naklad = naklad;
        mapOfOptions.put(NAKLAD, new ValueOfOption(naklad.toString()));
    }

    /**
     * Float text keeps a decimal point, e.g. 70f is stored as "70.0", which ValueOfOption.getFloat
     * parses back to 70.0.
     */
    public void setGramatura(Float gramatura) {
        this.gramatura = gramatura;
        mapOfOptions.put(GRAMATURA, new ValueOfOption(gramatura.toString()));
    }

    public void setProcentZepsucia(Float procentZepsucia) {
        this.procentZepsucia = procentZepsucia;
        mapOfOptions.put(PROC_ZEPSUCIA, new ValueOfOption(procentZepsucia.toString()));
    }

    public void setRobociznaMaszyny(Float robociznaMaszyny) {
        this.robociznaMaszyny = robociznaMaszyny;
        mapOfOptions.put(ROBOCIZNA_MASZYNY, new ValueOfOption(robociznaMaszyny.toString()));
    }

    public void setProcNaFarby(Float procNaFarby) {
        this.procNaFarby = procNaFarby;
        mapOfOptions.put(PROC_NA_FARBY, new ValueOfOption(procNaFarby.toString()));
    }

    public void setIntroligatornia(Float introligatornia) {
        this.introligatornia = introligatornia;
        mapOfOptions.put(INTROLIGATORNIA, new ValueOfOption(introligatornia.toString()));
    }

    /**
     * User details are kept only in the map, with no matching field.
     */
    public void setUzytNazwa(String nazwa) {
        mapOfOptions.put(UZYTKOWNIK_NAZWA, new ValueOfOption(nazwa));
    }

    public void setUzytNazwisko(String nazwisko) {
        mapOfOptions.put(UZYTKOWNIK_NAZWISKO, new ValueOfOption(nazwisko));
    }

    public void setUzytUlica(String ulica) {
        mapOfOptions.put(UZYTKOWNIK_ULICA, new ValueOfOption(ulica));
    }

    public void setUzytKod(String kod) {
        mapOfOptions.put(UZYTKOWNIK_KOD, new ValueOfOption(kod));
    }

    public void setUzytMiasto(String miasto) {
        mapOfOptions.put(UZYTKOWNIK_MIASTO, new ValueOfOption(miasto));
    }

    public void setUzytTelefon(String tel) {
        mapOfOptions.put(UZYTKOWNIK_TELEFON, new ValueOfOption(tel));
    }

    public void setUzytTelKom(String kom) {
        mapOfOptions.put(UZYTKOWNIK_TELEFON_KOM, new ValueOfOption(kom));
    }

    public void setUzytEmail(String email) {
        mapOfOptions.put(UZYTKOWNIK_EMAIL, new ValueOfOption(email));
    }

    public void setUzytWww(String www) {
        mapOfOptions.put(UZYTKOWNIK_WWW, new ValueOfOption(www));
    }

    public void setUzytNip(String nip) {
        mapOfOptions.put(UZYTKOWNIK_NIP, new ValueOfOption(nip));
    }

    public void setLogoSciezka(String sciezka) {
        mapOfOptions.put(LOGO_SCIEZKA, new ValueOfOption(sciezka));
    }

    public void setTapeta(String tapeta) {
        mapOfOptions.put(TAPETA, new ValueOfOption(tapeta));
    }

    /**
     * A fresh root is built on every call, so repeated saves do not accumulate duplicate opcja
     * elements; order in the file follows HashMap iteration and is not fixed.
     */
    private void setAllVars() {//ustaw wszystkie dane do elementu xml ROOT
        root = new Element("opcje");
        Iterator<String> iterator = mapOfOptions.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Element opcja = new Element("opcja");
            Element nazwa = new Element("nazwa");
            nazwa.appendChild(key);
            Element wartosc = new Element("wartosc");
            wartosc.appendChild(mapOfOptions.get(key).toString());
            opcja.appendChild(nazwa);
            opcja.appendChild(wartosc);
            root.appendChild(opcja);
        }
    }

    /**
     * Rebuilds the tree from the current map before writing, so every setter call since loading is
     * included.
     */
    public void zapisz() {//zapsz akutalne wartości do pliku

        setAllVars();
        doc = new Document(root);

        // FileOutputStream replaces the file's contents, and try-with-resources closes the stream
        // even when format throws.
        try (OutputStream strumien = new BufferedOutputStream(new FileOutputStream(plik))) {
            format(strumien, doc);
            System.out.println("zapisano do pliku: " + plik.getPath());
        } catch (IOException ex) {
            // A failed write is logged and reported in a dialog rather than rethrown.
            Logger.getLogger(OpcjeLoad.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Uwaga! Nie zapisano pliku opcji. ", "UWAGA!", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns null when no option has that name, for example a key absent from both the file and
     * the defaults.
     */
    public ValueOfOption getNameOption(String name) {
        return mapOfOptions.get(name);
    }

    /**
     * Returns true only if the file parses and its root has at least one child, each with nazwa
     * and wartosc; values are stored as their element text.
     */
    private boolean getAllVars() {//pobierz wszystkie dane z pliku XML
        Builder bld;
        try {
            // Clearing first means entries read before a malformed opcja stay in the map after
            // false is returned; the defaults loaded next overwrite those that share a key.
            mapOfOptions.clear();
            bld = new Builder();
            doc = bld.build(plik);
            Elements elements = doc.getRootElement().getChildElements();
            if (elements.size() < 1) {
                return false;
            }
            for (int i = 0; i < elements.size(); i++) {
                Element opcja = elements.get(i);
                Element nazwa = opcja.getFirstChildElement("nazwa");
                Element wartosc = opcja.getFirstChildElement("wartosc");
                if (nazwa == null || wartosc == null) {
                    return false;
                }
                mapOfOptions.put(nazwa.getValue(), new ValueOfOption(wartosc.getValue()));
            }
        } catch (ParsingException ex) {
            Logger.getLogger(OpcjeLoad.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        } catch (IOException ex) {
            Logger.getLogger(OpcjeLoad.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }

        return true;
    }

    /**
     * Also replaces resourceMap with the map for this class; its keySet includes inherited parent
     * keys, which are subtracted so only this class's own entries become options.
     */
    private void getOptionsFromResources() {//Pobierz wartości domyślne zapisane w lokalizacji "resources"
        resourceMap = SolvotixApp.getInstance().getContext().getResourceMap(OpcjeLoad.class, OpcjeLoad.class);
        ResourceMap parent = resourceMap.getParent();
        Set<String> listParent = parent.keySet();
        // Keys are copied into a new set so that removeAll alters only the copy.
        Set<String> listOfNames = new HashSet<String>();
        for (String n : resourceMap.keySet()) {
            listOfNames.add(n);
        }
        listOfNames.removeAll(listParent);
        for (String nazwa : listOfNames) {
            String value = resourceMap.getString(nazwa, String.class);
            mapOfOptions.put(nazwa, new ValueOfOption(value));
        }
    }

    /**
     * Writes the document in Windows-1250 with four-space indentation and lines wrapped near 60
     * characters; an unsupported encoding is logged and shown in a dialog, while other
     * IOExceptions reach the caller.
     */
    public static void format(OutputStream os, Document doc) throws IOException {
        Serializer serializer;
        try {
            serializer = new Serializer(os, "Windows-1250");
            serializer.setIndent(4);
            serializer.setMaxLength(60);
            serializer.write(doc);
            serializer.flush();
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(OpcjeLoad.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Uwaga! Błąd z formatem XML. ", "UWAGA!", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Builds a separate instance outside getInstance and saves it, so a missing or invalid file is
     * written twice, once by the constructor.
     */
    public static void main(String[] args) throws Exception {
        OpcjeLoad op = new OpcjeLoad();
        op.zapisz();
    }
    /**
     * Used in the constructor to find the file name; getOptionsFromResources replaces it.
     */
    private ResourceMap resourceMap = SolvotixApp.getInstance().getContext().getResourceMap(OpcjeLoad.class);
    /**
     * Initial values of the typed fields; they are not filled from the file and change only
     * through their setters.
     */
    private String nazwaPanela = " ";
    private Integer objetosc = 1;
    private Integer naklad = 400;
    private Float gramatura = 70f;
    private Float procentZepsucia = 0.2f;
    private Float robociznaMaszyny = 5f;
    private Float procNaFarby = 0.1f;
    private Float introligatornia = 1f;
    /**
     * Holds every option as text and is the source for both saving and getNameOption.
     */
    private Map<String, ValueOfOption> mapOfOptions = new HashMap<String, ValueOfOption>();
    private boolean czyPoprawniePobranoDane = false;
    private Element root;
    private Document doc;
    private File plik;
}
