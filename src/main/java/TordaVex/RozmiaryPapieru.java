/*
 * Holds one mutable pair of ints, storing the first constructor argument as wys and the second as
 * szer.
 */
package TordaVex;

public class RozmiaryPapieru {
    public RozmiaryPapieru(int wys, int szer) {
        this.wys = wys;
        this.szer = szer;
    }

    public int getSzer() {
        return szer;
    }
    public void setSzer(int szer) {
        this.szer = szer;
    }

    public int getWys() {
        return wys;
    }
    public void setWys(int wys) {
        this.wys = wys;
    }

    private int wys;
    private int szer;
}
