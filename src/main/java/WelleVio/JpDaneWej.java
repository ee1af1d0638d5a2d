/*
 * Builds one numbered calculation panel, with a grid of input fields seeded from the startup
 * options and a result column that the Oblicz button fills. Pressing Oblicz turns the inputs into
 * a DaneInicjalizacyjne and runs KalkulacjeTechn on it. It then shows the cost parts and writes
 * inputs and results into the print record for this panel number. After that the price-per-piece
 * and total fields become editable. Editing either one recomputes the other through the stored
 * calculation, and each change of price goes on to the shared WyliczenieRazem and the print
 * record.
 */
package WelleVio;

import Opcje.OpcjeLoad;

import SelvaLia.KalkulacjeTechn;
import SelvaLia.WyliczenieRazem;

import TordaVex.DaneInicjalizacyjne;
import TordaVex.FormatyPapieru;
import TordaVex.RodzajePapieru;

import Zalsatec.DaneDoWydruku;
import Zalsatec.DaneSzczeg;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.NumberFormatter;

/**
 * Panel wyliczeniowy jednej pozycji publikacji: dane wejściowe kalkulacji,
 * wyliczone koszty, cena za sztukę i razem.
 */
public class JpDaneWej extends javax.swing.JPanel {
    /**
     * Preferred height of every panel, used with a fixed width of 801 in initComponents.
     */
    public static final int WYSOKOSC_PANELA = 300;

/** Konstruktor panelu o numerze nr, sumowanego przez razem */
    public JpDaneWej(int nr, WyliczenieRazem razem) {
        // nr must be set before initComponents, because the border title is built from it. opcje
        // and formaty are field initializers, so they are ready before this constructor body runs.
        this.nr = nr;
        this.razem = razem;
        initComponents();
    }

/** Tworzy i rozmieszcza komponenty panelu, wartości startowe z opcji */
    private void initComponents() {

        jpWejscie = new javax.swing.JPanel();
        jpWyniki = new javax.swing.JPanel();
        txNazwa = new javax.swing.JTextField();
        // Some numeric fields take their start values from OpcjeLoad; the others start from fixed
        // values, such as 4 colours and 1 pass on the first side.
        txObjetosc = pole(opcje.getNameOption(OpcjeLoad.OBJETOSC).getInteger());
        txNaklad = pole(opcje.getNameOption(OpcjeLoad.NAKLAD).getInteger());
        txKolorow1 = pole(4);
        txKolorow2 = pole(0);
        txPrzeloty1 = pole(1);
        txPrzeloty2 = pole(0);
        // cbStrona lists every value of WyliczJednostronny. The three format boxes share the names
        // from one FormatyPapieru, while the paper names come from a new RodzajePapieru.
        cbStrona = new javax.swing.JComboBox(WyliczJednostronny.values());
        cbFormatMaszyny = new javax.swing.JComboBox(formaty.getNazwyRozmiarow());
        cbFormatKlienta = new javax.swing.JComboBox(formaty.getNazwyRozmiarow());
        cbFormatZakupu = new javax.swing.JComboBox(formaty.getNazwyRozmiarow());
        cbPapier = new javax.swing.JComboBox(new RodzajePapieru().getNazwyPapierow());
        txGramatura = pole(opcje.getNameOption(OpcjeLoad.GRAMATURA).getFloat());
        txProjekt = pole(0);
        txLakierowanie = pole(0);
        txFoliowanie = pole(0);
        txProcZepsucia = pole(opcje.getNameOption(OpcjeLoad.PROC_ZEPSUCIA).getFloat());
        txProcNaFarby = pole(opcje.getNameOption(OpcjeLoad.PROC_NA_FARBY).getFloat());
        // The options hold these two rates in złoty, but the fields show them in grosze, so an
        // option of 0.07 shows as 7. btObliczActionPerformed divides by 100 again on the way back.
        txRobociznaMaszyny = pole(opcje.getNameOption(OpcjeLoad.ROBOCIZNA_MASZYNY).getFloat() * 100);
        txIntroligatornia = pole(opcje.getNameOption(OpcjeLoad.INTROLIGATORNIA).getFloat() * 100);
        lbPapier = new javax.swing.JLabel();
        lbMaszyny = new javax.swing.JLabel();
        lbFarby = new javax.swing.JLabel();
        lbIntroligatornia = new javax.swing.JLabel();
        lbKopiarnia = new javax.swing.JLabel();
        lbLakierowanie = new javax.swing.JLabel();
        lbFoliowanie = new javax.swing.JLabel();
        lbArkusze = new javax.swing.JLabel();
        txCenaZaSzt = pole(0);
        txRazem = pole(0);
        btOblicz = new javax.swing.JButton();

        setBorder(javax.swing.BorderFactory.createTitledBorder("Kalkulacja nr " + nr + ":"));
        setPreferredSize(new Dimension(801, WYSOKOSC_PANELA));
        setLayout(new BorderLayout(8, 0));

        txNazwa.setText(opcje.getNameOption(OpcjeLoad.NAZWA_PANELA).getString());
        // On a non-editable JComboBox, an item that is not in the list leaves the selection
        // unchanged, so these defaults take effect only when B2, A4 and B1 are among the loaded
        // formats.
        cbFormatMaszyny.setSelectedItem("B2");
        cbFormatKlienta.setSelectedItem("A4");
        cbFormatZakupu.setSelectedItem("B1");

        // Four columns hold two label–field pairs per row, so the twenty pairs below fill ten rows
        // in the order they are added.
        jpWejscie.setLayout(new GridLayout(0, 4, 4, 2));
        dodaj(jpWejscie, "nazwa:", txNazwa);
        dodaj(jpWejscie, "objętość (str.):", txObjetosc);
        dodaj(jpWejscie, "nakład (szt.):", txNaklad);
        dodaj(jpWejscie, "druk:", cbStrona);
        dodaj(jpWejscie, "kolorów 1. strona:", txKolorow1);
        dodaj(jpWejscie, "kolorów 2. strona:", txKolorow2);
        dodaj(jpWejscie, "przeloty 1. str.:", txPrzeloty1);
        dodaj(jpWejscie, "przeloty 2. str.:", txPrzeloty2);
        dodaj(jpWejscie, "format maszyny:", cbFormatMaszyny);
        dodaj(jpWejscie, "format klienta:", cbFormatKlienta);
        dodaj(jpWejscie, "format zakupu:", cbFormatZakupu);
        dodaj(jpWejscie, "papier:", cbPapier);
        dodaj(jpWejscie, "gramatura g/m2:", txGramatura);
        dodaj(jpWejscie, "projekt (zł):", txProjekt);
        dodaj(jpWejscie, "lakierowanie:", txLakierowanie);
        dodaj(jpWejscie, "foliowanie:", txFoliowanie);
        dodaj(jpWejscie, "% zepsucia:", txProcZepsucia);
        dodaj(jpWejscie, "% na farby:", txProcNaFarby);
        dodaj(jpWejscie, "robocizna (gr):", txRobociznaMaszyny);
        dodaj(jpWejscie, "introligat. (gr):", txIntroligatornia);
        add(jpWejscie, BorderLayout.CENTER);

        btOblicz.setText("Oblicz");
        btOblicz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btObliczActionPerformed(evt);
            }
        });

        // The two result fields stay disabled until the first calculation, because their handlers
        // call methods on kalkulacje, which is null before Oblicz is pressed.
        txCenaZaSzt.setEnabled(false);
        txCenaZaSzt.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txCenaZaSztActionPerformed(evt);
            }
        });

        txRazem.setEnabled(false);
        txRazem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txRazemActionPerformed(evt);
            }
        });

        // Two columns put one label–value pair per row; the empty label below fills the label
        // column, so the button lands in the value column.
        jpWyniki.setLayout(new GridLayout(0, 2, 4, 2));
        dodaj(jpWyniki, "papier:", lbPapier);
        dodaj(jpWyniki, "maszyny:", lbMaszyny);
        dodaj(jpWyniki, "farby:", lbFarby);
        dodaj(jpWyniki, "introligatornia:", lbIntroligatornia);
        dodaj(jpWyniki, "kopiarnia (płyt):", lbKopiarnia);
        dodaj(jpWyniki, "lakierowanie:", lbLakierowanie);
        dodaj(jpWyniki, "foliowanie:", lbFoliowanie);
        dodaj(jpWyniki, "arkuszy razem:", lbArkusze);
        dodaj(jpWyniki, "cena za szt.:", txCenaZaSzt);
        dodaj(jpWyniki, "razem:", txRazem);
        jpWyniki.add(new JLabel());
        jpWyniki.add(btOblicz);
        add(jpWyniki, BorderLayout.EAST);
    }

/** Pole liczbowe z wartością startową */
    private JFormattedTextField pole(Number wartosc) {
        // The value is typed only as Number, and readers go through liczba and convert it, so
        // Integer and Float start values work the same way.
        JFormattedTextField pole = new JFormattedTextField(new NumberFormatter(NumberFormat.getNumberInstance()));
        pole.setColumns(6);
        pole.setValue(wartosc);
        return pole;
    }

/** Dodaje do panelu etykietę i jej komponent */
    private void dodaj(JPanel panel, String etykieta, JComponent komponent) {
        JLabel lbEtykieta = new JLabel(etykieta);
        lbEtykieta.setLabelFor(komponent);
        panel.add(lbEtykieta);
        panel.add(komponent);
    }

    private Number liczba(JFormattedTextField pole) {
        // Returns the field's last committed value; text that has been typed but not yet committed
        // is not seen here.
        return (Number) pole.getValue();
    }

/** Wylicza koszty pozycji z wpisanych danych */
    private void btObliczActionPerformed(java.awt.event.ActionEvent evt) {
        // The colour counts are read once and reused for the plate count, the print record and the
        // "kolorow1/kolorow2" text.
        int kolorow1 = liczba(txKolorow1).intValue();
        int kolorow2 = liczba(txKolorow2).intValue();
        WyliczJednostronny strona = (WyliczJednostronny) cbStrona.getSelectedItem();
        // Arguments must follow the DaneInicjalizacyjne constructor order. The two rates are
        // divided by 100 back from grosze, so 5 in the field becomes 0.05.
        DaneInicjalizacyjne daneInit = new DaneInicjalizacyjne(txNazwa.getText(),
                liczba(txObjetosc).intValue(), liczba(txNaklad).intValue(), kolorow1, kolorow2,
                liczba(txPrzeloty1).intValue(), liczba(txPrzeloty2).intValue(), strona,
                (String) cbFormatMaszyny.getSelectedItem(), (String) cbFormatKlienta.getSelectedItem(),
                (String) cbFormatZakupu.getSelectedItem(), (String) cbPapier.getSelectedItem(),
                liczba(txGramatura).floatValue(), liczba(txProjekt).floatValue(),
                liczba(txLakierowanie).intValue(), liczba(txFoliowanie).intValue(),
                liczba(txProcZepsucia).floatValue(), liczba(txProcNaFarby).floatValue(),
                liczba(txRobociznaMaszyny).floatValue() / 100, liczba(txIntroligatornia).floatValue() / 100);
        kalkulacje = new KalkulacjeTechn(daneInit);
        // The plate count is użytki times the colours of both sides. For 1 użytek and 4/0 colours
        // this gives 4, which is shown in brackets next to the copy-room cost.
        int ilPlytOff = kalkulacje.getIloscUzytkow() * (kolorow1 + kolorow2);

        lbPapier.setText(zlotowki.format(kalkulacje.getCenaPapieru()));
        lbMaszyny.setText(zlotowki.format(kalkulacje.getCenaMaszyny()));
        lbFarby.setText(zlotowki.format(kalkulacje.getCenaFarby()));
        lbIntroligatornia.setText(zlotowki.format(kalkulacje.getCenaIntroligat()));
        lbKopiarnia.setText(zlotowki.format(kalkulacje.getCenaKopiarnia()) + " (" + ilPlytOff + ")");
        lbLakierowanie.setText(zlotowki.format(kalkulacje.getLakierowanie()));
        lbFoliowanie.setText(zlotowki.format(kalkulacje.getFoliowanie()));
        lbArkusze.setText(Integer.toString(kalkulacje.getIlArkRazem()));
        // setValue fires no ActionEvent, so filling these fields does not start the recomputation
        // handlers.
        txCenaZaSzt.setValue(kalkulacje.getCenaZaSzt());
        txRazem.setValue(kalkulacje.getRazemZCenyZaSzt());
        txCenaZaSzt.setEnabled(true);
        txRazem.setEnabled(true);

        // getElNr reads index nr - 1, so a DaneSzczeg must already have been pushed for this panel
        // number, or the call throws IndexOutOfBoundsException.
        DaneSzczeg dane = DaneDoWydruku.getInstance().getElNr(nr);
        dane.setNazwa(daneInit.getNazwa());
        dane.setObjetosc((int) daneInit.getObjetosc());
        dane.setNaklad(daneInit.getNaklad());
        dane.setFormKlienta(daneInit.getNazwaFormatuKlienta());
        dane.setRodzajPapieru(daneInit.getNazwaPapieru());
        dane.setGramaturaPapieru(daneInit.getGramatura());
        // Any value other than JEDNOSTRONNY is recorded as double-sided.
        dane.setJednostronnyDwustronny(strona == WyliczJednostronny.JEDNOSTRONNY ? "jednostronny" : "dwustronny");
        dane.setIloscKolorow(kolorow1 + "/" + kolorow2);
        dane.setProjekt(daneInit.getProjekt());
        dane.setFoliowanie(kalkulacje.getFoliowanie());
        dane.setLakierowanie(kalkulacje.getLakierowanie());
        dane.setKopiarnia(kalkulacje.getCenaKopiarnia());
        dane.setIlPlytOff(ilPlytOff);
        dane.setIlArkRazem(kalkulacje.getIlArkRazem());
        dane.setPapier(kalkulacje.getCenaPapieru());
        dane.setMaszyny(kalkulacje.getCenaMaszyny());
        dane.setFarby(kalkulacje.getCenaFarby());
        dane.setIntroligatornia(kalkulacje.getCenaIntroligat());
        // Runs last, so the sum and the print record get the price from this new calculation.
        zapiszCene();
    }

/** Zmiana ceny za sztukę przelicza razem */
    private void txCenaZaSztActionPerformed(java.awt.event.ActionEvent evt) {
        // The calculation keeps the edited price, so the getters that zapiszCene reads return the
        // new pair. With a run of 400 pieces, 0.5 per piece gives a total of 200.
        txRazem.setValue(kalkulacje.obliczRazemZCenyZaSzt(liczba(txCenaZaSzt).doubleValue()));
        zapiszCene();
    }

/** Zmiana razem przelicza cenę za sztukę */
    private void txRazemActionPerformed(java.awt.event.ActionEvent evt) {
        // This is the reverse direction: a total of 100 over 400 pieces gives 0.25 per piece, and
        // the calculation stores both values for zapiszCene.
        txCenaZaSzt.setValue(kalkulacje.obliczCeneZaSztZRazem(liczba(txRazem).doubleValue()));
        zapiszCene();
    }

/** Przekazuje cenę i razem do sumy oraz do danych wydruku */
    private void zapiszCene() {
        // Called after every recomputation with the same panel number. WyliczenieRazem is handed
        // this panel's latest total, and the print record gets the matching price per piece and
        // total.
        razem.dodajRazem(nr, kalkulacje.getRazemZCenyZaSzt());
        DaneSzczeg dane = DaneDoWydruku.getInstance().getElNr(nr);
        dane.setCenaZaSzt(kalkulacje.getCenaZaSzt());
        dane.setRazem(kalkulacje.getRazemZCenyZaSzt());
    }

    private javax.swing.JButton btOblicz;
    private javax.swing.JComboBox cbFormatKlienta;
    private javax.swing.JComboBox cbFormatMaszyny;
    private javax.swing.JComboBox cbFormatZakupu;
    private javax.swing.JComboBox cbPapier;
    private javax.swing.JComboBox cbStrona;
    private javax.swing.JPanel jpWejscie;
    private javax.swing.JPanel jpWyniki;
    private javax.swing.JLabel lbArkusze;
    private javax.swing.JLabel lbFarby;
    private javax.swing.JLabel lbFoliowanie;
    private javax.swing.JLabel lbIntroligatornia;
    private javax.swing.JLabel lbKopiarnia;
    private javax.swing.JLabel lbLakierowanie;
    private javax.swing.JLabel lbMaszyny;
    private javax.swing.JLabel lbPapier;
    private javax.swing.JFormattedTextField txCenaZaSzt;
    private javax.swing.JFormattedTextField txFoliowanie;
    private javax.swing.JFormattedTextField txGramatura;
    private javax.swing.JFormattedTextField txIntroligatornia;
    private javax.swing.JFormattedTextField txKolorow1;
    private javax.swing.JFormattedTextField txKolorow2;
    private javax.swing.JFormattedTextField txLakierowanie;
    private javax.swing.JTextField txNazwa;
    private javax.swing.JFormattedTextField txNaklad;
    private javax.swing.JFormattedTextField txObjetosc;
    private javax.swing.JFormattedTextField txPrzeloty1;
    private javax.swing.JFormattedTextField txPrzeloty2;
    private javax.swing.JFormattedTextField txProcNaFarby;
    private javax.swing.JFormattedTextField txProcZepsucia;
    private javax.swing.JFormattedTextField txProjekt;
    private javax.swing.JFormattedTextField txRazem;
    private javax.swing.JFormattedTextField txRobociznaMaszyny;
        /**
         * Used as the number in the border title, as the key passed to WyliczenieRazem and, minus
         * one, as the index of the print record.
         */
        private int nr;//numer panelu, liczony od 1
        private WyliczenieRazem razem;//obiekt sumujący wszystkie panele
        /**
         * Null until the first Oblicz and replaced on each later press, so manual price edits
         * apply to the newest calculation.
         */
        private KalkulacjeTechn kalkulacje;//ostatnie wyliczenie
        private OpcjeLoad opcje = OpcjeLoad.getInstance();//wartości startowe
        private FormatyPapieru formaty = new FormatyPapieru();//formaty z bazy
        /**
         * Used only for the cost labels; the two editable result fields keep plain numbers.
         */
        private NumberFormat zlotowki = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));//formatuje liczby jako złotówki
}
