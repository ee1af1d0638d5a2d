package Zalsatec;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import WelleVio.JpDaneWej;
import WelleVio.JpZarzadzajacy;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Wydruk kalkulacji do PDF przez okno DlDrukuj (akcja drukujPanele, za sprawdzeniem wersji) */
public class WydrukTest {

    private static JpZarzadzajacy zarzadzajacy;
    private static DlDrukuj dlDrukuj;

    @BeforeClass
    public static void dwiePozycjePoliczone() throws Exception {
        przygotuj(WydrukTest.class);
        zarzadzajacy = naEdt(() -> new JpZarzadzajacy());
        for (String nazwa : new String[] {"ulotka", "plakat"}) {
            naEdt(() -> {
                przycisk(zarzadzajacy, "Dodaj panel").doClick();
                java.util.List<JpDaneWej> panele = wszystkie(zarzadzajacy, JpDaneWej.class, p -> true);
                JpDaneWej panel = panele.get(panele.size() - 1);
                ((JTextField) poleEtykiety(panel, "nazwa:")).setText(nazwa);
                przycisk(panel, "Oblicz").doClick();
            });
        }
        naEdt(() -> przycisk(zarzadzajacy, "Oblicz sum").doClick());
        SwingUtilities.invokeLater(() -> zarzadzajacy.drukujPanele());
        dlDrukuj = okno(DlDrukuj.class);
    }

    private static String drukuj(String plik) throws Exception {
        return naEdt(() -> {
            poNazwie(dlDrukuj.getContentPane(), JTextField.class, "txPlik").setText(plik);
            przycisk(dlDrukuj.getContentPane(), "Drukuj do PDF").doClick();
            return poNazwie(dlDrukuj.getContentPane(), JLabel.class, "lbWynik").getText();
        });
    }

    @Test
    public void pdfZawieraTytulPozycjeISumy() throws Exception {
        File pdf = new File("kalkulacja-test.pdf");
        pdf.delete();
        assertTrue(drukuj(pdf.getAbsolutePath()).startsWith("Zrobione!"));

        PdfReader czytnik = new PdfReader(pdf.getAbsolutePath());
        PdfTextExtractor ekstraktor = new PdfTextExtractor(czytnik);
        StringBuilder tekst = new StringBuilder();
        for (int i = 1; i <= czytnik.getNumberOfPages(); i++) {
            tekst.append(ekstraktor.getTextFromPage(i)).append('\n');
        }
        String zawartosc = tekst.toString().replace('\u00a0', ' ');
        NumberFormat zlotowki = NumberFormat.getCurrencyInstance();
        for (String oczekiwane : new String[] {"KALKULACJA KOSZT", "Drukarnia", "ulotka", "plakat",
                "DANE ZAM", "DANE WYLICZENIOWE", "RAZEM WSZYSTKIE KALKULACJE",
                zlotowki.format(168.193), zlotowki.format(2 * 168.193)}) {
            assertTrue(oczekiwane + " w:\n" + zawartosc, zawartosc.contains(oczekiwane.replace('\u00a0', ' ')));
        }
    }

    @Test
    public void plikNieDoZapisaniaDajeOstrzezenie() throws Exception {
        assertEquals("Uwaga! problem z utworzeniem pliku! ", drukuj(new File("brak-katalogu/k.pdf").getAbsolutePath()));
    }
}
