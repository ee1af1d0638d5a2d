/*
 * Starts the whole program through SolvotixApp.main with a fresh options file and a class-specific
 * database. It then waits for the main frame and welcome panel and goes through menu actions as a
 * user would. The tests share one running frame and build on each other's effects, so
 * NAME_ASCENDING ordering and the a_ to e_ prefixes fix the sequence; e_ ends the program and must
 * stay last. Menu items are found by exact text in the frame's menu bar.
 */
package solvotix;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import Opcje.jpOpcje;

import TordaVex.FormatyPapieru;
import TordaVex.PlytaOffsetowa;
import TordaVex.RodzajePapieru;

import WelleVio.JpDaneKlienta;
import WelleVio.JpPozostale;
import WelleVio.JpZarzadzajacy;

import java.io.File;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Program uruchomiony tak jak przez użytkownika: start, menu, opcje, okno O programie, wyjście */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolvotixAppTest {

    /**
     * Main frame found once in setup and used by every test.
     */
    private static JFrame okno;

    @BeforeClass
    public static void uruchomProgram() throws Exception {
        // Deleted so that the check in a_ that opcje.xml exists shows the program creates it at
        // start.
        new File("opcje.xml").delete();
        // Only the database directory is set here; SolvotixApp.main starts the application itself.
        System.setProperty("derby.system.home", "bazy/" + SolvotixAppTest.class.getSimpleName());
        SolvotixApp.main(new String[0]);
        okno = okno(JFrame.class);
        // Confirms that the showing JFrame found by okno is the application's main frame.
        assertSame(okno, naEdt(() -> SolvotixApp.getApplication().getMainFrame()));
        // The welcome panel is awaited separately from the frame, polling until a JpStart appears
        // in the content pane.
        czekaj("panel powitalny", () -> !wszystkie(okno.getContentPane(), JpStart.class, p -> true).isEmpty());
    }

    /**
     * Searches from the menu bar; the JMenu pass in wszystkie makes the items inside each menu's
     * popup reachable.
     */
    private JMenuItem pozycjaMenu(String tekst) {
        return znajdz(okno.getJMenuBar(), JMenuItem.class, m -> tekst.equals(m.getText()));
    }

    @Test
    public void a_startPokazujeMenuPanelPowitalnyITworzyBazeIOpcje() throws Exception {
        String[] nazwy = naEdt(() -> {
            JMenuBar menu = okno.getJMenuBar();
            String[] teksty = new String[menu.getMenuCount()];
            for (int i = 0; i < teksty.length; i++) {
                teksty[i] = menu.getMenu(i).getText();
            }
            return teksty;
        });
        assertEquals(Arrays.asList("Publikacje", "Narzędzia", "Pomoc"), Arrays.asList(nazwy));
        assertTrue(new File("opcje.xml").isFile());

        // Checks the reference data present after start: 22 paper sizes, A1 height 841, five paper
        // kinds in this order, and a plate price of 35.
        assertEquals(22, new FormatyPapieru().getNazwyRozmiarow().length);
        assertEquals(841, new FormatyPapieru().getRozmiarPapieru("A1").getWys());
        assertEquals(Arrays.asList("offset", "kreda", "karton", "papier samoprzylepny", "papier samokopiujący"),
                Arrays.asList(new RodzajePapieru().getNazwyPapierow()));
        assertEquals(35f, new PlytaOffsetowa().getCena(), 0f);
        assertTrue(naEdt(() -> pozycjaMenu("nowa publikacja").isEnabled()));
    }

    @Test
    public void b_nowaPublikacjaOtwieraTrzyZakladki() throws Exception {
        naEdt(() -> {
            pozycjaMenu("nowa publikacja").doClick();
            JTabbedPane zakladki = znajdz(okno.getContentPane(), JTabbedPane.class, t -> true);
            assertEquals("Dane klienta", zakladki.getTitleAt(0));
            assertEquals("Dane wejściowe", zakladki.getTitleAt(1));
            assertEquals("Pozostałe", zakladki.getTitleAt(2));
            // Index 1, "Dane wejściowe", is expected to be selected after opening.
            assertEquals(1, zakladki.getSelectedIndex());
            assertTrue(zakladki.getComponentAt(0) instanceof JpDaneKlienta);
            assertTrue(zakladki.getComponentAt(1) instanceof JpZarzadzajacy);
            assertTrue(zakladki.getComponentAt(2) instanceof JpPozostale);
        });
    }

    @Test
    public void c_opcjeOtwieraneDwaRazyWWersjiBasicBezZakladekZaawansowanych() throws Exception {
        // Opened once before the checked opening, so the checks run after Opcje has been opened a
        // second time.
        naEdt(() -> pozycjaMenu("Opcje").doClick());
        naEdt(() -> {
            pozycjaMenu("Opcje").doClick();
            JTabbedPane zakladki = znajdz(okno.getContentPane(), JTabbedPane.class, t -> true);
            assertTrue(zakladki.getComponentAt(1) instanceof jpOpcje);
            for (int i : new int[] {0, 2}) {
                // In the basic edition tabs 0 and 2 are expected to hold a placeholder; the first
                // JLabel found in each is compared.
                JLabel napis = znajdz((java.awt.Container) zakladki.getComponentAt(i), JLabel.class, l -> true);
                assertEquals("Niedostępne w tej wersji!", napis.getText());
            }
        });
        // po opcjach nowa publikacja nadal działa na wspólnym połączeniu z bazą
        naEdt(() -> {
            pozycjaMenu("nowa publikacja").doClick();
            assertTrue(znajdz(okno.getContentPane(), JTabbedPane.class, t -> true).getComponentAt(1) instanceof JpZarzadzajacy);
        });
    }

    @Test
    public void d_oknoOProgramiePokazujeNazweIWersje() throws Exception {
        // Posted without waiting, so the test thread stays free to poll for the window with okno.
        javax.swing.SwingUtilities.invokeLater(() -> pozycjaMenu("O programie").doClick());
        SolvotixAboutBox oknoO = okno(SolvotixAboutBox.class);
        naEdt(() -> {
            assertTrue(oknoO.getTitle().contains("Solvotix"));
            assertFalse(wszystkie(oknoO.getContentPane(), JLabel.class, l -> "1.0".equals(l.getText())).isEmpty());
            przycisk(oknoO.getContentPane(), "Zamknij").doClick();
            assertFalse(oknoO.isShowing());
        });
    }

    @Test
    public void e_wyjscieKonczyProgram() throws Exception {
        // -1 marks that no exit has been captured yet; an array is used so that the anonymous
        // class can write to it.
        final int[] kodWyjscia = {-1};
        // checkPermission is left empty so other operations proceed; checkExit records the first
        // status and throws SecurityException so the JVM keeps running for the assertion. Only the
        // first exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                if (kodWyjscia[0] == -1) {
                    kodWyjscia[0] = status;
                    throw new SecurityException("wyjście przechwycone przez test");
                }
            }
        });
        try {
            javax.swing.SwingUtilities.invokeLater(() -> pozycjaMenu("Wyjście").doClick());
            // Waits until the Wyjście action has reached the exit call.
            czekaj("wyjście z programu", () -> kodWyjscia[0] != -1);
            assertEquals(0, kodWyjscia[0]);
        } finally {
            // Removed in finally so the manager does not stay installed whether or not the
            // assertion passed.
            System.setSecurityManager(null);
        }
    }
}
