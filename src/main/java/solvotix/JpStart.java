/*
 * Shows the image whose file path is stored in the tapeta option, centred in a label that fills
 * the panel.
 */
package solvotix;

import Opcje.OpcjeLoad;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel powitalny wyświetlany po uruchomieniu programu:
 * pokazuje tapetę wskazaną w opcji "tapeta".
 */
public class JpStart extends JPanel {

    public JpStart() {
        initComponents();
    }

    private void initComponents() {

        lbTapeta = new JLabel();

        setName("jpStart"); // NOI18N
        setLayout(new BorderLayout());

        lbTapeta.setHorizontalAlignment(SwingConstants.CENTER);
        // The option is read only once, here, so a later change to it does not update this panel;
        // a path to a file that does not exist throws nothing and leaves the label without an
        // image.
        lbTapeta.setIcon(new ImageIcon(OpcjeLoad.getInstance().getNameOption(OpcjeLoad.TAPETA).getString()));
        lbTapeta.setName("lbTapeta"); // NOI18N
        add(lbTapeta, BorderLayout.CENTER);
    }

    private JLabel lbTapeta;
}
