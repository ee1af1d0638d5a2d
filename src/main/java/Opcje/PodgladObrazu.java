package Opcje;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;

/**
 * Accessory for a JFileChooser that previews the selected image, shrunk to the label width.
 */
public class PodgladObrazu extends JLabel {
    public PodgladObrazu(JFileChooser wybor) {
        //ustaw rozmiar podglądu
        setPreferredSize( new Dimension( 100, 100 ) );
        //nadaj ramkę wokół podglądu
        setBorder( BorderFactory.createEtchedBorder() );
        wybor.addPropertyChangeListener (
            //metoda obsługi zdarzeń
            new PropertyChangeListener() {
                // Called for every chooser property change; only selection changes are handled.
                public void propertyChange(
                    PropertyChangeEvent zdarzenie ) {
                    //jeśli zmieniono wybrany plik
                    if ( zdarzenie.getPropertyName().equals(
                        "SelectedFileChangedProperty" ) ) {
                        //przypisz nową ścieżkę do zmiennej p
                        File p = ( File )zdarzenie.getNewValue();
                        //brak wybranego pliku - wyczyść podgląd
                        if ( p == null ) {
                            // Selection cleared, so the previous preview is removed.
                            setIcon( null );
                            return;
                        }
                        //inicjuj ikonę na podstawie wybranego pliku
                        ImageIcon ikona =
                            new ImageIcon( p.getPath() );
                        /*jeśli ikona ma szerokość większą niż
                          aktualna szerokość podglądu,
                          zmniejsz rozmiar ikony
                          do szerokości podglądu*/
                        if ( ikona.getIconWidth() >
                            getWidth() )
                            ikona =
                                new ImageIcon(
                                ikona.getImage().
                                      getScaledInstance(getWidth(),
                                                        -1,
                                                        Image.SCALE_DEFAULT ) );

                        // Narrower images keep their size. Height -1 keeps the aspect ratio when
                        // scaling. A non-image file gives width -1, so it is never scaled.
                        setIcon( ikona );
                    }
                }
            } );
    }
}
