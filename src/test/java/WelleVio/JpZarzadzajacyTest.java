/*
 * Drives JpZarzadzajacy the way a user would: panels are added, named, sized and computed through
 * their buttons. Results are read back from the DaneDoWydruku singleton by 1-based position and
 * from the panels' labelled fields. Edits to one field are pushed with postActionEvent and then
 * checked on the other field, in both directions between price per unit and total.
 */
package WelleVio;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import Zalsatec.DaneDoWydruku;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Panele wyliczeniowe nowej publikacji obsługiwane przyciskami.
 * Wartości startowe z opcji domyślnych: nakład 400, offset 70 g/m2, B2/A4/B1, zepsucie 20%
 * (razem 168,193 zł, zob. KalkulacjeTechnTest); przy nakładzie 1000: 401 arkuszy, razem 210,2576 zł.
 */
public class JpZarzadzajacyTest {

    @BeforeClass
    public static void przygotujBaze() {
        przygotuj(JpZarzadzajacyTest.class);
    }

    /** Dodaje panel przyciskiem, ustawia nakład i nazwę, liczy przyciskiem "Oblicz" */
    static JpDaneWej dodajIOblicz(JpZarzadzajacy zarzadzajacy, String nazwa, int naklad) throws Exception {
        return naEdt(() -> {
            przycisk(zarzadzajacy, "Dodaj panel").doClick();
            java.util.List<JpDaneWej> panele = wszystkie(zarzadzajacy, JpDaneWej.class, p -> true);
            JpDaneWej panel = panele.get(panele.size() - 1);
            ((javax.swing.JTextField) poleEtykiety(panel, "nazwa:")).setText(nazwa);
            ((JFormattedTextField) poleEtykiety(panel, "nakład (szt.):")).setValue(naklad);
            przycisk(panel, "Oblicz").doClick();
            return panel;
        });
    }

    /**
     * Presses the sum button first so the "Razem:" label is refreshed before it is read.
     */
    private static String suma(JpZarzadzajacy zarzadzajacy) throws Exception {
        return naEdt(() -> {
            przycisk(zarzadzajacy, "Oblicz sum").doClick();
            return ((JLabel) poleEtykiety(zarzadzajacy, "Razem:")).getText();
        });
    }

    @Test
    public void dwaPanelePoliczoneZsumowaneIOstatniUsuniety() throws Exception {
        NumberFormat zlotowki = NumberFormat.getCurrencyInstance();
        DaneDoWydruku dane = DaneDoWydruku.getInstance();
        JpZarzadzajacy zarzadzajacy = naEdt(() -> new JpZarzadzajacy());

        dodajIOblicz(zarzadzajacy, "ulotka", 400);
        JpDaneWej drugi = dodajIOblicz(zarzadzajacy, "plakat", 1000);
        assertEquals(2, dane.size());
        assertEquals("ulotka", dane.getElNr(1).getNazwa());
        assertEquals(168.193, dane.getElNr(1).getRazem(), 0.001);
        assertEquals(161, dane.getElNr(1).getIlArkRazem());
        assertEquals(4, dane.getElNr(1).getIlPlytOff());
        assertEquals("plakat", dane.getElNr(2).getNazwa());
        assertEquals(210.2576, dane.getElNr(2).getRazem(), 0.001);
        // Expected total 168.193 + 210.2576 = 378.4506, formatted with the default locale's
        // currency format, so rounding is left to the formatter on both sides.
        assertEquals(zlotowki.format(168.193 + 210.2576), suma(zarzadzajacy));
        assertEquals(168.193 + 210.2576, dane.getRazemGlobalnie(), 0.001);

        // cena za sztukę wpisana przez użytkownika przelicza razem pozycji
        naEdt(() -> {
            JFormattedTextField cena = (JFormattedTextField) poleEtykiety(drugi, "cena za szt.:");
            cena.setValue(0.5);
            // Fires the field's action listeners as pressing Enter would; setValue alone does not
            // fire them.
            cena.postActionEvent();
        });
        // 0.5 per unit times 1000 copies gives 500.0, which both the data entry and the panel's
        // "razem:" field must show.
        assertEquals(500.0, dane.getElNr(2).getRazem(), 1e-9);
        assertEquals(500.0, naEdt(() -> ((Number) ((JFormattedTextField) poleEtykiety(drugi, "razem:")).getValue()).doubleValue()), 1e-9);
        assertEquals(zlotowki.format(168.193 + 500), suma(zarzadzajacy));

        // Removal is expected to drop the last-added panel, "plakat", leaving only the 168.193 of
        // "ulotka" in both the data and the sum.
        naEdt(() -> przycisk(zarzadzajacy, "Usuń panel").doClick());
        assertEquals(1, dane.size());
        assertEquals(1, wszystkie(zarzadzajacy, JpDaneWej.class, p -> true).size());
        assertEquals(zlotowki.format(168.193), suma(zarzadzajacy));
    }

    @Test
    public void razemWpisanePrzezUzytkownikaPrzeliczaCeneZaSztuke() throws Exception {
        JpZarzadzajacy zarzadzajacy = naEdt(() -> new JpZarzadzajacy());
        JpDaneWej panel = dodajIOblicz(zarzadzajacy, "broszura", 400);
        naEdt(() -> {
            JFormattedTextField razem = (JFormattedTextField) poleEtykiety(panel, "razem:");
            razem.setValue(100);
            razem.postActionEvent();
        });
        // Total 100 over the 400 default copies gives 100 / 400 = 0.25 per unit.
        assertEquals(0.25, naEdt(() -> ((Number) ((JFormattedTextField) poleEtykiety(panel, "cena za szt.:")).getValue()).doubleValue()), 1e-9);
    }
}
