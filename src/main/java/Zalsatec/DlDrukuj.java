/*
 * Lets the user pick a PDF path and has Wydruk produce the calculation printout there, then shows
 * either success or Wydruk's warning text in the dialog. The path field starts at kalkulacja.pdf
 * in the working directory and can be edited by hand or through a save dialog. It is read only
 * when Drukuj is pressed. Each press builds a new Wydruk, so pressing again writes again to
 * whatever path the field holds at that moment.
 */
package Zalsatec;

import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Okno drukowania: wybór pliku PDF i utworzenie w nim wydruku kalkulacji.
 */
public class DlDrukuj extends javax.swing.JDialog {

    /** Tworzy okno drukowania */
    public DlDrukuj(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

/** Tworzy i rozmieszcza komponenty okna */
    private void initComponents() {

        lbPlik = new javax.swing.JLabel();
        txPlik = new javax.swing.JTextField();
        btWybierz = new javax.swing.JButton();
        btDrukuj = new javax.swing.JButton();
        btZamknij = new javax.swing.JButton();
        lbWynik = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Drukowanie kalkulacji");
        setName("dlDrukuj"); // NOI18N

        lbPlik.setText("Plik PDF:");

        txPlik.setColumns(30);
        // A relative File resolves against the user.dir working directory, so the default path
        // depends on where the program was started.
        txPlik.setText(new File("kalkulacja.pdf").getAbsolutePath());
        txPlik.setName("txPlik"); // NOI18N

        btWybierz.setText("Wybierz...");
        btWybierz.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btWybierzActionPerformed(evt);
            }
        });

        btDrukuj.setText("Drukuj do PDF");
        btDrukuj.setName("btDrukuj"); // NOI18N
        btDrukuj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDrukujActionPerformed(evt);
            }
        });

        btZamknij.setText("Zamknij");
        btZamknij.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Has the same effect as closing the window, given DISPOSE_ON_CLOSE above.
                dispose();
            }
        });

        // A single space rather than no text keeps the label's line height reserved in the first
        // pack.
        lbWynik.setText(" ");
        lbWynik.setName("lbWynik"); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Only txPlik can grow horizontally, so widening the dialog lengthens the path field while
        // the label and the Wybierz button keep their size; TRAILING pushes the Drukuj and Zamknij
        // pair to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(lbPlik)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txPlik, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btWybierz))
                    .addComponent(lbWynik)
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(btDrukuj)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btZamknij)))
                .addContainerGap())
        );
        // The path field is held at its preferred height so that it does not stretch vertically,
        // and unrelated gaps set the result message apart from both rows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbPlik)
                    .addComponent(txPlik, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btWybierz))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(lbWynik)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btDrukuj)
                    .addComponent(btZamknij))
                .addContainerGap())
        );

        pack();
    }

/** Wybór pliku, do którego trafi wydruk */
    private void btWybierzActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser plikChooser = new JFileChooser();
        plikChooser.setFileFilter(new FileNameExtensionFilter("dokument PDF", "pdf"));
        // Preselecting the current text opens the chooser in that file's folder with its name
        // already filled in.
        plikChooser.setSelectedFile(new File(txPlik.getText()));
        // Cancelling or closing the chooser leaves the field unchanged.
        if (plikChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            txPlik.setText(plikChooser.getSelectedFile().getAbsolutePath());
        }
    }

/** Tworzy wydruk w wybranym pliku i informuje o wyniku */
    private void btDrukujActionPerformed(java.awt.event.ActionEvent evt) {
        // The text goes to Wydruk exactly as typed, whether empty or relative, and the work runs
        // on the event thread, so the dialog does not respond until the constructor returns.
        Wydruk wydruk = new Wydruk(txPlik.getText());
        if (wydruk.getWydrukWewn()) {
            lbWynik.setText("Zrobione! Zapisano wydruk do pliku " + txPlik.getText());
        } else {
            lbWynik.setText("Uwaga! " + wydruk.getTekstOstrzezenia());
        }
        // Repacking resizes the dialog so the whole message is visible, even when it is longer
        // than the previous one.
        pack();
    }

    private javax.swing.JButton btDrukuj;
    private javax.swing.JButton btWybierz;
    private javax.swing.JButton btZamknij;
    private javax.swing.JLabel lbPlik;
    private javax.swing.JLabel lbWynik;
    private javax.swing.JTextField txPlik;
}
