/*
 * Tests Zabezpieczenia against this class's database. Every construction appends a
 * LicznikUruchomien row with a counter one higher, and the basic-edition flags hold. Past the
 * limit, a new view disables "nowa publikacja". Rows are read with a JPQL query through the shared
 * ConnDoBazy entity manager.
 */
package solvotix;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.LicznikUruchomien;

import WelleVio.JpZarzadzajacy;

import java.util.List;

import javax.swing.JMenuItem;

import org.jdesktop.application.Application;
import org.junit.BeforeClass;
import org.junit.Test;

/** Licznik uruchomień i wersja programu */
public class ZabezpieczeniaTest {

    @BeforeClass
    public static void przygotujBaze() {
        przygotuj(ZabezpieczeniaTest.class);
    }

    private static List<LicznikUruchomien> liczniki() {
        return ConnDoBazy.getConnDoBazy().getEntManag()
                .createQuery("SELECT l FROM LicznikUruchomien l", LicznikUruchomien.class).getResultList();
    }

    /**
     * The query has no ORDER BY, so the last row is whichever the provider returns last; an empty
     * table makes get(-1) throw IndexOutOfBoundsException.
     */
    private static int ostatniLicznik() {
        List<LicznikUruchomien> lista = liczniki();
        return lista.get(lista.size() - 1).getLicznik();
    }

    @Test
    public void kazdeUruchomienieDopisujeWierszLicznika() {
        int wierszy = liczniki().size();
        int licznik = ostatniLicznik();
        // The constructor alone writes the row; the object is not needed.
        new Zabezpieczenia();
        assertEquals(wierszy + 1, liczniki().size());
        assertEquals(licznik + 1, ostatniLicznik());
    }

    @Test
    public void poWyczerpaniuLimituNowaPublikacjaWylaczona() throws Exception {
        // Each construction raises the counter by one, so the loop runs up to 30 while every start
        // is still allowed, and the next start must be refused. Tests here share one database, so
        // the counter stays past the limit for any test run afterwards.
        while (ostatniLicznik() < 30) {
            assertTrue("licznik " + ostatniLicznik(), new Zabezpieczenia().isDopuszczam());
        }
        assertFalse(new Zabezpieczenia().isDopuszczam());

        // A fresh view is built after the limit so that its menu reflects the refused start.
        SolvotixView widok = naEdt(() -> new SolvotixView(Application.getInstance(SolvotixApp.class)));
        assertFalse(naEdt(() -> znajdz(widok.getMenuBar(), JMenuItem.class, m -> "nowa publikacja".equals(m.getText())).isEnabled()));
    }

    @Test
    public void wersjaBasicBezOpcjiZaawansowanychIDrukowania() throws Exception {
        Zabezpieczenia zabezpieczenia = new Zabezpieczenia();
        assertTrue(zabezpieczenia.isBasic());
        assertFalse(zabezpieczenia.isAdv());
        assertFalse(zabezpieczenia.isPro());

        JpZarzadzajacy panel = naEdt(() -> new JpZarzadzajacy());
        // Matched by substring, so any button whose text contains "Drukuj" counts.
        assertFalse(naEdt(() -> przycisk(panel, "Drukuj").isEnabled()));
    }
}
