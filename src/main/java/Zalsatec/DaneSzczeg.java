/*
 * Carries the figures of one calculation from the panel that computed them to the printout. It
 * holds plain mutable fields with getters and setters, with no validation and no derived values.
 * The setters store whatever they are given, so the caller has to keep the totals consistent with
 * the cost parts.
 */
package Zalsatec;

/**
 * Dane jednej kalkulacji (panelu) drukowane w tabelach TbDaneZamow, TbTechn i TbRazem.
 */
public class DaneSzczeg {

    public String getNazwa() {
        return nazwa;
    }
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public int getObjetosc() {
        return objetosc;
    }
    public void setObjetosc(int objetosc) {
        this.objetosc = objetosc;
    }

    public int getNaklad() {
        return naklad;
    }
    public void setNaklad(int naklad) {
        this.naklad = naklad;
    }

    public String getFormKlienta() {
        return formKlienta;
    }
    public void setFormKlienta(String formKlienta) {
        this.formKlienta = formKlienta;
    }

    public String getRodzajPapieru() {
        return rodzajPapieru;
    }
    public void setRodzajPapieru(String rodzajPapieru) {
        this.rodzajPapieru = rodzajPapieru;
    }

    public float getGramaturaPapieru() {
        return gramaturaPapieru;
    }
    public void setGramaturaPapieru(float gramaturaPapieru) {
        this.gramaturaPapieru = gramaturaPapieru;
    }

    /**
     * Kept as display text rather than a flag, so any label passes unchanged to the printout.
     */
    public String getJednostronnyDwustronny() {
        return jednostronnyDwustronny;
    }
    public void setJednostronnyDwustronny(String jednostronnyDwustronny) {
        this.jednostronnyDwustronny = jednostronnyDwustronny;
    }

    /**
     * Also text rather than a count; nothing here parses it.
     */
    public String getIloscKolorow() {
        return iloscKolorow;
    }
    public void setIloscKolorow(String iloscKolorow) {
        this.iloscKolorow = iloscKolorow;
    }

    public float getProjekt() {
        return projekt;
    }
    public void setProjekt(float projekt) {
        this.projekt = projekt;
    }

    public float getFoliowanie() {
        return foliowanie;
    }
    public void setFoliowanie(float foliowanie) {
        this.foliowanie = foliowanie;
    }

    public float getLakierowanie() {
        return lakierowanie;
    }
    public void setLakierowanie(float lakierowanie) {
        this.lakierowanie = lakierowanie;
    }

    public double getKopiarnia() {
        return kopiarnia;
    }
    public void setKopiarnia(double kopiarnia) {
        this.kopiarnia = kopiarnia;
    }

    public int getIlPlytOff() {
        return ilPlytOff;
    }
    public void setIlPlytOff(int ilPlytOff) {
        this.ilPlytOff = ilPlytOff;
    }

    public int getIlArkRazem() {
        return ilArkRazem;
    }
    public void setIlArkRazem(int ilArkRazem) {
        this.ilArkRazem = ilArkRazem;
    }

    public double getPapier() {
        return papier;
    }
    public void setPapier(double papier) {
        this.papier = papier;
    }

    public double getMaszyny() {
        return maszyny;
    }
    public void setMaszyny(double maszyny) {
        this.maszyny = maszyny;
    }

    public double getFarby() {
        return farby;
    }
    public void setFarby(double farby) {
        this.farby = farby;
    }

    public double getIntroligatornia() {
        return introligatornia;
    }
    public void setIntroligatornia(double introligatornia) {
        this.introligatornia = introligatornia;
    }

    /**
     * The per-piece price is stored as given; nothing here divides by naklad, so a naklad of zero
     * never causes an error in this class.
     */
    public double getCenaZaSzt() {
        return cenaZaSzt;
    }
    public void setCenaZaSzt(double cenaZaSzt) {
        this.cenaZaSzt = cenaZaSzt;
    }

    /**
     * Not computed from the cost fields: razem and cenaZaSzt hold whatever the caller set, so each
     * must be set explicitly before printing.
     */
    public double getRazem() {
        return razem;
    }
    public void setRazem(double razem) {
        this.razem = razem;
    }

    /**
     * Strings default to null and numbers to 0 until a setter runs, so an object that was never
     * filled reads back null or 0 rather than failing.
     */
    private String nazwa;
    private int objetosc;
    private int naklad;
    private String formKlienta;
    private String rodzajPapieru;
    private float gramaturaPapieru;
    private String jednostronnyDwustronny;
    private String iloscKolorow;
    /**
     * projekt, foliowanie and lakierowanie are float while the later costs are double, so
     * combining them widens the floats after their float rounding has already happened.
     */
    private float projekt;
    private float foliowanie;
    private float lakierowanie;
    private double kopiarnia;
    /**
     * ilPlytOff and ilArkRazem are whole counts, unlike the money fields around them.
     */
    private int ilPlytOff;
    private int ilArkRazem;
    private double papier;
    private double maszyny;
    private double farby;
    private double introligatornia;
    private double cenaZaSzt;
    private double razem;
}
