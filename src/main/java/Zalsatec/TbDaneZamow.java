/*
 * Builds a two-column PDF table with the order details of one calculation element, each row a grey
 * label cell on the left and a bold value cell on the right. The constructor reads the element
 * numbered nr from the shared DaneDoWydruku instance and creates Helvetica fonts in Cp1250
 * encoding. It then adds a title row spanning both columns, followed by one label/value row per
 * field. The cell helpers read the fonts, so the fonts are created before any cell; komorkaPrawa
 * sets the shared font f to bold, so every value cell is bold.
 */
package Zalsatec;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Being a PdfPTable itself, an instance can be wrapped directly in a PdfPCell, as Wydruk does with
 * new PdfPCell(new TbDaneZamow(i)).
 */
public class TbDaneZamow extends PdfPTable {

    /**
     * nr is passed to dane.getElNr again for every field rather than being looked up once.
     */
    public TbDaneZamow(int nr) {
        // Two columns: each addCell fills the next free column, so after the full-width title the
        // cells must come in label/value pairs.
        super(2);

        // Relative widths, not points: 25 and 35 give the label column 25/60, about 42%, of the
        // table width.
        float[] szerokosciKolumn = {25.0f, 35.0f};

        //  pobranie danych wydrukowych
        dane = DaneDoWydruku.getInstance();

        //  utworzenie czcionek Helvetica
        try {
            // Cp1250 encoding is what lets the Polish letters in the labels, such as ó and ę, be
            // drawn with this font.
            helvetica = BaseFont.createFont("Helvetica", "Cp1250", BaseFont.EMBEDDED);
            f = new Font(helvetica);
            f.setColor(Color.BLACK);
            fWhite = new Font(helvetica);
            fWhite.setColor(Color.WHITE);
            fWhiteBold = new Font(helvetica);
            fWhiteBold.setColor(Color.WHITE);
            fWhiteBold.setStyle(Font.BOLD);
            // setWidths sits in the same try, so if font creation throws, the columns keep the
            // default equal split.
            this.setWidths(szerokosciKolumn);
        } catch (DocumentException ex) {
            // Failures are only logged and construction goes on with whatever was set before the
            // exception.
            Logger.getLogger(TbDaneZamow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(TbDaneZamow.class.getName()).log(Level.SEVERE, null, ex);
        }

        //  tytuł
        PdfPCell komTyt = komorkaStd(new Phrase("DANE ZAMÓWIENIOWE", fWhiteBold), Element.ALIGN_CENTER);
        // Spanning both columns gives the title a whole row of its own.
        komTyt.setColspan(2);
        komTyt.setBackgroundColor(Color.gray);
        komTyt.setPaddingBottom(8f);
        komTyt.setPaddingTop(8f);
        komTyt.setHorizontalAlignment(Rectangle.ALIGN_CENTER);

        // Added first so the title is the top row.
        this.addCell(komTyt);

        //  nazwa
        addCell(komorkaLewa("Nazwa:"));
        addCell(komorkaPrawa(dane.getElNr(nr).getNazwa()));

        //  objętość
        addCell(komorkaLewa("Objętość:"));
        // The integer format uses the default locale and rounds half-even, so a value of 2.5 would
        // print as 2 and 3.5 as 4.
        addCell(komorkaPrawa(formatLiczbyInt.format(dane.getElNr(nr).getObjetosc())));

        //  nakład
        addCell(komorkaLewa("Nakład:"));
        // The unit suffix is appended after formatting, so 1500 prints with the locale's grouping
        // separator followed by " szt.".
        addCell(komorkaPrawa(formatLiczbyInt.format(dane.getElNr(nr).getNaklad()) + " szt."));

        //  format gotowej książki
        addCell(komorkaLewa("Format klienta:"));
        // Concatenating with an empty string turns any value into text; a null value prints as the
        // word null.
        addCell(komorkaPrawa(dane.getElNr(nr).getFormKlienta() + ""));

        //   rodzaj papieru
        addCell(komorkaLewa("Rodzaj papieru:"));
        addCell(komorkaPrawa(dane.getElNr(nr).getRodzajPapieru() + ""));

         //  gramatura papieru
        addCell(komorkaLewa("Gramatura papieru:"));
        addCell(komorkaPrawa(formatLiczbyInt.format(dane.getElNr(nr).getGramaturaPapieru())));

        //  jedno/dwu stronnie
        addCell(komorkaLewa("druk Jednostronny:\n(Dwustronny)"));
        addCell(komorkaPrawa(dane.getElNr(nr).getJednostronnyDwustronny()+ ""));

         //  ilość kolorów na stronę
        addCell(komorkaLewa("Kolorów na stronę:"));
        addCell(komorkaPrawa(dane.getElNr(nr).getIloscKolorow()+ ""));

    }

    /**
     * Plain cell with 8pt top and bottom padding and the given alignment; background and border
     * stay at the library defaults unless the caller sets them.
     */
    private PdfPCell komorkaStd(Phrase zawartosc, int wyrownanie) {
        PdfPCell kom = new PdfPCell(zawartosc);
        kom.setPaddingBottom(8f);
        kom.setPaddingTop(8f);
        kom.setHorizontalAlignment(wyrownanie);
        return kom;
    }

    /**
     * Label cell: white text on grey, right-aligned so it sits against its value.
     */
    private PdfPCell komorkaLewa(String zawartosc) {
        Phrase p = new Phrase(zawartosc, fWhite);
        PdfPCell kom = new PdfPCell(p);
        kom.setPaddingBottom(8f);
        kom.setPaddingTop(8f);
        kom.setBackgroundColor(Color.gray);
        kom.setHorizontalAlignment(Rectangle.ALIGN_RIGHT);
        return kom;
    }

    private PdfPCell komorkaPrawa(String zawartosc) {
        // Changes the shared font f on every call, so after the first value cell f remains bold
        // for anything else that uses it.
        f.setStyle(Font.BOLD);
        Phrase p = new Phrase(zawartosc, f);
        PdfPCell kom = new PdfPCell(p);
        kom.setPaddingBottom(8f);
        // Left padding keeps the value text away from the border with the label cell.
        kom.setPaddingLeft(8f);
        kom.setPaddingTop(8f);
        kom.setBackgroundColor(Color.WHITE);
        kom.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        return kom;
    }

    /**
     * Borderless empty cell, usable as a filler to complete a row.
     */
    private PdfPCell komorkaPusta() {
        PdfPCell kom = new PdfPCell();
        kom.setBorder(0);
        return kom;
    }

    /**
     * Wraps text in the shared font f, with whatever style komorkaPrawa last gave it.
     */
    private Phrase phr(String zawartosc) {
        return new Phrase(zawartosc, f);
    }

    //  formatowanie liczb
    NumberFormat formatWaluty = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));
    /**
     * These formats use the default locale, unlike the currency format above, which is fixed to
     * Polish.
     */
    NumberFormat formatLiczbyInt = NumberFormat.getIntegerInstance();
    NumberFormat formatLiczby = NumberFormat.getNumberInstance();
    NumberFormat formatProc = NumberFormat.getPercentInstance();

    //  czcionka Helvetica
    private BaseFont helvetica;

    private Font f;
    private Font fWhite;
    private Font fWhiteBold;
    /**
     * Shared DaneDoWydruku instance set in the constructor; every value shown comes from it.
     */
    private DaneDoWydruku dane;
}
