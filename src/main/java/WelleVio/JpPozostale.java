/*
 * Gives the remarks tab one wrapping text area, 10 rows by 60 columns, inside a scroll pane that
 * fills the panel.
 */
package WelleVio;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Zakładka "Pozostałe": uwagi do publikacji */
public class JpPozostale extends JPanel {

    public JpPozostale() {
        initComponents();
    }

    private void initComponents() {

        taUwagi = new JTextArea(10, 60);

        setLayout(new BorderLayout());
        setBorder(javax.swing.BorderFactory.createTitledBorder("Uwagi:"));

        taUwagi.setLineWrap(true);
        // Breaks lines between words rather than in the middle of a word, so the text keeps to the
        // width of the viewport.
        taUwagi.setWrapStyleWord(true);
        add(new JScrollPane(taUwagi), BorderLayout.CENTER);
    }

    private JTextArea taUwagi;
}
