package solvotix;

import DaneTrwale.ConnDoBazy;

import javax.persistence.EntityManager;

/**
 * Wątek tworzący nową połączenie z bazą danych lub inicjuje
 * połączenie z już istniejącą bazą danych. Uruchamia go klasa
 * SolvotixApp.
 */
public class StartBazy extends Thread {
    /**
     * Po tym odwołaniu rozpoczyna się rzeczywiste rozpoczęcie
     * połączenia lub pobranie instancji połączenia z singleton-a
     */
    @Override
    public void run() {
        // Pobranie obiektu entManag
        entManag = ConnDoBazy.getConnDoBazy().getEntManag();
    }
    /**
     * Set only by run(), on this thread, once ConnDoBazy has returned its manager.
     */
    private EntityManager entManag;
}
