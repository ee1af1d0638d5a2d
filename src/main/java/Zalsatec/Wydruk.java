/*
 * Writes the internal PDF printout to the file named in the constructor. getWydrukWewn loads the
 * title from the application's resource map and creates the fonts. It then opens the document and
 * adds a header with the configured logo and user address, the title, one block per calculation
 * element built from TbDaneZamow, TbTechn and TbRazem, and finally the grand total. Each failure
 * is logged, adds a message to tekstOstrzezenia and clears poszloDobrze. The method returns that
 * flag, and the messages are read afterwards with getTekstOstrzezenia.
 */
package Zalsatec;

import Opcje.OpcjeLoad;

import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import solvotix.SolvotixApp;

import java.awt.Color;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdesktop.application.ResourceMap;

public class Wydruk {

    //konstruktor
    public Wydruk(String nazwaPliku) {
        // Only stores the file name; nothing is written until getWydrukWewn runs.
        this.nazwaPliku = nazwaPliku;

    }

      //  generowanie wydruku wewnętrznego
    public boolean getWydrukWewn() {
        //  pobranie tytułu wydruku
        resourceMap = SolvotixApp.getInstance().getContext().getResourceMap(Wydruk.class);
        // The title text comes from the napisTytul key of this class's resource map.
        String tytul = resourceMap.getString("napisTytul", String.class);

        //  utworzenie czcionek Helvetica
        try {
            // A font failure does not stop the method; it goes on to write the file and still ends
            // up returning false.
            helvetica = BaseFont.createFont("Helvetica", "Cp1250", BaseFont.EMBEDDED);
            courier = BaseFont.createFont("Courier", "Cp1250", BaseFont.EMBEDDED);
        } catch (DocumentException ex) {
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z czcionkami! ";
            poszloDobrze = false;
        } catch (IOException ex) {
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z czcionkami! ";
            poszloDobrze = false;
        }

        // try-with-resources closes the stream after the block, so document.close() at the block's
        // end runs first and writes the PDF out while the stream is still open.
        try (FileOutputStream plikPdf = new FileOutputStream(nazwaPliku)) {
            f = new Font(helvetica);
            // Binds the document to the stream; this has to come before document.open(), and every
            // document.add below needs the open document.
            PdfWriter.getInstance(document, plikPdf);
            document.open();

            PdfPTable tabLogo = new PdfPTable(2);
            // The logo path comes from the logoSciezka option; a bad path ends in the
            // MalformedURLException or IOException handlers below.
            logo = Image.getInstance(opcje.getNameOption("logoSciezka").getString());
            PdfPCell komLogo = new PdfPCell(logo);
            komLogo.setBorder(0);

            String adres = "";
            // Each option value is followed by a newline, giving one line per field in the
            // right-hand cell.
            adres += opcje.getNameOption("uzytkownikNazwa") + "\n";
            adres += "ul. " + opcje.getNameOption("uzytkownikUlica") + "\n";
            adres += opcje.getNameOption("uzytkownikKod") + " " + opcje.getNameOption("uzytkownikMiasto") + "\n";
            adres += "tel. " + opcje.getNameOption("uzytkownikTelefon") + "\n";
            adres += "tel. kom." + opcje.getNameOption("uzytkownikTelefonKom") + "\n";
            adres += "email: " + opcje.getNameOption("uzytkownikEmail") + "\n";
            adres += "strona www: " + opcje.getNameOption("uzytkownikWww") + "\n";
            Phrase adresPhr = new Phrase(adres, new Font(helvetica, 12));

            PdfPCell komAdres = new PdfPCell(adresPhr);


            komAdres.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
            komAdres.setBorder(0);

            tabLogo.addCell(komLogo);
            tabLogo.addCell(komAdres);
            // Full page width; with two columns and no widths set, the logo and the address each
            // get half.
            tabLogo.setWidthPercentage(100f);
            logo.setAlignment(Image.ALIGN_LEFT);
            // Fits the logo inside 100 by 50 points while keeping its aspect ratio.
            logo.scaleToFit(100, 50);
            document.add(tabLogo);

            // f is reused: bold size 20 for the title, then back to normal, and later replaced by
            // a new font for the totals line.
            f.setStyle(Font.BOLD);
            f.setSize(20);
            paragraf = new Paragraph(tytul, f);
            paragraf.setAlignment("center");
            paragraf.setSpacingAfter(8f);
            document.add(paragraf);

            f.setStyle(Font.NORMAL);

            // 70:90 gives the left column 70/160, about 44%, of the page width.
            float[] szerokosciKolumn = {70.0f, 90.0f};
            PdfPTable tbGlowna = new PdfPTable(2);
            tbGlowna.setWidthPercentage(100);
            tbGlowna.setWidths(szerokosciKolumn);

            // Elements are numbered from 1 to dane.size() inclusive, the same nr each sub-table
            // passes to getElNr. With size 0, only the grand total row is written.
            for (int i = 1; i <= (dane.size()); i++)
            {
                // Each sub-table is wrapped in a cell; the order details and the calculated values
                // sit side by side in one row.
                PdfPCell kom1 = new PdfPCell(new TbDaneZamow(i));
                PdfPCell kom2 = new PdfPCell(new TbTechn(i));
                PdfPCell kom3 = new PdfPCell(new TbRazem(i));

                kom1.setPadding(8);
                kom2.setPadding(8);
                kom3.setPadding(8);

                // Spanning both columns puts the totals table on its own row under each pair, so
                // each iteration adds exactly two rows.
                kom3.setColspan(2);

                kom1.setBorder(0);
                kom2.setBorder(0);
                kom3.setBorder(0);

                tbGlowna.addCell(kom1);
                tbGlowna.addCell(kom2);
                tbGlowna.addCell(kom3);
            }
            f = new Font(helvetica);
            f.setSize(16);
            fBold = new Font(helvetica);
            fBold.setSize(18);
            fBold.setStyle(Font.BOLD);

            // razem wysytkie kalkulacje
            String zawTxRazem = "RAZEM WSZYSTKIE KALKULACJE\n";
            Paragraph par = new Paragraph(zawTxRazem, f);
            // Grand total over all elements in Polish currency, in a larger bold font than the
            // heading line above it.
            Chunk kwotaRazem = new Chunk(formatWaluty.format(dane.getRazemGlobalnie()), fBold);
            // White background extending 6 points beyond the amount on each side.
            kwotaRazem.setBackground(Color.WHITE, 6f, 6f, 6f, 6f);

            par.setAlignment("center");
            par.add(kwotaRazem);

            PdfPCell komRazemGlob = new PdfPCell();
            // With addElement, the paragraph's own centre alignment governs its text.
            komRazemGlob.addElement(par);
            komRazemGlob.setColspan(2);
            komRazemGlob.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
            komRazemGlob.setBackgroundColor(Color.LIGHT_GRAY);
            komRazemGlob.setPadding(14);
            tbGlowna.addCell(komRazemGlob);

            // The main table is added only once all its rows are in place.
            document.add(tbGlowna);
            f.setStyle(Font.NORMAL);



            // Closing finishes the PDF; it must happen before the try block ends and closes the
            // stream.
            document.close();
        } catch (FileNotFoundException ex) {
            // FileNotFoundException and MalformedURLException are subclasses of IOException, so
            // they must be caught before it; each gets its own warning text.
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z utworzeniem pliku! ";
            poszloDobrze = false;
        } catch (DocumentException ex) {
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z utworzeniem dokumentu PDF! ";
            poszloDobrze = false;
        } catch (MalformedURLException ex) {
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z plikiem logo! ";
            poszloDobrze = false;
        } catch (IOException ex) {
            Logger.getLogger(Wydruk.class.getName()).log(Level.SEVERE, null, ex);
            tekstOstrzezenia += "problem z odczytem lub zapisem pliku! ";
            poszloDobrze = false;
        }

        // False if any step failed, including a font error that did not stop the file from being
        // written.
        return poszloDobrze;
    }

    //  zwrócenie ostrzeżeń z generacji
    public String getTekstOstrzezenia() {
        // Messages accumulate, each ending in a space; empty when nothing failed.
        return tekstOstrzezenia;
    }
    //  utworzenie dokumentu PDF
    private Document document = new Document();
    //  czcionka Helvetica
    private BaseFont helvetica;
    //  czcionka Courier
    private BaseFont courier;
    /**
     * Reused font whose style and size change during generation.
     */
    private Font f;
    private Font fBold;
    /**
     * Target path given to the constructor and opened with FileOutputStream.
     */
    private String nazwaPliku;
    private Paragraph paragraf;
    /**
     * Logo image, scaled after it is placed in its cell.
     */
    private Image logo;
    //  resourceMap służy do pobierania danych z plików properties
    private ResourceMap resourceMap;
    //  dane wyliczenionlowe, do wydruków
    private DaneDoWydruku dane = DaneDoWydruku.getInstance();
    //  ewentualne ostrzeżenia
    private String tekstOstrzezenia = "";
    //  formatowanie liczb
    private NumberFormat formatWaluty = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));
    /**
     * Default-locale formats, kept as instance fields next to the Polish currency format.
     */
    private NumberFormat formatLiczbyInt = NumberFormat.getIntegerInstance();
    private NumberFormat formatLiczby = NumberFormat.getNumberInstance();
    private NumberFormat formatProc = NumberFormat.getPercentInstance();
    //  czy dobrze poszło
    private boolean poszloDobrze = true;
    //  opcje plików konf.
    private OpcjeLoad opcje = OpcjeLoad.getInstance();
}
