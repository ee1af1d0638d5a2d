/*
 * Decides at construction whether the program may still be used and which edition it runs as, and
 * exposes both as read-only bean properties. The launch check runs first: if the resource flag
 * czyZabezpieczac is set, it reads the stored LicznikUruchomien rows through the shared
 * EntityManager and compares the last row's counter with the resource limit iloscUruchomien. It
 * then persists a new row with the counter one higher. If protection is off, use is allowed.
 * Finally, the resource string nazwaWersji is mapped to the basic, adv and pro flags, and each
 * change fires a PropertyChangeEvent.
 */
package solvotix;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.LicznikUruchomien;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.jdesktop.application.ResourceMap;

/**
 * Klasa sprawdzajaca wersje programu i sprawdzajaca licznik uruchomień.
 * Jeśli zabezpieczenie jest włączone, w momencie wykonania konstruktora
 * dodaje 1 do licznika oraz sprawdza czy nie przekroczył on wartości iloscUruchomien
 * jeśli nie to zmienna dopuszczam ustawiana będzie na true
 * jeśli tak, to na false
 * Kod odpowiedzialny za wersje zawarty jest w metodzie initNazwaWersji()
 *
 */
public class Zabezpieczenia {
    /**
     * Property names used in the fired events; they match the getters isPro, isAdv, isBasic and
     * isDopuszczam, which bean bindings rely on.
     */
    public static final java.lang.String PROP_PRO = "pro";
    public static final java.lang.String PROP_ADV = "adv";
    public static final java.lang.String PROP_BASIC = "basic";
    public static final java.lang.String DOPUSZCZAM = "dopuszczam";
    /**
     * Constructor.
     */
    public Zabezpieczenia(){
        initCzyZabezpieczac();
        initNazwaWersji();
    }

    private void initCzyZabezpieczac(){
        iloscUruchomien = resourceMap.getInteger("iloscUruchomien");
        czyZabezpieczac = resourceMap.getBoolean("czyZabezpieczac");
        if (czyZabezpieczac){
            entManag = ConnDoBazy.getConnDoBazy().getEntManag();
            query = entManag.createQuery("SELECT l FROM LicznikUruchomien l");
            list = query.getResultList();
            // Uses the last element of the result list; with no rows this index is -1 and get
            // throws IndexOutOfBoundsException, so at least one counter row must exist.
            int nrOstElementu = list.size()-1;
            licznik = list.get(nrOstElementu).getLicznik();
            // Use is allowed while the stored counter is below the limit, e.g. with
            // iloscUruchomien 30, a stored 29 allows this launch and stores 30, and the next
            // launch reads 30 and is refused.
            if (licznik < iloscUruchomien){
                boolean oldDopuszczam = this.dopuszczam;
                this.dopuszczam = true;
                propertySupport.firePropertyChange(DOPUSZCZAM, oldDopuszczam, dopuszczam);
            }else{
                boolean oldDopuszczam = this.dopuszczam;
                this.dopuszczam = false;
                propertySupport.firePropertyChange(DOPUSZCZAM, oldDopuszczam, dopuszczam);
            }
            // teraz zwiększenie licznika
            LicznikUruchomien nowyLicznik = new LicznikUruchomien();
            // A new row is added on every protected construction, whether allowed or not, so the
            // stored count keeps growing past the limit.
            nowyLicznik.setLicznik(++licznik);
            nowyLicznik.setDataZmiany(new Date());
            // The persist runs in its own transaction, so the new row is committed before the
            // constructor returns.
            entManag.getTransaction().begin();
            entManag.persist(nowyLicznik);
            entManag.getTransaction().commit();
        }else{
            // With protection off, use is allowed and the database is neither read nor written.
            boolean oldDopuszczam = this.dopuszczam;
            this.dopuszczam = true;
            propertySupport.firePropertyChange(DOPUSZCZAM, oldDopuszczam, dopuszczam);
        }
    }

    private void initNazwaWersji(){
        // odwołanie do resoursów aby zobaczyc co ma byc ustawione
        nazwaWersji = resourceMap.getString("nazwaWersji", new Object[] { String.class });

        // Only these three exact, case-sensitive values set flags; any other value leaves basic,
        // adv and pro at their default false, and a null value throws here.
        if(nazwaWersji.equals("Proffesional")){
            boolean oldPro = this.pro;
            this.pro = true;
            propertySupport.firePropertyChange(PROP_PRO, oldPro, pro);

            boolean oldAdv = this.adv;
            this.adv = true;
            propertySupport.firePropertyChange(PROP_ADV, oldAdv, adv);

            boolean oldBasic = this.basic;
            this.basic = true;
            propertySupport.firePropertyChange(PROP_BASIC, oldBasic, basic);
        }

        if(nazwaWersji.equals("Advanced")){
            boolean oldPro = this.pro;
            this.pro = false;
            propertySupport.firePropertyChange(PROP_PRO, oldPro, pro);

            boolean oldAdv = this.adv;
            this.adv = true;
            propertySupport.firePropertyChange(PROP_ADV, oldAdv, adv);

            boolean oldBasic = this.basic;
            this.basic = true;
            propertySupport.firePropertyChange(PROP_BASIC, oldBasic, basic);
        }

        if(nazwaWersji.equals("Basic")){
            boolean oldPro = this.pro;
            this.pro = false;
            propertySupport.firePropertyChange(PROP_PRO, oldPro, pro);

            boolean oldAdv = this.adv;
            this.adv = false;
            propertySupport.firePropertyChange(PROP_ADV, oldAdv, adv);


            boolean oldBasic = this.basic;
            this.basic = true;
            propertySupport.firePropertyChange(PROP_BASIC, oldBasic, basic);
        }
    }

    /**
     * True for Advanced and Proffesional; SolvotixView uses it to choose between real and
     * placeholder option tabs.
     */
    public boolean isAdv() {
        return adv;
    }

    public boolean isBasic() {
        return basic;
    }

    public boolean isPro() {
        return pro;
    }

    /**
     * Read by the binding in SolvotixView that enables miWelleVio.
     */
    public boolean isDopuszczam() {
        return dopuszczam;
    }
    // pola klasy
    private int licznik;
    /**
     * Limit read from resources; it is compared with the stored counter only when czyZabezpieczac
     * is true.
     */
    private int iloscUruchomien = 0;
    private EntityManager entManag;
    private Query query;
    private List<LicznikUruchomien> list;
    /**
     * Field initialisers run before the constructor body, so this map is ready for both init
     * methods.
     */
    private ResourceMap resourceMap = SolvotixApp.getInstance().
            getContext().getResourceMap(Zabezpieczenia.class);
    private boolean czyZabezpieczac;
    private String nazwaWersji;
    //właściwości wersji:
    private boolean basic;
    private boolean adv;
    private boolean pro;
    private boolean dopuszczam;
    // Pola skojarzone z właściwościami
    private PropertyChangeSupport propertySupport = new PropertyChangeSupport(this);

    // dodawanie i usuwanie słuchaczy
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Listeners added here see only later changes; the events fired in the constructor happen
        // before any listener can be registered.
        this.propertySupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.propertySupport.removePropertyChangeListener(listener);
    }
}
