/*
 * Works out sheet counts and cost items for a job from a DaneInicjalizacyjne object. obliczRazem
 * runs in the constructor and goes in this order: it looks up the machine, client and purchase
 * sizes and the paper price, then fits client pieces onto a machine sheet and machine sheets onto
 * a purchase sheet, then derives sheets with spoilage and machine runs. Last it sums the cost
 * items into razemWyliczane and a per-copy price. The results stay in fields for the getters. The
 * setters only store values, so obliczRazem must be run again to apply them.
 */
package SelvaLia;

import TordaVex.DaneInicjalizacyjne;
import TordaVex.FormatyPapieru;
import TordaVex.PlytaOffsetowa;
import TordaVex.RodzajePapieru;
import TordaVex.RozmiaryPapieru;

public class KalkulacjeTechn {

    /**
     * The computation starts at once, so the passed object must already hold every value
     * obliczRazem reads.
     */
    public KalkulacjeTechn(DaneInicjalizacyjne daneInicjalizacyjne){
        this.daneInit=daneInicjalizacyjne;
        obliczRazem();
    }

    public DaneInicjalizacyjne getDaneInit() {
        return daneInit;
    }

    /**
     * Only swaps the input, so the stored results still belong to the old input until obliczRazem
     * is called again.
     */
    public void setDaneInit(DaneInicjalizacyjne daneInit) {
        this.daneInit = daneInit;
    }

    public void obliczRazem(){
        

        // Two-sided work adds the passes of both sides and sets mnoznikUzytkow to 2, which halves
        // the uzytki count computed below.
        switch (daneInit.getZadrukowanaStrona()){
            case JEDNOSTRONNY:  iloscPrzelotow=daneInit.getIloscPrzelotowNa1Strone();
                                mnoznikUzytkow=1;
                                break;
            case DWUSTRONNY:    iloscPrzelotow=daneInit.getIloscPrzelotowNa1Strone()
                                                    +daneInit.getIloscPrzelotowNa2Strone();
                                mnoznikUzytkow=2;
                                break;
        }
        rozmiarMaszyny=format.getRozmiarPapieru(daneInit.getNazwaFormatuMaszyny());
        rozmiarKlienta=format.getRozmiarPapieru(daneInit.getNazwaFormatuKlienta());
        rozmiarZakupu=format.getRozmiarPapieru(daneInit.getNazwaFormatuZakupu());
        // Area of the purchase sheet with each side scaled by 1/1000, for example 700 by 1000
        // gives 0.7 × 1.0 = 0.7.
        powFormatu=(float)((rozmiarZakupu.getWys()/1000.0)*rozmiarZakupu.getSzer()/1000.0);
        cenaRodzPapieru=rodzaj.getCenaPapieru(daneInit.getNazwaPapieru());
        // Price of one purchase sheet as price × area × gramatura / 1000, e.g. 5 × 0.7 × 100 /
        // 1000 = 0.35.
        cenaZaMetr=((cenaRodzPapieru*powFormatu)*daneInit.getGramatura())/1000.0F;
        szerokosci=rozmiarMaszyny.getSzer()/rozmiarKlienta.getSzer();
        wysokosci=rozmiarMaszyny.getWys()/rozmiarKlienta.getWys();
            // Computed only while the field is zero, so a nonzero value from the setter or from an
            // earlier run is kept on later calls. Example: a 640×900 machine sheet and a 320×450
            // piece give 2 × 2 = 4.
            if (iloscFormatowWFormacie==0) iloscFormatowWFormacie=Math.round((rozmiarMaszyny.getSzer()/rozmiarKlienta.getSzer()))
                                       *Math.round((rozmiarMaszyny.getWys()/rozmiarKlienta.getWys()));
        // Machine sheets cut from one purchase sheet, found the same way. The paper cost below is
        // divided by this count.
        iloscFormatowWFormacieZak=Math.round((rozmiarZakupu.getSzer()/rozmiarMaszyny.getSzer()))
                                       *Math.round((rozmiarZakupu.getWys()/rozmiarMaszyny.getWys()));
        // E.g. objetosc 16 with 4 pieces per sheet, two-sided: 16 / (4 × 2) = 2.
        iloscUzytkow=(int)Math.ceil((daneInit.getObjetosc())/(iloscFormatowWFormacie*mnoznikUzytkow));
        ilArkDoDruku=0;
        // When objetosc is above 1, every uzytek is printed once per copy (2 × 1000 = 2000
        // sheets). Otherwise the copies are spread over the pieces per sheet, 1000 / 4 = 250,
        // rounded up.
        if (daneInit.getObjetosc() > 1.0)
            ilArkDoDruku=iloscUzytkow*(daneInit.getNaklad());
            else ilArkDoDruku=(int)Math.ceil((double)daneInit.getNaklad()/iloscFormatowWFormacie);
        // getProcentZepsucia is added to 1 as a fraction, so 250 sheets with 0.1 become 275.
        ilArkRazem  =   Math.round(ilArkDoDruku*(1.0F+ daneInit.getProcentZepsucia()));
        lakierowanie    =   (ilArkRazem*daneInit.getLakierowanie()) / 100 * mnoznikUzytkow;
        foliowanie      =   (ilArkRazem*daneInit.getFoliowanie()) / 100 * mnoznikUzytkow;                                
        // Each sheet goes through the machine once per pass, so 275 sheets with 4 passes mean 1100
        // runs. cenaMaszyny is built on these runs, and cenaFarby is a share of cenaMaszyny.
        ilObrMaszyny=ilArkRazem*iloscPrzelotow;

        cenaPapieru=ilArkRazem*cenaZaMetr/iloscFormatowWFormacieZak;
        cenaMaszyny=ilObrMaszyny*daneInit.getRobociznaMaszyny();
        cenaFarby=cenaMaszyny*daneInit.getProcentNaFarby();
        cenaIntroligat=daneInit.getObjetosc()*daneInit.getNaklad()*daneInit.getRobociznaIntroligat();
        plytaOffs=new PlytaOffsetowa();
        // Plate price × uzytki × the colour count of both sides.
        cenaKopiarnia=plytaOffs.getCena()   *iloscUzytkow
                                            *(daneInit.getKolorowPierwsza()
                                            +daneInit.getKolorowDruga());
        razemWyliczane=cenaPapieru+cenaMaszyny+cenaFarby+cenaIntroligat+cenaKopiarnia+
                            lakierowanie+foliowanie+daneInit.getProjekt();
        // The per-copy price is the computed total over naklad, and razemZCenyZaSzt multiplies it
        // back, so both quote fields start from razemWyliczane.
        cenaZaSzt=razemWyliczane/daneInit.getNaklad();
        razemZCenyZaSzt=cenaZaSzt*daneInit.getNaklad();        
        
    }

    /**
     * Overrides the per-copy price and rebuilds the quoted total from naklad. razemWyliczane and
     * the cost items stay unchanged.
     */
    public double obliczRazemZCenyZaSzt (double cena){
        cenaZaSzt=cena;
        razemZCenyZaSzt=daneInit.getNaklad()*cena;
        return razemZCenyZaSzt;
    }

    /**
     * Inverse of obliczRazemZCenyZaSzt: takes a total and divides it by naklad.
     */
    public double obliczCeneZaSztZRazem(double ile){
        razemZCenyZaSzt=ile;
        cenaZaSzt=razemZCenyZaSzt/daneInit.getNaklad();
        return cenaZaSzt;
    }

    public int getIloscFormatowWFormacie() {
        return iloscFormatowWFormacie;
    }

    public void setIloscFormatowWFormacie(int iloscFormatowWFormacie) {
        this.iloscFormatowWFormacie = iloscFormatowWFormacie;
    }



    public float getCenaZaMetr() {  return cenaZaMetr;  }
    public double getCenaFarby() { return cenaFarby; }
    public double getCenaIntroligat() { return cenaIntroligat; }
    public double getCenaKopiarnia() { return cenaKopiarnia; }
    public double getCenaMaszyny() { return cenaMaszyny; }
    public double getCenaPapieru() { return cenaPapieru; }
    public int getIlObrMaszyny() { return ilObrMaszyny; }
    public int getIloscUzytkow() {  return iloscUzytkow;}
    public int getIlArkDoDruku() { return ilArkDoDruku; }
    public int getIlArkRazem() { return ilArkRazem; }
    public double getCenaZaSzt() { return cenaZaSzt; }
    public double getRazemWyliczane() { return razemWyliczane; }
    public double getRazemZCenyZaSzt() { return razemZCenyZaSzt;  };
    public float getFoliowanie() { return foliowanie; }
    public float getLakierowanie() { return lakierowanie; }
     
    private DaneInicjalizacyjne daneInit;
    private RodzajePapieru rodzaj=new RodzajePapieru();
    private FormatyPapieru format=new FormatyPapieru();
    private RozmiaryPapieru rozmiarMaszyny;
    private RozmiaryPapieru rozmiarKlienta;
    private RozmiaryPapieru rozmiarZakupu;
    private int iloscPrzelotow;
    private float powFormatu;
    private float cenaRodzPapieru;
    private float cenaZaMetr;
    private int iloscFormatowWFormacie=0;        //liczba formatów klienta na formacie maszyny
    private int iloscFormatowWFormacieZak;        //liczba formatów maszyny na formacie zakupu
    private float szerokosci;
    private float wysokosci;
    private int iloscUzytkow;
    private int mnoznikUzytkow;     //jednostronny=1, dwustronny-2 dla wyliczenia użytków na podstawie objętości

    private int ilArkDoDruku;
    private float lakierowanie;
    private float foliowanie;
    private int ilArkRazem;
    private int ilObrMaszyny;
    private double cenaPapieru;
    private double cenaMaszyny;
    private double cenaFarby;
    private double cenaIntroligat;
    /**
     * A new instance replaces this one in each obliczRazem run before its price is read.
     */
    private PlytaOffsetowa plytaOffs= new PlytaOffsetowa();
    private double cenaKopiarnia;

    private double razemWyliczane; //Suma wyliczonych kosztów
    private double cenaZaSzt;
    private double razemZCenyZaSzt;



};
