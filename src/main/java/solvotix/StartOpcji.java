package solvotix;

import Opcje.OpcjeLoad;

/**
 * Wątek tworzący obiekcy ładujący opcje
 */
public class StartOpcji extends Thread {
    /**
     * Pobiera instancję obiektu ładującego opcje
     */
    @Override
    public void run() {
        // Only fetches the OpcjeLoad instance, on this thread instead of the event thread.
        opcje = OpcjeLoad.getInstance();
    }
    private OpcjeLoad opcje;
}
