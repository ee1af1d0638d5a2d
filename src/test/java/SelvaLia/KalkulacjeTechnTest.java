/*
 * Checks KalkulacjeTechn results against hand calculations for a 400-piece leaflet at the seeded
 * database prices. The helper fixes every input except volume, second-side colours and passes,
 * sides, varnish and spoilage. The tests trace sheets, costs, the total and the two-way price
 * conversion.
 */
package SelvaLia;

import static org.junit.Assert.*;

import TordaVex.DaneInicjalizacyjne;

import WelleVio.WyliczJednostronny;

import org.junit.BeforeClass;
import org.junit.Test;

import solvotix.PomocTestow;

/**
 * Reguły kalkulacji sprawdzone z wyliczeniami ręcznymi na danych startowych bazy:
 * maszyna B2 (707x500), klient A4 (210x297) - 3 użytki na arkuszu, zakup B1 (707x1000) - 2 arkusze B2,
 * offset 3,85 zł/kg, 70 g/m2: arkusz B1 kosztuje 3,85 * 0,707 * 70 / 1000 = 0,1905365 zł; płyta 35 zł.
 */
public class KalkulacjeTechnTest {

    @BeforeClass
    public static void przygotujBaze() {
        PomocTestow.przygotuj(KalkulacjeTechnTest.class);
    }

    /**
     * Fixed values in DaneInicjalizacyjne order: 400 pieces, 4 colours and 1 pass on the first
     * side, no design or foil, 10% for inks, a labour rate of 0.05 and a binding rate of 0.01.
     */
    private static KalkulacjeTechn kalkulacja(int objetosc, int kolorowDruga, int przelotowDruga,
            WyliczJednostronny strona, int lakierowanie, float procentZepsucia) {
        return new KalkulacjeTechn(new DaneInicjalizacyjne("ulotka", objetosc, 400, 4, kolorowDruga, 1, przelotowDruga,
                strona, "B2", "A4", "B1", "offset", 70f, 0f, lakierowanie, 0, procentZepsucia, 0.1f, 0.05f, 0.01f));
    }

    @Test
    public void jednaStronaObjetosc1() {
        KalkulacjeTechn k = kalkulacja(1, 0, 0, WyliczJednostronny.JEDNOSTRONNY, 0, 0.2f);
        assertEquals(1, k.getIloscUzytkow());
        assertEquals(134, k.getIlArkDoDruku());          // 400 / 3 w górę
        assertEquals(161, k.getIlArkRazem());            // +20% zepsucia
        assertEquals(15.338, k.getCenaPapieru(), 0.001); // 161 * 0,1905365 / 2
        assertEquals(8.05, k.getCenaMaszyny(), 0.001);   // 161 obrotów * 0,05
        // Ink cost here is 10% of the machine cost: 8.05 * 0.1.
        assertEquals(0.805, k.getCenaFarby(), 0.001);
        assertEquals(4.0, k.getCenaIntroligat(), 0.001);  // 1 * 400 * 0,01
        assertEquals(140.0, k.getCenaKopiarnia(), 0.001); // 35 * 1 * 4 kolory
        // The total is the sum of the parts above: 15.338 + 8.05 + 0.805 + 4 + 140.
        assertEquals(168.193, k.getRazemWyliczane(), 0.001);
        assertEquals(168.193 / 400, k.getCenaZaSzt(), 0.00001);
    }

    @Test
    public void objetoscWiekszaNiz1LiczyUzytkiZObjetosci() {
        KalkulacjeTechn k = kalkulacja(8, 0, 0, WyliczJednostronny.JEDNOSTRONNY, 0, 0.2f);
        assertEquals(3, k.getIloscUzytkow());            // 8 stron / 3 w górę
        assertEquals(1200, k.getIlArkDoDruku());         // 3 * 400
        // 1200 sheets plus 20% spoilage.
        assertEquals(1440, k.getIlArkRazem());
        assertEquals(420.0, k.getCenaKopiarnia(), 0.001); // 35 * 3 * 4
        assertEquals(32.0, k.getCenaIntroligat(), 0.001);
    }

    @Test
    public void dwieStronyDzielaObjetoscILiczaPrzelotyOrazLakierObuStron() {
        KalkulacjeTechn k = kalkulacja(8, 4, 1, WyliczJednostronny.DWUSTRONNY, 10, 0.2f);
        assertEquals(2, k.getIloscUzytkow());             // 8 / (3 * 2) w górę
        // Each użytek takes 400 sheets, and with two passes every sheet goes through twice: 960 *
        // 2 = 1920 turns, which at 0.05 costs 96.
        assertEquals(800, k.getIlArkDoDruku());
        assertEquals(960, k.getIlArkRazem());
        assertEquals(1920, k.getIlObrMaszyny());          // 2 przeloty
        assertEquals(96.0, k.getCenaMaszyny(), 0.001);
        assertEquals(560.0, k.getCenaKopiarnia(), 0.001); // 35 * 2 * (4 + 4)
        assertEquals(192f, k.getLakierowanie(), 0f);      // 960 * 10 / 100 * 2 strony
        // Paper at 960 * 0.1905365 / 2 = 91.4575 and ink at 10% of 96 = 9.6 join machines,
        // binding, plates and varnish in the total.
        assertEquals(91.4575 + 96 + 9.6 + 32 + 560 + 192, k.getRazemWyliczane(), 0.001);
    }

    @Test
    public void bezZepsuciaArkuszyTyleCoDoDruku() {
        // With no spoilage the sheet count stays at 400 / 3 rounded up.
        assertEquals(134, kalkulacja(1, 0, 0, WyliczJednostronny.JEDNOSTRONNY, 0, 0f).getIlArkRazem());
    }

    @Test
    public void cenaZaSztukeIRazemPrzeliczajaSieWzajemnie() {
        KalkulacjeTechn k = kalkulacja(1, 0, 0, WyliczJednostronny.JEDNOSTRONNY, 0, 0.2f);
        // 0.5 per piece over 400 pieces gives 200, and the calculation keeps that value so the
        // getter returns the same; the reverse gives 100 / 400 = 0.25.
        assertEquals(200.0, k.obliczRazemZCenyZaSzt(0.5), 1e-9);
        assertEquals(200.0, k.getRazemZCenyZaSzt(), 1e-9);
        assertEquals(0.25, k.obliczCeneZaSztZRazem(100), 1e-9);
        assertEquals(0.25, k.getCenaZaSzt(), 1e-9);
    }
}
