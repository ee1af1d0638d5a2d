/*
 * A Swing panel that shows the startup options held by the shared OpcjeLoad instance, lets the
 * user edit them, and saves them back through the framework action bound to the Save button.
 * initComponents fills each field from opcje. Key releases in the numeric and name fields, and
 * document events in the wallpaper path field, set the saveNeeded flag. Its property-change event
 * enables the save action. zapiszDaneStartowe parses the fields, turns the two percentage fields
 * back into fractions, asks opcje to save, and clears the flag. It then starts a background thread
 * that fades in and hides a confirmation label.
 */
package Opcje;

import java.awt.Color;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdesktop.application.Action;

/**
 * Panel wprowadzania opcji podstawowych
 */
public class jpDaneStartowe extends javax.swing.JPanel {

    
    /**
     * The opcje field initializer runs before this constructor body, so the shared options object
     * already exists when initComponents reads every stored value from it.
     */
    public jpDaneStartowe() {
        initComponents();
        

    }
    /**
     * Fires the saveNeeded property change that the framework watches to enable or disable the
     * Save action. The old value is passed along, so a call that does not change the flag sends no
     * event, and repeated keystrokes do not keep notifying listeners.
     */
    private void setSaveNeeded(boolean saveNeeded) {
        boolean oldSaveNeeded = this.saveNeeded;
        this.saveNeeded = saveNeeded;
        firePropertyChange("saveNeeded", oldSaveNeeded, this.saveNeeded);
       
    }
    /**
     * The getter that the Action annotation's enabledProperty relies on; without a public
     * isSaveNeeded, the framework could not read the button's enabled state.
     */
    public boolean isSaveNeeded() {
        return saveNeeded;
    }
/**
 * Obsługa zdarzenia - zapis opcji do plików
 */
    @Action(enabledProperty = "saveNeeded")
    public void zapiszDaneStartowe() {
        // Values are copied into opcje one by one before zapisz is called. If a parse below
        // throws, the setters already called have changed opcje, but nothing is written and the
        // flag stays set.
        opcje.setNazwaPanela(txNazwaPanela.getText());
        // getValue returns the field's last committed value, not necessarily the text on screen. A
        // value whose text is not a plain integer, such as 12.5, makes parseInt throw
        // NumberFormatException, and a null value throws before parsing.
        opcje.setObjetosc(Integer.parseInt(txObjetosc.getValue().toString()));
        opcje.setNaklad(Integer.parseInt(txNaklad.getValue().toString()));
        opcje.setGramatura(Float.parseFloat(txGramatura.getValue().toString()));
        opcje.setProcentZepsucia(Float.parseFloat(txProcZepsucia.getValue().toString()));
        // The field shows a percentage while opcje stores a fraction, so 25 typed here is saved as
        // 0.25. This is the inverse of the times 100 applied when the field was filled.
        Float rob = Float.parseFloat(txRobociznaMaszyny.getValue().toString()); //przeliczam procenty
        opcje.setRobociznaMaszyny(rob / 100);
        // Unlike the machine labour and bindery fields, this percentage is stored exactly as
        // entered, with no division by 100.
        opcje.setProcNaFarby(Float.parseFloat(txProcNaFarby.getValue().toString()));
        Float intr = Float.parseFloat(txIntroligatornia.getValue().toString()); //przeliczam procenty
        // Same scaling as the labour field: entering 12.5 stores 0.125.
        opcje.setIntroligatornia(intr / 100);
        opcje.setTapeta(txTapeta.getText());
        // The flag is cleared only after zapisz returns. If saving throws, the Save button stays
        // enabled and the confirmation is not shown.
        opcje.zapisz();
        setSaveNeeded(false); //wyłączam przycisk :-)
        // The fade runs on its own thread so that its sleeps do not freeze the event dispatch
        // thread. Each save starts a new thread.
        new zanikanie().start();

    }
    /**
     * Obsługa zdarzenia - wybór tapety/obrazka tła
     */
    @Action
    public void wybierzPlik() {
        // The filter limits the chooser to files ending in .gif, .jpg or .png, with the given
        // description shown in the file type box.
        FiltrRozszerzenia filtr = new FiltrRozszerzenia();
        filtr.dodajRozszerzenie(".gif");
        filtr.dodajRozszerzenie(".jpg");
        filtr.dodajRozszerzenie(".png");
        filtr.zmienOpis("filtr graficzny");


        JFileChooser plikChooser = new JFileChooser();
        plikChooser.setFileFilter(filtr); //ustawienie filtru plików
        // The chooser starts at the current wallpaper path. If that path names an image file,
        // JFileChooser opens in the file's folder.
        plikChooser.setCurrentDirectory(new File(txTapeta.getText()));
        // The accessory is built around the chooser itself, so it can follow the user's selection
        // inside it.
        plikChooser.setAccessory(new PodgladObrazu(plikChooser));

        // A modal call that returns only when the dialog closes. Cancel or close leave the path
        // unchanged.
        int wynik = plikChooser.showOpenDialog(this);
        if (wynik == JFileChooser.APPROVE_OPTION) {
            // Setting the text fires the document listener on txTapeta, which marks the options as
            // needing a save.
            txTapeta.setText(plikChooser.getSelectedFile().getAbsolutePath());
        }
    }

    /**
     * Obserwator nasłuchujący zmiany w polach tekstowych
     */
    private class sluchaczPola implements DocumentListener{

        @Override
        public void insertUpdate(DocumentEvent e) {
            // Any inserted text marks the options as unsaved. Once the flag is already true, later
            // events send no property change.
            setSaveNeeded(true);
            // Writes the kind of document event to standard output each time the wallpaper path
            // changes.
            System.out.println("insert");
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            // setText on a non-empty field first removes the old text and then inserts the new
            // text. A chooser selection can therefore hit this method and insertUpdate, and both
            // set the flag.
            setSaveNeeded(true);
            System.out.println("remove");
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            // Attribute changes are also treated as edits, so all three listener methods behave
            // the same.
            setSaveNeeded(true);
            System.out.println("change");
        }
        
    }
/**
 * Ukrywa etykietę po zapisaniu pliku konfiguracyjnego
 */
    private class zanikanie extends Thread {

        /**
         * Runs off the event dispatch thread. All changes to lbZrobione go through invokeLater,
         * because Swing components should only be touched on the dispatch thread.
         */
        public void run() {
            // Shows the label before the fade starts. The text set here replaces whatever was
            // loaded from the resource map.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    lbZrobione.setText("Zrobione!");
                    lbZrobione.setVisible(true);
                }
            });
            // There are 254 steps of about 6 ms each, roughly 1.5 seconds in all. The green
            // component rises from 0 to 253 while red stays 0 and blue stays 100, so the colour
            // moves from dark blue towards green. The upper bound keeps every component inside
            // Color's 0 to 255 range.
            for (int i = 0; i < 254; i++) {
                setColor(0, i, 100);
                try {
                    // If the sleep is interrupted, the exception is logged and the loop goes on to
                    // the next step, so the fade is shortened but never stopped.
                    sleep(6);
                } catch (InterruptedException ex) {
                    Logger.getLogger(jpDaneStartowe.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Tasks queued with invokeLater run in order, so this hide runs after every colour
            // change queued by the loop above.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    lbZrobione.setVisible(false);
                }
            });
        }

        /**
         * The Color is built on the worker thread and captured as a final local by the anonymous
         * Runnable. Only the setForeground call runs on the dispatch thread.
         */
        private void setColor(final int r, final int g, final int b) {
            final Color kolor = new Color(r, g, b);
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    lbZrobione.setForeground(kolor);
                }
            });
        }
    }
    /**
     * Builds every component, fills each field with its stored option, attaches the change
     * listeners and the framework actions, and lays the widgets out with GroupLayout. It is called
     * once from the constructor.
     */
    private void initComponents() {

        panelDaneStartowe = new javax.swing.JPanel();
        txNazwaPanela = new javax.swing.JTextField();
        txObjetosc = new javax.swing.JFormattedTextField();
        txNaklad = new javax.swing.JFormattedTextField();
        txGramatura = new javax.swing.JFormattedTextField();
        txProcZepsucia = new javax.swing.JFormattedTextField();
        txRobociznaMaszyny = new javax.swing.JFormattedTextField();
        txProcNaFarby = new javax.swing.JFormattedTextField();
        txIntroligatornia = new javax.swing.JFormattedTextField();
        lbNazwaPanela = new javax.swing.JLabel();
        lbObjetosc = new javax.swing.JLabel();
        lbNaklad = new javax.swing.JLabel();
        lbGramatura = new javax.swing.JLabel();
        lbProcZepsucia = new javax.swing.JLabel();
        lbRobociznaMaszyny = new javax.swing.JLabel();
        lbProcNaFarby = new javax.swing.JLabel();
        lbIntroligatornia = new javax.swing.JLabel();
        btZapisz = new javax.swing.JButton();
        txTapeta = new javax.swing.JTextField();
        btTapeta = new javax.swing.JButton();
        lbZrobione = new javax.swing.JLabel();

        setName("Form"); // NOI18N

        // Label texts, the border title and the confirmation font are looked up by key in this
        // class's resource map from the application context. A missing key gives whatever the
        // resource map returns for it.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(solvotix.SolvotixApp.class).getContext().getResourceMap(jpDaneStartowe.class);
        panelDaneStartowe.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jpDaneStartowe.border.title"))); // NOI18N
        panelDaneStartowe.setName("jpDaneStartowe"); // NOI18N

        txNazwaPanela.setColumns(12);
        // The key listener is added after setText, so filling the field here never marks the
        // options as unsaved.
        txNazwaPanela.setText(opcje.getNameOption("nazwaPanela").getString());
        txNazwaPanela.setName("txNazwaPanela"); // NOI18N
        txNazwaPanela.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txNazwaPanelaKeyReleased(evt);
            }
        });

        txObjetosc.setColumns(4);
        txObjetosc.setName("txObjetosc"); // NOI18N
        // The formatter is chosen from the type of the first value given to setValue. This field
        // therefore holds an Integer, which zapiszDaneStartowe reads back with parseInt.
        txObjetosc.setValue(opcje.getNameOption("objetosc").getInteger());
        txObjetosc.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txObjetoscKeyReleased(evt);
            }
        });

        txNaklad.setColumns(4);
        txNaklad.setName("txNaklad"); // NOI18N
        txNaklad.setValue(opcje.getNameOption("naklad").getInteger());
        txNaklad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txNakladKeyReleased(evt);
            }
        });

        txGramatura.setColumns(4);
        txGramatura.setName("txGramatura"); // NOI18N
        txGramatura.setValue(opcje.getNameOption("gramatura").getFloat());
        txGramatura.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txGramaturaKeyReleased(evt);
            }
        });

        txProcZepsucia.setColumns(4);
        txProcZepsucia.setName("txProcZepsucia"); // NOI18N
        txProcZepsucia.setValue(opcje.getNameOption("procentZepsucia").getFloat());
        txProcZepsucia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txProcZepsuciaKeyReleased(evt);
            }
        });

        txRobociznaMaszyny.setColumns(4);
        txRobociznaMaszyny.setName("txRobociznaMaszyny"); // NOI18N
        // The stored fraction is shown as a percentage, so a stored 0.25 appears as 25.0.
        // zapiszDaneStartowe divides by 100 to reverse this.
        txRobociznaMaszyny.setValue(opcje.getNameOption("robociznaMaszyny").getFloat()*100);
        txRobociznaMaszyny.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txRobociznaMaszynyKeyReleased(evt);
            }
        });

        txProcNaFarby.setColumns(4);
        txProcNaFarby.setName("txProcNaFarby"); // NOI18N
        txProcNaFarby.setValue(opcje.getNameOption("procNaFarby").getFloat());
        txProcNaFarby.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txProcNaFarbyKeyReleased(evt);
            }
        });

        txIntroligatornia.setColumns(4);
        txIntroligatornia.setName("txIntroligatornia"); // NOI18N
        // Same fraction-to-percentage display as the labour field. The two fields must keep their
        // times 100 and divide by 100 steps paired, or each save would scale the stored value
        // again.
        txIntroligatornia.setValue(opcje.getNameOption("introligatornia").getFloat()*100);
        txIntroligatornia.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txIntroligatorniaKeyReleased(evt);
            }
        });

        lbNazwaPanela.setText(resourceMap.getString("lbNazwaPanela.text")); // NOI18N
        lbNazwaPanela.setName("lbNazwaPanela"); // NOI18N

        lbObjetosc.setText(resourceMap.getString("lbObjetosc.text")); // NOI18N
        lbObjetosc.setName("lbObjetosc"); // NOI18N

        lbNaklad.setText(resourceMap.getString("lbNaklad.text")); // NOI18N
        lbNaklad.setName("lbNaklad"); // NOI18N

        // Set directly as HTML so that the unit can show a superscript 2, instead of coming from
        // the resource map like the other labels.
        lbGramatura.setText("<html>\ngramatura g/m<sup>2</sup> \n<html>");
        lbGramatura.setName("lbGramatura"); // NOI18N

        lbProcZepsucia.setText(resourceMap.getString("lbProcZepsucia.text")); // NOI18N
        lbProcZepsucia.setName("lbProcZepsucia"); // NOI18N

        lbRobociznaMaszyny.setText(resourceMap.getString("lbRobociznaMaszyny.text")); // NOI18N
        lbRobociznaMaszyny.setName("lbRobociznaMaszyny"); // NOI18N

        lbProcNaFarby.setText(resourceMap.getString("lbProcNaFarby.text")); // NOI18N
        lbProcNaFarby.setName("lbProcNaFarby"); // NOI18N

        lbIntroligatornia.setText(resourceMap.getString("lbIntroligatornia.text")); // NOI18N
        lbIntroligatornia.setName("lbIntroligatornia"); // NOI18N

        // Builds the action map from the Action-annotated methods of this object. The buttons
        // below get their actions by method name, so renaming either method breaks the binding.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(solvotix.SolvotixApp.class).getContext().getActionMap(jpDaneStartowe.class, this);
        btZapisz.setAction(actionMap.get("zapiszDaneStartowe")); // NOI18N
        btZapisz.setName("btZapisz"); // NOI18N

        // The document listener is attached only after the stored path is loaded, so the initial
        // setText does not enable saving.
        txTapeta.setText(opcje.getNameOption("tapeta").getString());
        txTapeta.setName("txTapeta"); // NOI18N
        txTapeta.getDocument().addDocumentListener(new sluchaczPola());
        btTapeta.setAction(actionMap.get("wybierzPlik")); // NOI18N
        btTapeta.setName("btTapeta"); // NOI18N

        lbZrobione.setFont(resourceMap.getFont("lbZrobione.font")); // NOI18N
        // Ties the confirmation label to the Save button for accessibility. The label starts
        // hidden and is only shown by the fade thread.
        lbZrobione.setLabelFor(btZapisz);
        lbZrobione.setText(resourceMap.getString("lbZrobione.text")); // NOI18N
        lbZrobione.setName("lbZrobione"); // NOI18N
        lbZrobione.setVisible(false);

        GroupLayout jpDaneStartoweLayout = new GroupLayout(panelDaneStartowe);
        panelDaneStartowe.setLayout(jpDaneStartoweLayout);
        // Each row places a field at its preferred width with its label to the right. The
        // wallpaper field has a preferred width of 91 and the browse button beside it. A trailing
        // group uses a stretchable gap of at least 126 to push the confirmation label and the Save
        // button right, centred on each other.
        jpDaneStartoweLayout.setHorizontalGroup(
            jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txObjetosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbObjetosc))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txNaklad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbNaklad))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txGramatura, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbGramatura))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txProcZepsucia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbProcZepsucia))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txRobociznaMaszyny, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbRobociznaMaszyny))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txProcNaFarby, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbProcNaFarby))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txIntroligatornia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbIntroligatornia))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txNazwaPanela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbNazwaPanela))
                    .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                        .addComponent(txTapeta, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btTapeta)))
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jpDaneStartoweLayout.createSequentialGroup()
                .addContainerGap(126, Short.MAX_VALUE)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lbZrobione)
                    .addComponent(btZapisz))
                .addContainerGap())
        );

        // Gives the name and wallpaper fields the same width: the larger of the 12-column width
        // and 91 pixels is used for both.
        jpDaneStartoweLayout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {txNazwaPanela, txTapeta});

        // Rows are stacked in the same order as the options and baseline-aligned with their
        // labels. The gap of at least 99 that can grow pushes the confirmation label and the Save
        // button to the bottom of the titled panel.
        jpDaneStartoweLayout.setVerticalGroup(
            jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpDaneStartoweLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txNazwaPanela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNazwaPanela))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txObjetosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbObjetosc))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txNaklad, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNaklad))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txGramatura, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbGramatura))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txProcZepsucia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbProcZepsucia))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txRobociznaMaszyny, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbRobociznaMaszyny))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txProcNaFarby, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbProcNaFarby))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txIntroligatornia, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbIntroligatornia))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpDaneStartoweLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txTapeta, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btTapeta))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 99, Short.MAX_VALUE)
                .addComponent(lbZrobione)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btZapisz))
        );

        // The outer layout keeps the titled panel at its preferred width with a stretchable right
        // gap of at least 151, and lets it grow to the full height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelDaneStartowe, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(151, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panelDaneStartowe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    /**
     * Every released key, including arrows or Tab, marks the options as unsaved, even if the text
     * did not change. The other numeric fields use handlers that do exactly the same.
     */
    private void txNazwaPanelaKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);

    }

    private void txObjetoscKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txNakladKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txGramaturaKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txProcZepsuciaKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txRobociznaMaszynyKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txProcNaFarbyKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);
    }

    private void txIntroligatorniaKeyReleased(java.awt.event.KeyEvent evt) {
        setSaveNeeded(true);

    }
    /**
     * Flaga - kiedy możliwy jest zapis do pliku
     */
    private boolean saveNeeded;
    /**
     * Every component field below is created and configured in initComponents, and is read by the
     * save action, the wallpaper chooser and the fade thread.
     */
    private javax.swing.JButton btTapeta;
    private javax.swing.JButton btZapisz;
    private javax.swing.JPanel panelDaneStartowe;
    private javax.swing.JLabel lbGramatura;
    private javax.swing.JLabel lbIntroligatornia;
    private javax.swing.JLabel lbNaklad;
    private javax.swing.JLabel lbNazwaPanela;
    private javax.swing.JLabel lbObjetosc;
    private javax.swing.JLabel lbProcNaFarby;
    private javax.swing.JLabel lbProcZepsucia;
    private javax.swing.JLabel lbRobociznaMaszyny;
    private javax.swing.JLabel lbZrobione;
    private javax.swing.JFormattedTextField txGramatura;
    private javax.swing.JFormattedTextField txIntroligatornia;
    private javax.swing.JFormattedTextField txNaklad;
    private javax.swing.JTextField txNazwaPanela;
    private javax.swing.JFormattedTextField txObjetosc;
    private javax.swing.JFormattedTextField txProcNaFarby;
    private javax.swing.JFormattedTextField txProcZepsucia;
    private javax.swing.JFormattedTextField txRobociznaMaszyny;
    private javax.swing.JTextField txTapeta;
    /**
     * instancja obiektu zarządazjacego opcjami
     */
    private OpcjeLoad opcje = OpcjeLoad.getInstance();
}
