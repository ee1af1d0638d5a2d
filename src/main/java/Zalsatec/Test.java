/*
 * Prints a fixed message because the first of two hardcoded flags is true.
 */
package Zalsatec;

public class Test {

    public static void main(String[] args) {

        boolean warunek1 = true;
        boolean warunek2 = false;

        if (warunek1 || warunek2) {
            System.out.println("coś 5");
        }
    }
}
