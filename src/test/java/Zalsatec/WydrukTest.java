/*
 * Builds one shared scenario and prints it to PDF in several ways. User address data is saved, two
 * panels with default options are computed and summed, and drukujPanele opens the DlDrukuj window
 * that every test reuses. Each test types a path into "txPlik", presses "Drukuj do PDF" and reads
 * the outcome from "lbWynik". Success is checked on text extracted from the PDF with PDFBox, and
 * failures on the exact warning text.
 */
package Zalsatec;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import Opcje.OpcjeLoad;
import Opcje.jpDaneUzytkownika;

import WelleVio.JpDaneWej;
import WelleVio.JpZarzadzajacy;

import java.io.File;
import java.nio.file.Files;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.BeforeClass;
import org.junit.Test;

/** Wydruk kalkulacji do PDF przez okno DlDrukuj (akcja drukujPanele, za sprawdzeniem wersji) */
public class WydrukTest {

    /**
     * Set in the class setup and shared by all tests; the dialog stays open between them.
     */
    private static JpZarzadzajacy zarzadzajacy;
    private static DlDrukuj dlDrukuj;

    @BeforeClass
    public static void dwiePozycjePoliczone() throws Exception {
        przygotuj(WydrukTest.class);
        naEdt(() -> {
            jpDaneUzytkownika daneUzytkownika = new jpDaneUzytkownika();
            poNazwie(daneUzytkownika, JTextField.class, "txUlica").setText("Gdańska 5");
            poNazwie(daneUzytkownika, JTextField.class, "txMiasto").setText("Łódź");
            daneUzytkownika.zapiszDane();
        });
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
        // Posted without waiting, after which okno polls until a DlDrukuj is showing, so the test
        // thread does not depend on when drukujPanele returns.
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
        // Removed first so that a file left from an earlier run cannot satisfy the checks.
        pdf.delete();
        assertTrue(drukuj(pdf.getAbsolutePath()).startsWith("Zrobione!"));

        String zawartosc;
        try (PDDocument dokument = Loader.loadPDF(pdf)) {
            // Non-breaking spaces, which currency formats can place between amount and symbol,
            // become ordinary spaces; the expected strings get the same replacement below, so both
            // sides compare alike.
            zawartosc = new PDFTextStripper().getText(dokument).replace('\u00a0', ' ');
        }
        NumberFormat zlotowki = NumberFormat.getCurrencyInstance();
        for (String oczekiwane : new String[] {"KALKULACJA KOSZT", "Drukarnia", "ul. Gdańska 5", "00-001 Łódź", "ulotka", "plakat",
                "DANE ZAM", "DANE WYLICZENIOWE", "RAZEM WSZYSTKIE KALKULACJE",
                zlotowki.format(168.193), zlotowki.format(2 * 168.193)}) {
            assertTrue(oczekiwane + " w:\n" + zawartosc, zawartosc.contains(oczekiwane.replace('\u00a0', ' ')));
        }
    }

    @Test
    public void plikNieDoZapisaniaDajeOstrzezenie() throws Exception {
        // The parent directory does not exist, so creating the file fails; the warning is expected
        // verbatim, including its trailing space.
        assertEquals("Uwaga! problem z utworzeniem pliku! ", drukuj(new File("brak-katalogu/k.pdf").getAbsolutePath()));
    }

    @Test
    public void nieczytelneLogoDajeOstrzezenie() throws Exception {
        File logo = new File("logo-tekst.png");
        // The file has a .png name but text content, so reading it as an image fails.
        Files.write(logo.toPath(), "to nie obrazek".getBytes());
        OpcjeLoad opcje = OpcjeLoad.getInstance();
        String poprzednie = opcje.getNameOption("logoSciezka").getString();
        opcje.setLogoSciezka(logo.getAbsolutePath());
        try {
            assertEquals("Uwaga! problem z odczytem lub zapisem pliku! ", drukuj(new File("bez-logo.pdf").getAbsolutePath()));
        } finally {
            opcje.setLogoSciezka(poprzednie);
        }
    }
}
