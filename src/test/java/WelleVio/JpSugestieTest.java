/*
 * Checks that both suggestion buttons of JpSugestie pass their address to the desktop handler.
 * Each button is clicked on the event thread, and the test then polls the file named by
 * SOLVOTIX_ADRESY until the expected line appears. The file is deleted once before the tests, so
 * only addresses written during this run can match.
 */
package WelleVio;

import static org.junit.Assert.*;
import static solvotix.PomocTestow.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sugestie przez pocztę i stronę www: adres trafia przez java.awt.Desktop do zastępcy
 * programu pocztowego i przeglądarki (stubs/), który zapisuje go w pliku $SOLVOTIX_ADRESY.
 */
public class JpSugestieTest {

    /**
     * Read once when the class loads; if the variable is unset, Paths.get receives null and class
     * initialisation fails.
     */
    private static final Path ADRESY = Paths.get(System.getenv("SOLVOTIX_ADRESY"));

    @BeforeClass
    public static void przygotujProgram() throws Exception {
        przygotuj(JpSugestieTest.class);
        Files.deleteIfExists(ADRESY);
    }

    /**
     * Polls through czekaj, which checks on the event thread every 100 ms for up to 20 s; a read
     * error counts as not found and is retried on the next poll.
     */
    private static void czekajNaAdres(String adres) throws Exception {
        czekaj("adres " + adres, () -> {
            try {
                return Files.exists(ADRESY) && Files.readAllLines(ADRESY, StandardCharsets.UTF_8).contains(adres);
            } catch (java.io.IOException ex) {
                return false;
            }
        });
    }

    @Test
    public void przyciskiPrzekazujaAdresyPocztyIStrony() throws Exception {
        JpSugestie sugestie = naEdt(() -> new JpSugestie());
        naEdt(() -> przycisk(sugestie, "Wyślij e-mail").doClick());
        czekajNaAdres("mailto:kontakt@sugestie.example");
        naEdt(() -> przycisk(sugestie, "Przez stronę www").doClick());
        czekajNaAdres("http://www.sugestie.example/index.php?option=com_contact&view=contact&catid=12&id=2");
    }
}
