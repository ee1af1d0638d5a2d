package DaneTrwale;

import TordaVex.FormatyPapieru;
import TordaVex.PlytaOffsetowa;
import TordaVex.RodzajePapieru;
import TordaVex.RozmiaryPapieru;

import java.util.Date;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Singleton połączenia z bazą danych (wbudowany Derby przez EclipseLink,
 * jednostka SolvotixPU z persistence.xml). Baza leży w katalogu
 * wskazanym przez właściwość derby.system.home (domyślnie katalog bieżący).
 * Przy pierwszym uruchomieniu tworzy tabele i wpisuje dane początkowe.
 */
public class ConnDoBazy {

    private ConnDoBazy() {
        EntityManagerFactory fabryka = Persistence.createEntityManagerFactory("SolvotixPU");
        entManag = fabryka.createEntityManager();
    }

    /**
     * Zwraca jedyną instancję połączenia; bezpieczne dla wątku StartBazy
     * i wątku zdarzeń jednocześnie.
     */
    public static synchronized ConnDoBazy getConnDoBazy() {
        if (instance == null) {
            instance = new ConnDoBazy();
            instance.wstawDanePoczatkowe();
        }
        return instance;
    }

    public EntityManager getEntManag() {
        return entManag;
    }

    /**
     * Wpisuje do pustej bazy startowe formaty, rodzaje papieru, płytę offsetową
     * i licznik uruchomień równy 0.
     */
    private void wstawDanePoczatkowe() {
        if (!entManag.createQuery("SELECT l FROM LicznikUruchomien l").getResultList().isEmpty()) {
            return;
        }
        FormatyPapieru formaty = new FormatyPapieru();
        formaty.rozmiaryStandardowe();
        RodzajePapieru rodzaje = new RodzajePapieru();
        rodzaje.zapelnijSztucznie();
        PlytaOffsetowa plyta = new PlytaOffsetowa();
        plyta.setWartoscPoczatkowa();

        entManag.getTransaction().begin();
        for (String nazwa : formaty.getNazwyRozmiarow()) {
            RozmiaryPapieru rozmiar = formaty.getRozmiarPapieru(nazwa);
            FormPap format = new FormPap();
            format.setNazwa(nazwa);
            format.setWysokosc(rozmiar.getWys());
            format.setSzerokosc(rozmiar.getSzer());
            entManag.persist(format);
            entManag.flush(); // zachowuje kolejność formatów
        }
        for (Map.Entry<String, Float> papier : rodzaje.getPapieryWszystkie().entrySet()) {
            RodzPap rodzaj = new RodzPap();
            rodzaj.setNazwa(papier.getKey());
            rodzaj.setCena(papier.getValue());
            rodzaj.setDataZmiany(new Date());
            rodzaj.setAktualne((short) 1);
            entManag.persist(rodzaj);
            entManag.flush(); // zachowuje kolejność papierów
        }
        PlytOff plytOff = new PlytOff();
        plytOff.setNazwa("płyta offsetowa");
        plytOff.setCena(plyta.getCena());
        plytOff.setDataZmiany(new Date());
        plytOff.setAktualne((short) 1);
        entManag.persist(plytOff);

        LicznikUruchomien licznik = new LicznikUruchomien();
        licznik.setLicznik(0);
        licznik.setDataZmiany(new Date());
        entManag.persist(licznik);
        entManag.getTransaction().commit();
    }

    private static ConnDoBazy instance;
    private EntityManager entManag;
}
