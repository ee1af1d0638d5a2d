/*
 * Carries every input of one calculation as plain mutable state: job name, objetosc, naklad,
 * colour counts and pass counts for each side, the printed-side setting, three format names, paper
 * name and gramatura, projekt, lakierowanie and foliowanie, and the spoilage, ink and labour
 * figures. The constructor takes all twenty values at once, and each value has its own getter and
 * setter, so any one can be replaced later without touching the others. Nothing is checked or
 * computed here. Formats and paper are held only as name strings, not as resolved size or price
 * objects.
 */
package TordaVex;

import WelleVio.WyliczJednostronny;

public class DaneInicjalizacyjne {

    /**
     * Argument order matches neither the field list nor the getter list: lakierowanie comes before
     * foliowanie here, while the fields declare foliowanie first. Both are int, so swapping them
     * at a call site compiles and quietly exchanges the two values. The same holds for
     * neighbouring runs of the same type, such as kolorowPierwsza/kolorowDruga and the four
     * trailing floats.
     */
    public DaneInicjalizacyjne(String nazwa, int objetosc, int naklad, int kolorowPierwsza, int kolorowDruga,
                        int iloscPrzelotowNa1Strone, int iloscPrzelotowNa2Strone, WyliczJednostronny zadrukowanaStrona,
                        String nazwaFormatuMaszyny, String nazwaFormatuKlienta, String nazwaFormatuZakupu,
                        String nazwaPapieru, float gramatura, float projekt, int lakierowanie,
                        int foliowanie, float procentZepsucia, float procentNaFarby, float robociznaMaszyny,
                        float robociznaIntroligat) {
        // Values are stored as given, with no null or range checks, so a null name or a negative
        // naklad is kept and only matters to whatever reads it later.
        this.nazwa = nazwa;
        this.objetosc = objetosc;
        this.naklad = naklad;
        this.kolorowPierwsza = kolorowPierwsza;
        this.kolorowDruga = kolorowDruga;
        this.iloscPrzelotowNa1Strone = iloscPrzelotowNa1Strone;
        this.iloscPrzelotowNa2Strone = iloscPrzelotowNa2Strone;
        // The argument always replaces the JEDNOSTRONNY initializer on the field, so a null passed
        // here leaves the field null.
        this.zadrukowanaStrona = zadrukowanaStrona;
        this.nazwaFormatuMaszyny = nazwaFormatuMaszyny;
        this.nazwaFormatuKlienta = nazwaFormatuKlienta;
        this.nazwaFormatuZakupu = nazwaFormatuZakupu;
        this.nazwaPapieru = nazwaPapieru;
        this.gramatura = gramatura;
        this.projekt = projekt;
        this.lakierowanie = lakierowanie;
        this.foliowanie = foliowanie;
        this.procentZepsucia = procentZepsucia;
        this.procentNaFarby = procentNaFarby;
        this.robociznaMaszyny = robociznaMaszyny;
        this.robociznaIntroligat = robociznaIntroligat;
    }

    public String getNazwa() {
        return nazwa;
    }
    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public float getGramatura() {
        return gramatura;
    }
    public void setGramatura(float gramatura) {
        this.gramatura = gramatura;
    }

    public int getIloscPrzelotowNa1Strone() {
        return iloscPrzelotowNa1Strone;
    }
    public void setIloscPrzelotowNa1Strone(int iloscPrzelotowNa1Strone) {
        this.iloscPrzelotowNa1Strone = iloscPrzelotowNa1Strone;
    }

    public int getIloscPrzelotowNa2Strone() {
        return iloscPrzelotowNa2Strone;
    }
    public void setIloscPrzelotowNa2Strone(int iloscPrzelotowNa2Strone) {
        this.iloscPrzelotowNa2Strone = iloscPrzelotowNa2Strone;
    }

    public int getKolorowDruga() {
        return kolorowDruga;
    }
    public void setKolorowDruga(int kolorowDruga) {
        this.kolorowDruga = kolorowDruga;
    }

    public int getKolorowPierwsza() {
        return kolorowPierwsza;
    }
    public void setKolorowPierwsza(int kolorowPierwsza) {
        this.kolorowPierwsza = kolorowPierwsza;
    }

    public int getNaklad() {
        return naklad;
    }
    public void setNaklad(int naklad) {
        this.naklad = naklad;
    }

    public String getNazwaFormatuKlienta() {
        return nazwaFormatuKlienta;
    }
    public void setNazwaFormatuKlienta(String nazwaFormatuKlienta) {
        this.nazwaFormatuKlienta = nazwaFormatuKlienta;
    }

    public String getNazwaFormatuMaszyny() {
        return nazwaFormatuMaszyny;
    }
    public void setNazwaFormatuMaszyny(String nazwaFormatuMaszyny) {
        this.nazwaFormatuMaszyny = nazwaFormatuMaszyny;
    }

    public String getNazwaFormatuZakupu() {
        return nazwaFormatuZakupu;
    }
    public void setNazwaFormatuZakupu(String nazwaFormatuZakupu) {
        this.nazwaFormatuZakupu = nazwaFormatuZakupu;
    }

    public String getNazwaPapieru() {
        return nazwaPapieru;
    }
    public void setNazwaPapieru(String nazwaPapieru) {
        this.nazwaPapieru = nazwaPapieru;
    }

    /**
     * The int field is widened to double on return, so an objetosc of 48 comes back as 48.0. The
     * setter still takes int, so no fractional volume can be stored.
     */
    public double getObjetosc() {
        return objetosc;
    }
    public void setObjetosc(int objetosc) {
        this.objetosc = objetosc;
    }

    public float getProcentZepsucia() {
        return procentZepsucia;
    }
    public void setProcentZepsucia(float procentZepsucia) {
        this.procentZepsucia = procentZepsucia;
    }

    public float getRobociznaIntroligat() {
        return robociznaIntroligat;
    }
    public void setRobociznaIntroligat(float robociznaIntroligat) {
        this.robociznaIntroligat = robociznaIntroligat;
    }

    public float getProcentNaFarby() {
        return procentNaFarby;
    }
    public void setProcentNaFarby(float procentNaFarby) {
        this.procentNaFarby = procentNaFarby;
    }

    public float getRobociznaMaszyny() {
        return robociznaMaszyny;
    }
    public void setRobociznaMaszyny(float robociznaMaszyny) {
        this.robociznaMaszyny = robociznaMaszyny;
    }

    public WyliczJednostronny getZadrukowanaStrona() {
        return zadrukowanaStrona;
    }
    public void setZadrukowanaStrona(WyliczJednostronny zadrukowanaStrona) {
        this.zadrukowanaStrona = zadrukowanaStrona;
    }

    public float getProjekt() {
        return projekt;
    }
    public void setProjekt(float projekt) {
        this.projekt = projekt;
    }

    public int getFoliowanie() {
        return foliowanie;
    }
    public void setFoliowanie(int foliowanie) {
        this.foliowanie = foliowanie;
    }

    public int getLakierowanie() {
        return lakierowanie;
    }
    public void setLakierowanie(int lakierowanie) {
        this.lakierowanie = lakierowanie;
    }

    /**
     * Fields are declared after the methods, and the constructor assigns each of them, so none
     * keeps its Java default once an instance exists.
     */
    private String nazwa;
    private int objetosc;
    private int naklad;
    private int kolorowPierwsza;
    private int kolorowDruga;
    private int iloscPrzelotowNa1Strone;
    private int iloscPrzelotowNa2Strone;
    private WyliczJednostronny zadrukowanaStrona = WyliczJednostronny.JEDNOSTRONNY;
    private String nazwaFormatuMaszyny;
    private String nazwaFormatuKlienta;
    private String nazwaFormatuZakupu;
    private String nazwaPapieru;
    private float gramatura;
    private float projekt;
    private int foliowanie;
    private int lakierowanie;
    /**
     * The four trailing floats are stored exactly as passed. Whether procentZepsucia and
     * procentNaFarby are whole percents or fractions is decided by the code that reads them, not
     * here.
     */
    private float procentZepsucia;
    private float procentNaFarby;
    private float robociznaMaszyny;
    private float robociznaIntroligat;
}
