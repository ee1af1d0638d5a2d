/*
 * Filters files for file choosers: directories always pass so the user can move between folders,
 * and a file passes when its lower-cased name ends with one of the stored extensions.
 */
package Opcje;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

/**
 * Filtr plików wg rozszerzeń dla okien wyboru pliku (tapeta, logo).
 */
public class FiltrRozszerzenia extends FileFilter {

    public boolean accept(File plik) {
        if (plik.isDirectory()) {
            return true;
        }

        String nazwa = plik.getName().toLowerCase();
        for (int i = 0; i < rozszerzenia.size(); i++) {
            if (nazwa.endsWith(rozszerzenia.get(i)))
                return true;
        }
        return false;
    }

    public String getDescription() {
        return opis;
    }

    /**
     * A missing leading dot is added, so "png" and ".png" both store ".png" and "obrazpng" does
     * not match.
     */
    public void dodajRozszerzenie(String rozszerzenie) {
        if (!rozszerzenie.startsWith(".")) {
            rozszerzenie = "." + rozszerzenie;
        }
        rozszerzenia.add(rozszerzenie.toLowerCase());
    }

    public void zmienOpis(String aOpis) {
        opis = aOpis;
    }

    private String opis = "";
    private ArrayList<String> rozszerzenia = new ArrayList<String>();
}
