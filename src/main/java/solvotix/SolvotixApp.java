package solvotix;

import java.awt.Dimension;
import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * Klasa startująca aplikację
 *
 */
public class SolvotixApp extends SingleFrameApplication {
    public static final int SZEROKOSC_OKNA = 1024;
    public static final int WYSOKOSC_OKNA = 700;
    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // Both loaders run on their own threads, so the database connection and the options start
        // loading while the view is built. The view does not wait for them.
        startBazy.start();
        startOpcji.start();
        show(new SolvotixView(this));
    }

    /**
     * Sets the maximum size of the specified window.
     */
    @Override protected void configureWindow(Window root) {
        // Caps the frame at SZEROKOSC_OKNA x WYSOKOSC_OKNA (1024 x 700), even though the view
        // makes it resizable.
        root.setMaximumSize(new Dimension(SZEROKOSC_OKNA,WYSOKOSC_OKNA));
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of SolvotixApp
     */
    public static SolvotixApp getApplication() {
        return Application.getInstance(SolvotixApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(SolvotixApp.class, args);
    }

    /**
     * Wątki inicjujące niektóre zmienne
     */
    private StartBazy startBazy = new StartBazy();
    private StartOpcji startOpcji = new StartOpcji();
}
