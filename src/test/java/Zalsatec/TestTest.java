/*
 * Runs Zalsatec.Test.main with no arguments while System.out is redirected into a UTF-8 buffer,
 * then compares the trimmed output with one expected line.
 */
package Zalsatec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Program Zalsatec.Test uruchomiony z wiersza poleceń */
public class TestTest {

    @Test
    public void wypisujeSwojaLinie() throws Exception {
        PrintStream wyjscie = System.out;
        ByteArrayOutputStream bufor = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bufor, true, "UTF-8"));
        try {
            Zalsatec.Test.main(new String[0]);
        } finally {
            // Restored in finally so that a failing main does not leave later tests writing into
            // the buffer.
            System.setOut(wyjscie);
        }
        assertEquals("coś 5", bufor.toString("UTF-8").trim());
    }
}
