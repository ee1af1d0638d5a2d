/*
 * Builds the client details form: four label and text field pairs in a two-column grid inside a
 * titled border.
 */
package WelleVio;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** Zakładka "Dane klienta": nazwa, adres, telefon i e-mail klienta */
public class JpDaneKlienta extends JPanel {

    public JpDaneKlienta() {
        initComponents();
    }

    private void initComponents() {

        jpDane = new JPanel();
        // A width of 30 columns sets only the preferred width; the length of the text is not
        // limited.
        txNazwa = new JTextField(30);
        txAdres = new JTextField(30);
        txTelefon = new JTextField(30);
        txEmail = new JTextField(30);

        setLayout(new BorderLayout());

        jpDane.setBorder(javax.swing.BorderFactory.createTitledBorder("Dane klienta:"));
        // Zero rows lets the grid add rows as cells arrive, which here gives four rows of two
        // cells with 6-pixel gaps.
        jpDane.setLayout(new GridLayout(0, 2, 6, 6));
        jpDane.add(new JLabel("Nazwa klienta:"));
        jpDane.add(txNazwa);
        jpDane.add(new JLabel("Adres:"));
        jpDane.add(txAdres);
        jpDane.add(new JLabel("Telefon:"));
        jpDane.add(txTelefon);
        jpDane.add(new JLabel("E-mail:"));
        jpDane.add(txEmail);

        // NORTH keeps the grid at its preferred height instead of stretching the fields over the
        // whole tab.
        add(jpDane, BorderLayout.NORTH);
    }

    private JPanel jpDane;
    private JTextField txAdres;
    private JTextField txEmail;
    private JTextField txNazwa;
    private JTextField txTelefon;
}
