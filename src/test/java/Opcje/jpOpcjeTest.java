/*
 * Drives the three price-list tables of jpOpcje (papers, paper formats and offset plates) through
 * their new, delete and save actions, then checks the rows directly in the Derby database over
 * JDBC. UI steps run on the event thread through naEdt, while each save Task runs in the
 * background and is awaited. A second test makes every save fail on an over-long name, then checks
 * the warning, the pending-save flag and a successful retry.
 */
package Opcje;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import TordaVex.RodzajePapieru;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.jdesktop.application.Task;
import org.junit.BeforeClass;
import org.junit.Test;

/** Cenniki w opcjach: dodanie, zmiana, usunięcie i zapis w bazie */
public class jpOpcjeTest {

    @BeforeClass
    public static void przygotujBaze() {
        przygotuj(jpOpcjeTest.class);
    }

    /** Tabela cennika, w której pierwsza kolumna ma daną nazwę */
    private static JTable tabela(jpOpcje opcje, String nazwa) {
        // Finds the table by its content rather than its position, so it relies on "offset", "A0"
        // and "płyta offsetowa" being present in the starting data.
        return znajdz(opcje, JTable.class, t -> {
            for (int w = 0; w < t.getRowCount(); w++) {
                if (nazwa.equals(t.getValueAt(w, 0))) {
                    return true;
                }
            }
            return false;
        });
    }

    private static int wiersz(JTable tabela, String nazwa) {
        for (int w = 0; w < tabela.getRowCount(); w++) {
            if (nazwa.equals(tabela.getValueAt(w, 0))) {
                return w;
            }
        }
        return -1;
    }

    /** Nowy rekord akcją, wartości wpisane w jego wiersz tabeli */
    private static void nowyWiersz(Runnable nowy, JTable tabela, Object... wartosci) {
        // The action must select the new row, because the values are written into the selected
        // row. Values fill columns from 0 onward, and any further columns keep whatever the action
        // set.
        nowy.run();
        int w = tabela.getSelectedRow();
        for (int k = 0; k < wartosci.length; k++) {
            tabela.setValueAt(wartosci[k], w, k);
        }
    }

    private static void zapisz(Task zadanie) throws Exception {
        // get blocks until the background save finishes and rethrows a failure wrapped in an
        // ExecutionException, so a failed save fails the test.
        zadanie.execute();
        zadanie.get();
    }

    private static String zBazy(String zapytanie) throws Exception {
        // Opens its own connection to the same embedded database. The columns of a row are joined
        // by spaces and rows are appended with no separator, so no matching row gives "".
        try (Connection polaczenie = DriverManager.getConnection("jdbc:derby:solvotixDB");
                ResultSet wynik = polaczenie.createStatement().executeQuery(zapytanie)) {
            StringBuilder tekst = new StringBuilder();
            while (wynik.next()) {
                for (int k = 1; k <= wynik.getMetaData().getColumnCount(); k++) {
                    tekst.append(k > 1 ? " " : "").append(wynik.getString(k));
                }
            }
            return tekst.toString();
        }
    }

    @Test
    public void cennikiZapisaneIUsunieteWBazie() throws Exception {
        jpOpcje opcje = naEdt(() -> new jpOpcje());
        JTable papiery = naEdt(() -> tabela(opcje, "offset"));
        JTable formaty = naEdt(() -> tabela(opcje, "A0"));
        JTable plyty = naEdt(() -> tabela(opcje, "płyta offsetowa"));

        naEdt(() -> {
            // The first row gets every column and the second only a name, so the second keeps what
            // newRecord set for the rest, which the query below expects to be AKTUALNE 0.
            nowyWiersz(opcje::newRecord, papiery, "papier testowy", 4.5f, new java.util.Date(), (short) 1);
            nowyWiersz(opcje::newRecord, papiery, "papier wycofany");
            // Selecting karton and deleting it must remove the row from the database on save,
            // which the empty result below checks.
            papiery.setRowSelectionInterval(wiersz(papiery, "karton"), wiersz(papiery, "karton"));
            opcje.deleteRecord();
        });
        zapisz(opcje.save());
        naEdt(() -> nowyWiersz(opcje::newRecord2, formaty, "C5", 229, 162));
        zapisz(opcje.save2());
        naEdt(() -> nowyWiersz(opcje::newRecord3, plyty, "płyta CTP", 42f));
        zapisz(opcje.save3());

        assertEquals("4.5 1", zBazy("SELECT CENA, AKTUALNE FROM RODZPAP WHERE NAZWA = 'papier testowy'"));
        assertEquals("0", zBazy("SELECT AKTUALNE FROM RODZPAP WHERE NAZWA = 'papier wycofany'"));
        assertEquals("", zBazy("SELECT NAZWA FROM RODZPAP WHERE NAZWA = 'karton'"));
        assertEquals("229 162", zBazy("SELECT WYSOKOSC, SZEROKOSC FROM FORMPAP WHERE NAZWA = 'C5'"));
        assertEquals("42.0", zBazy("SELECT CENA FROM PLYTOFF WHERE NAZWA = 'płyta CTP'"));

        // kalkulacje biorą tylko aktualne rodzaje papieru
        opcje.setClose(true);
        List<String> oferowane = Arrays.asList(new RodzajePapieru().getNazwyPapierow());
        assertTrue(oferowane.contains("papier testowy"));
        assertFalse(oferowane.contains("papier wycofany"));
        assertFalse(oferowane.contains("karton"));
    }

    /** Zapis odrzucony przez bazę (nazwa dłuższa niż kolumna): ostrzeżenie, zmiany czekają na ponowny zapis */
    @Test
    public void odrzuconyZapisOstrzegaIZostawiaZmianyDoZapisu() throws Exception {
        jpOpcje opcje = naEdt(() -> new jpOpcje());
        JTable[] tabele = naEdt(() -> new JTable[] {tabela(opcje, "offset"), tabela(opcje, "A0"), tabela(opcje, "płyta offsetowa")});
        Runnable[] nowe = {opcje::newRecord, opcje::newRecord2, opcje::newRecord3};
        java.util.concurrent.Callable<?>[] zapisy = {opcje::save, opcje::save2, opcje::save3};
        java.util.concurrent.Callable<?>[] doZapisu = {opcje::isSaveNeeded, opcje::isSaveNeeded2, opcje::isSaveNeeded3};
        String[] tabeleBazy = {"RODZPAP", "FORMPAP", "PLYTOFF"};
        // Builds a name made of 300 'x' characters.
        String zaDluga = new String(new char[300]).replace('\0', 'x');
        for (int i = 0; i < 3; i++) {
            final int n = i;
            naEdt(() -> nowyWiersz(nowe[n], tabele[n], zaDluga));
            // Started without get, so the test can find and close the warning dialog before it
            // waits for the task to finish.
            Task zadanie = (Task) naEdt(zapisy[n]);
            zadanie.execute();
            JDialog ostrzezenie = okno(JDialog.class);
            naEdt(() -> {
                assertEquals("Uwaga! Nie zapisano zmian w bazie danych. ", znajdz(ostrzezenie.getContentPane(), JOptionPane.class, o -> true).getMessage());
                ostrzezenie.dispose();
            });
            czekaj("koniec zapisu", zadanie::isDone);
            assertEquals(true, naEdt(doZapisu[n]));

            // Renaming the same row and saving again must now store it, which shows that the
            // rejected row stayed among the pending changes.
            naEdt(() -> tabele[n].setValueAt("poprawiona nazwa", wiersz(tabele[n], zaDluga), 0));
            zapisz((Task) naEdt(zapisy[n]));
            assertEquals("poprawiona nazwa", zBazy("SELECT NAZWA FROM " + tabeleBazy[n] + " WHERE NAZWA = 'poprawiona nazwa'"));
        }
        opcje.setClose(true);
    }
}
