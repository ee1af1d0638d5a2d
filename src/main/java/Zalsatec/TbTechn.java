/*
 * Builds a centred two-column PDF table of calculated values for one element read from the shared
 * DaneDoWydruku instance, under a full-width title row. All cells are first created into local
 * variables and only then added in a fixed order; that order is what places each label next to its
 * value. Three items that equal 0 print a fixed phrase instead of a zero amount. The remaining
 * amounts are formatted as Polish currency, and the sheet count as an integer. Fonts are created
 * after the try that loads the base font and before any cell helper runs, since the helpers read
 * f, fWhite and fWhiteBold.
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

public class TbTechn extends PdfPTable {

    public TbTechn(int nr) {
        super(2);
        // 40:60 gives the label column 40% of the table width.
        float[] szerokosciKolumn = {40.0f, 60.0f};
 
        //  pobranie danych wydrukowych
        dane = DaneDoWydruku.getInstance();

        //  utworzenie czcionek Helvetica
        try {
            helvetica = BaseFont.createFont("Helvetica", "Cp1250", BaseFont.EMBEDDED);
            // In the same try as the base font, so a failure there also skips the custom widths
            // and leaves the columns equal.
            this.setWidths(szerokosciKolumn);
        } catch (DocumentException ex) {
            Logger.getLogger(TbTechn.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(TbTechn.class.getName()).log(Level.SEVERE, null, ex);
        }


        // These fonts, built from helvetica, must exist before komorkaStd, komorkaLewa and
        // komorkaPrawa run below.
        f = new Font(helvetica);
        f.setColor(Color.BLACK);
        fWhite = new Font(helvetica);
        fWhite.setColor(Color.WHITE);
        fWhiteBold = new Font(helvetica);
        fWhiteBold.setColor(Color.WHITE);
        fWhiteBold.setStyle(Font.BOLD);

        //  ------   tytuł
        this.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
         PdfPCell komTyt = komorkaStd(new Phrase("DANE WYLICZENIOWE", fWhiteBold), Element.ALIGN_CENTER);
        komTyt.setColspan(2);
        komTyt.setBackgroundColor(Color.gray);
        komTyt.setPaddingBottom(8f);
        komTyt.setPaddingTop(8f);
        komTyt.setHorizontalAlignment(Rectangle.ALIGN_CENTER);

        String projekt, foliowanie, lakierowanie;
        // Exact comparison with 0: zero shows a text phrase, and any other value, including a
        // negative one, is shown as money.
        if (dane.getElNr(nr).getProjekt() == 0) {
            projekt = "projekt klienta";
        } else {
            projekt = formatWaluty.format(dane.getElNr(nr).getProjekt());
        }
        PdfPCell kom1 = komorkaLewa("projekt:");
        PdfPCell kom2 = komorkaPrawa(projekt);
        // Same zero-means-text rule as projekt.
        if (dane.getElNr(nr).getFoliowanie() == 0) {
            foliowanie = "bez folii";
        } else {
            foliowanie = formatWaluty.format(dane.getElNr(nr).getFoliowanie());
        }
        PdfPCell kom3 = komorkaLewa("foliowanie:");
        PdfPCell kom4 = komorkaPrawa(foliowanie);
        if (dane.getElNr(nr).getLakierowanie() == 0) {
            lakierowanie = "bez lakieru";
        } else {
            lakierowanie = formatWaluty.format(dane.getElNr(nr).getLakierowanie());
        }
        //  lakierowanie
        PdfPCell kom5 = komorkaLewa("lakierowanie:");
        PdfPCell kom6 = komorkaPrawa(lakierowanie);

        //  kopiarnia
        PdfPCell kom7 = komorkaLewa("kopiarnia (il. płyt):");
        // Cost and plate count share one cell: cost 150 with 4 plates gives the currency text for
        // 150 followed by " (4)", the count added unformatted.
        PdfPCell kom8 = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getKopiarnia()) + " (" + dane.getElNr(nr).getIlPlytOff() + ")");

        //  ilość arkuszy do druku
        PdfPCell kom9 = komorkaLewa("il. arkuszy do druku:");
        // Integer format rounds half-even with default-locale grouping.
        PdfPCell kom10 = komorkaPrawa(formatLiczbyInt.format(dane.getElNr(nr).getIlArkRazem()));

        //  papier
        PdfPCell kom11 = komorkaLewa("papier:");
        PdfPCell kom12 = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getPapier()));

        //  maszyny
        PdfPCell kom13 = komorkaLewa("maszyny:");
        PdfPCell kom14 = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getMaszyny()));

        //  farby
        PdfPCell kom15 = komorkaLewa("farby:");
        PdfPCell kom16 = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getFarby()));

        //  introligatornia
        PdfPCell kom17 = komorkaLewa("introligatornia:");
        PdfPCell kom18 = komorkaPrawa(formatWaluty.format(dane.getElNr(nr).getIntroligatornia()));

        //  --------   dodawanie komórek
        this.addCell(komTyt);
        this.addCell(kom1);
        this.addCell(kom2);
        this.addCell(kom3);
        this.addCell(kom4);
        this.addCell(kom5);
        this.addCell(kom6);
        this.addCell(kom7);
        this.addCell(kom8);
        this.addCell(kom9);
        this.addCell(kom10);
        this.addCell(kom11);
        this.addCell(kom12);
        this.addCell(kom13);
        this.addCell(kom14);
        this.addCell(kom15);
        this.addCell(kom16);
        this.addCell(kom17);
        this.addCell(kom18);
    }

    /**
     * Plain padded cell with the given alignment, used here for the title.
     */
    private PdfPCell komorkaStd(Phrase zawartosc, int wyrownanie) {
        PdfPCell kom = new PdfPCell(zawartosc);
        kom.setPaddingBottom(8f);
        kom.setPaddingTop(8f);
        kom.setHorizontalAlignment(wyrownanie);
        return kom;
    }

    /**
     * Right-aligned white label text on a grey background.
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
        // Sets the shared font f to bold each time, so every value cell is bold.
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

    //  formatowanie liczb
    NumberFormat formatWaluty = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));
    /**
     * Default-locale formats alongside the Polish currency format, all per instance.
     */
    NumberFormat formatLiczbyInt = NumberFormat.getIntegerInstance();
    NumberFormat formatLiczby = NumberFormat.getNumberInstance();
    NumberFormat formatProc = NumberFormat.getPercentInstance();
    private BaseFont helvetica;
    private Font f;
    private Font fWhite;
    private Font fWhiteBold;
    /**
     * Shared data source set in the constructor.
     */
    private DaneDoWydruku dane;
}
