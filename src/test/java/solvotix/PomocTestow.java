/*
 * Shared helpers for GUI tests. przygotuj points Derby at a per-class database directory and
 * starts the application. naEdt runs work on the Swing event thread and rethrows its failures in
 * the caller, and the search methods walk a component tree to find buttons, labelled fields or
 * named components. czekaj and okno poll on the event thread against a deadline, so tests can wait
 * for effects that happen asynchronously. A lookup that finds nothing throws AssertionError naming
 * the type and root.
 */
package solvotix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;

/** Wspólne czynności testów: własna baza klasy testów, szukanie komponentów, wątek zdarzeń */
public final class PomocTestow {

    private PomocTestow() {
    }

    /** Świeża baza dla klasy testów i aplikacja, jak przy starcie programu */
    public static void przygotuj(Class<?> klasaTestu) {
        // Must run before the first database connection, because Derby reads derby.system.home
        // when its engine starts; the simple class name gives each test class its own database.
        System.setProperty("derby.system.home", "bazy/" + klasaTestu.getSimpleName());
        Application.getInstance(SolvotixApp.class);
    }

    /**
     * Blocks until the task finishes on the event thread. Exceptions and Errors, including
     * AssertionError from checks inside the task, are captured and rethrown here, Errors first, so
     * they fail the calling test. Must not be called from the event thread itself, where
     * invokeAndWait throws an Error.
     */
    public static <T> T naEdt(Callable<T> zadanie) throws Exception {
        AtomicReference<T> wynik = new AtomicReference<T>();
        AtomicReference<Throwable> blad = new AtomicReference<Throwable>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                wynik.set(zadanie.call());
            } catch (Exception | Error ex) { // także AssertionError sprawdzeń w wątku zdarzeń
                blad.set(ex);
            }
        });
        if (blad.get() instanceof Error) {
            throw (Error) blad.get();
        }
        if (blad.get() != null) {
            throw (Exception) blad.get();
        }
        return wynik.get();
    }

    /**
     * Wraps the Runnable as a Callable returning null, so both forms share the same error
     * handling.
     */
    public static void naEdt(Runnable zadanie) throws Exception {
        naEdt(() -> {
            zadanie.run();
            return null;
        });
    }

    /**
     * Depth-first, with each parent before its children, so results come in tree order; an empty
     * list means no match. A JMenu keeps its items in a popup, hence the extra pass over
     * getMenuComponents, which adds only that one level of items.
     */
    public static <T extends Component> List<T> wszystkie(Container korzen, Class<T> typ, Predicate<T> warunek) {
        List<T> znalezione = new ArrayList<T>();
        for (Component c : korzen.getComponents()) {
            if (typ.isInstance(c) && warunek.test(typ.cast(c))) {
                znalezione.add(typ.cast(c));
            }
            if (c instanceof Container) {
                znalezione.addAll(wszystkie((Container) c, typ, warunek));
            }
        }
        if (korzen instanceof javax.swing.JMenu) {
            for (Component c : ((javax.swing.JMenu) korzen).getMenuComponents()) {
                if (typ.isInstance(c) && warunek.test(typ.cast(c))) {
                    znalezione.add(typ.cast(c));
                }
            }
        }
        return znalezione;
    }

    /**
     * Returns the first match in tree order, so when several components match, the earliest one
     * wins.
     */
    public static <T extends Component> T znajdz(Container korzen, Class<T> typ, Predicate<T> warunek) {
        List<T> znalezione = wszystkie(korzen, typ, warunek);
        if (znalezione.isEmpty()) {
            throw new AssertionError("nie znaleziono " + typ.getSimpleName() + " w " + korzen);
        }
        return znalezione.get(0);
    }

    /** Przycisk lub pozycja menu o tekście zawierającym tekst */
    public static AbstractButton przycisk(Container korzen, String tekst) {
        // Substring match, so a search for "Oblicz" also hits a button "Oblicz sum" if that comes
        // first in the tree.
        return znajdz(korzen, AbstractButton.class, b -> b.getText() != null && b.getText().contains(tekst));
    }

    /** Komponent opisany etykietą o danym tekście (setLabelFor) */
    public static Component poleEtykiety(Container korzen, String etykieta) {
        // The label text must match exactly, including the trailing colon; the result is null if
        // that label had no component set with setLabelFor.
        return znajdz(korzen, JLabel.class, l -> etykieta.equals(l.getText())).getLabelFor();
    }

    public static <T extends Component> T poNazwie(Container korzen, Class<T> typ, String nazwa) {
        return znajdz(korzen, typ, c -> nazwa.equals(c.getName()));
    }

    /** Czeka do 20 s na spełnienie warunku, sprawdzanego w wątku zdarzeń (po starcie programu) */
    public static void czekaj(String opis, BooleanSupplier warunek) throws Exception {
        // Deadline of 20 000 ms. Each check runs through naEdt, and the caller sleeps 100 ms
        // between checks without holding the event thread, so this must be called from outside it.
        long koniec = System.currentTimeMillis() + 20000;
        while (!naEdt(warunek::getAsBoolean)) {
            if (System.currentTimeMillis() > koniec) {
                throw new AssertionError("nie doczekano się: " + opis);
            }
            Thread.sleep(100);
        }
    }

    /** Widoczne okno danej klasy */
    public static <T extends Window> T okno(Class<T> typ) throws Exception {
        // The lambda cannot assign a local, so the found window is passed out through an
        // AtomicReference; the first showing window of the type, in getWindows order, is returned.
        AtomicReference<T> okno = new AtomicReference<T>();
        czekaj("okno " + typ.getSimpleName(), () -> {
            for (Window w : Window.getWindows()) {
                if (typ.isInstance(w) && w.isShowing()) {
                    okno.set(typ.cast(w));
                    return true;
                }
            }
            return false;
        });
        return okno.get();
    }
}
