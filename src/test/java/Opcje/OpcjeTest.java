/*
 * Tests the options XML file written by OpcjeLoad and by the two options panels, reading the file
 * back with XOM and comparing name–value pairs. The file lives in the working directory and is
 * deleted before and after the class, so each run starts with no options file. The panels are
 * built and driven on the event thread through naEdt.
 */
package Opcje;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

import nu.xom.Builder;
import nu.xom.Element;
import nu.xom.Elements;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Plik opcji: wartości domyślne, dane startowe i dane użytkownika (panele za sprawdzeniem wersji) */
public class OpcjeTest {

    /**
     * A relative path, so it resolves against the directory the tests run in.
     */
    private static final File PLIK = new File("opcje.xml");

    @BeforeClass
    public static void bezPlikuOpcji() {
        przygotuj(OpcjeTest.class);
        PLIK.delete();
    }

    @AfterClass
    public static void usunPlikOpcji() {
        PLIK.delete();
    }

    /** Opcje zapisane w pliku XML */
    private static Map<String, String> zPliku() throws Exception {
        // Each child of the root is expected to have nazwa and wartosc children; when a name
        // repeats, the last value wins.
        Map<String, String> opcje = new HashMap<String, String>();
        Elements elementy = new Builder().build(PLIK).getRootElement().getChildElements();
        for (int i = 0; i < elementy.size(); i++) {
            Element opcja = elementy.get(i);
            opcje.put(opcja.getFirstChildElement("nazwa").getValue(), opcja.getFirstChildElement("wartosc").getValue());
        }
        return opcje;
    }

    @Test
    public void mainZapisujePlikZWartosciDomyslnych() throws Exception {
        // Deleted again here so that main has to write the file from the resource bundle defaults
        // instead of rereading one left by another test.
        PLIK.delete();
        OpcjeLoad.main(new String[0]);
        Map<String, String> opcje = zPliku();
        ResourceBundle domyslne = ResourceBundle.getBundle("Opcje.resources.OpcjeLoad");
        // Every key of the default bundle must appear in the file with the same text.
        for (String klucz : domyslne.keySet()) {
            assertEquals(klucz, domyslne.getString(klucz), opcje.get(klucz));
        }
    }

    @Test
    public void daneStartoweZapisaneDoPlikuIOdczytaneZPowrotem() throws Exception {
        jpDaneStartowe panel = naEdt(() -> new jpDaneStartowe());
        naEdt(() -> {
            poNazwie(panel, JFormattedTextField.class, "txNaklad").setValue(1234);
            poNazwie(panel, JFormattedTextField.class, "txRobociznaMaszyny").setValue(7);
            poNazwie(panel, JFormattedTextField.class, "txIntroligatornia").setValue(2);
            poNazwie(panel, JTextField.class, "txTapeta").setText("grafika/inna.png");
            panel.zapiszDaneStartowe();
        });
        OpcjeLoad.main(new String[0]); // nowy obiekt opcji czyta plik i zapisuje go ponownie
        Map<String, String> opcje = zPliku();
        assertEquals("1234", opcje.get("naklad"));
        // The panel value 7 is stored divided by 100, so the file holds "0.07", and a new panel
        // shows 7 again.
        assertEquals("0.07", opcje.get("robociznaMaszyny"));
        assertEquals("0.02", opcje.get("introligatornia"));
        assertEquals("grafika/inna.png", opcje.get("tapeta"));

        jpDaneStartowe ponownie = naEdt(() -> new jpDaneStartowe());
        assertEquals(7f, naEdt(() -> ((Number) poNazwie(ponownie, JFormattedTextField.class, "txRobociznaMaszyny").getValue()).floatValue()), 1e-4f);
    }

    @Test
    public void daneUzytkownikaZapisaneDoPliku() throws Exception {
        jpDaneUzytkownika panel = naEdt(() -> new jpDaneUzytkownika());
        naEdt(() -> {
            poNazwie(panel, JTextField.class, "txNazwaFirmy").setText("Drukarnia Testowa");
            poNazwie(panel, JTextField.class, "txMiasto").setText("Kraków");
            poNazwie(panel, JTextField.class, "txLogoSciezka").setText("grafika/inne-logo.png");
            panel.zapiszDane();
        });
        Map<String, String> opcje = zPliku();
        assertEquals("Drukarnia Testowa", opcje.get("uzytkownikNazwa"));
        assertEquals("Kraków", opcje.get("uzytkownikMiasto"));
        assertEquals("grafika/inne-logo.png", opcje.get("logoSciezka"));
    }

    @Test
    public void filtrPrzyjmujeRozszerzeniaIKatalogi() {
        FiltrRozszerzenia filtr = new FiltrRozszerzenia();
        filtr.dodajRozszerzenie("png");
        // The upper-case extension passes because names are lower-cased, "." is the current
        // directory, and "obrazpng" fails because the stored extension is ".png".
        assertTrue(filtr.accept(new File("logo.PNG")));
        assertTrue(filtr.accept(new File(".")));
        assertFalse(filtr.accept(new File("opis.txt")));
        assertFalse(filtr.accept(new File("obrazpng")));
    }

    @Test
    public void konwerterLiczbyCalkowitejOdczytujeTekstPola() {
        assertEquals(Integer.valueOf(12), new ConvIntToString().convertReverse("12"));
    }
}
