/*
 * Builds a two-row, two-column PDF table showing the unit price and the total for one calculation
 * element. Each row is a grey label cell followed by a bold currency value on light grey. The
 * constructor fetches the element numbered nr from the shared DaneDoWydruku instance. It creates
 * the Helvetica fonts and sets the column widths before adding any cell, because the cell helpers
 * use those fonts.
 */
package Zalsatec;

import com.lowagie.text.DocumentException;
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

public class TbRazem extends PdfPTable {

    public TbRazem(int nr) {
        super(2);
        // 12 and 56 are relative: the label column gets 12/68, about 18%, of the width, leaving
        // the wide column for the amounts.
        float[] szerokosciKolumn = {12.0f, 56.0f};
        //  pobranie danych wydrukowych
        dane = DaneDoWydruku.getInstance();

        //  utworzenie czcionek Helvetica
        try {
            helvetica = BaseFont.createFont("Helvetica", "Cp1250", BaseFont.EMBEDDED);
            f = new Font(helvetica);
            f.setColor(Color.BLACK);
            fWhite = new Font(helvetica);
            fWhite.setColor(Color.WHITE);
            // Inside the same try as the fonts, so a font failure leaves the columns at equal
            // default widths.
            this.setWidths(szerokosciKolumn);
        } catch (DocumentException ex) {
            Logger.getLogger(TbRazem.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(TbRazem.class.getName()).log(Level.SEVERE, null, ex);
        }

        addCell(komorkaLewa("Cena za sztukę:"));
        // Polish currency format, e.g. 12.5 shows as 12,50 zł with a comma decimal separator.
        PdfPCell kom = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getCenaZaSzt()));
        // Overrides the white background set by komorkaPrawa, so the amounts stand out from
        // ordinary value cells.
        kom.setBackgroundColor(Color.LIGHT_GRAY);
        addCell(kom);

        addCell(komorkaLewa("RAZEM:"));
        // The kom variable is reused for the second value; reassigning it does not touch the cell
        // object already added in the first row.
        kom = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getRazem()));
        kom.setBackgroundColor(Color.LIGHT_GRAY);
        addCell(kom);
    }

    /**
     * Plain padded cell with the given alignment and default background and border.
     */
    private PdfPCell komorkaStd(Phrase zawartosc, int wyrownanie) {
        PdfPCell kom = new PdfPCell(zawartosc);
        kom.setPaddingBottom(8f);
        kom.setPaddingTop(8f);
        kom.setHorizontalAlignment(wyrownanie);
        return kom;
    }

    /**
     * Right-aligned white label on grey, placed in the left column.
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
        // Sets the shared font f to bold on every call, so all value text in this table is bold.
        f.setStyle(Font.BOLD);
        Phrase p = new Phrase(zawartosc, f);
        PdfPCell kom = new PdfPCell(p);
        kom.setPaddingBottom(8f);
        kom.setPaddingLeft(8f);
        kom.setPaddingTop(8f);
        kom.setBackgroundColor(Color.WHITE);
        kom.setHorizontalAlignment(Rectangle.ALIGN_LEFT);
        return kom;
    }

    /**
     * Wraps text in the shared font f, with its current style.
     */
    private Phrase phr(String zawartosc) {
        return new Phrase(zawartosc, f);
    }

    //  formatowanie liczb
    NumberFormat formatWaluty = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));
    /**
     * Default-locale formats, created per table instance alongside the Polish currency format.
     */
    NumberFormat formatLiczbyInt = NumberFormat.getIntegerInstance();
    NumberFormat formatLiczby = NumberFormat.getNumberInstance();
    NumberFormat formatProc = NumberFormat.getPercentInstance();
    //  czcionka Helvetica
    private BaseFont helvetica;
    private Font f;
    private Font fWhite;
    /**
     * Shared data source set in the constructor and queried by element number.
     */
    private DaneDoWydruku dane;
}
