/*
 * Shows a form of text fields, each filled from a named option of the OpcjeLoad object, and writes
 * them all back when the user saves. A key release in any field, or a caret move in the logo path
 * field, sets the bound saveNeeded property. The Swing Application Framework enables the
 * zapiszDane action on jButton1 only while that property is true. zapiszDane copies every field
 * into opcje, calls zapisz and clears the flag, which disables the button again. wybierzPlik, on
 * jButton2, lets the user pick a .gif, .jpg or .png file and puts its absolute path into the logo
 * field, which marks the form as changed.
 */
package Opcje;

import solvotix.SolvotixApp;

import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class jpDaneUzytkownika extends JPanel {

    /**
     * Field initializers run before this body, so opcje is already set when initComponents reads
     * option values from it.
     */
    public jpDaneUzytkownika() {
        initComponents();
    }

    /**
     * Builds every component, loads its starting text, wires listeners and actions, then lays out
     * the panel. The fields must exist before the listeners and layout refer to them, so the
     * creation block comes first.
     */
    private void initComponents() {
	lbNazwisko = new JLabel();
	txNazwisko = new JTextField();
	lbTytul = new JLabel();
	txNazwaFirmy = new JTextField();
	lbNazwaFirmy = new JLabel();
	txKod = new JTextField();
	txMiasto = new JTextField();
	lbKodMiasto = new JLabel();
	lbUlica = new JLabel();
	txUlica = new JTextField();
	lbTelStac = new JLabel();
	txTelStac = new JTextField();
	lbTelKom = new JLabel();
	txTelKom = new JTextField();
	lbEmail = new JLabel();
	txEmail = new JTextField();
	lbWww = new JLabel();
	txWww = new JTextField();
	jButton1 = new JButton();
	txLogoSciezka = new JTextField();
	jButton2 = new JButton();
	txNip = new JTextField();
	lbNip = new JLabel();

	setName("Form"); // NOI18N

	// Label texts and the title font come from the resource map for this class, looked up by keys
	// of the form "componentName.text". Renaming a component without renaming its key loses that
	// label's text.
	ResourceMap resourceMap = Application.getInstance(SolvotixApp.class).getContext().getResourceMap(jpDaneUzytkownika.class);
	lbNazwisko.setText(resourceMap.getString("lbNazwisko.text", new Object[0])); // NOI18N
	lbNazwisko.setName("lbNazwisko"); // NOI18N

	txNazwisko.setColumns(20);
	// The starting value is set before the key listener is added. Loading it therefore does not
	// mark the form as needing a save. The same order holds for every field below.
	txNazwisko.setText(opcje.getNameOption("uzytkownikNazwisko").getString());
	txNazwisko.setName("txNazwisko"); // NOI18N
	// Fires on any released key, including arrows or Shift that leave the text unchanged. Any of
	// these enables the save action.
	txNazwisko.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txNazwiskoKeyReleased(evt);
	    }
	});

	lbTytul.setFont(resourceMap.getFont("lbTytul.font")); // NOI18N
	lbTytul.setText(resourceMap.getString("lbTytul.text", new Object[0])); // NOI18N
	lbTytul.setName("lbTytul"); // NOI18N

	txNazwaFirmy.setColumns(20);
	txNazwaFirmy.setText(opcje.getNameOption("uzytkownikNazwa").getString());
	txNazwaFirmy.setName("txNazwaFirmy"); // NOI18N
	txNazwaFirmy.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txNazwaFirmyKeyReleased(evt);
	    }
	});

	lbNazwaFirmy.setText(resourceMap.getString("lbNazwaFirmy.text", new Object[0])); // NOI18N
	lbNazwaFirmy.setName("lbNazwaFirmy"); // NOI18N

	txKod.setColumns(6);
	txKod.setText(opcje.getNameOption("uzytkownikKod").getString());
	txKod.setName("txKod"); // NOI18N
	txKod.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txKodKeyReleased(evt);
	    }
	});

	txMiasto.setColumns(12);
	txMiasto.setText(opcje.getNameOption("uzytkownikMiasto").getString());
	txMiasto.setName("txMiasto"); // NOI18N
	txMiasto.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txMiastoKeyReleased(evt);
	    }
	});

	lbKodMiasto.setText(resourceMap.getString("lbKodMiasto.text", new Object[0])); // NOI18N
	lbKodMiasto.setName("lbKodMiasto"); // NOI18N

	lbUlica.setText(resourceMap.getString("lbUlica.text", new Object[0])); // NOI18N
	lbUlica.setName("lbUlica"); // NOI18N

	txUlica.setColumns(20);
	txUlica.setText(opcje.getNameOption("uzytkownikUlica").getString());
	txUlica.setName("txUlica"); // NOI18N
	txUlica.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txUlicaKeyReleased(evt);
	    }
	});

	lbTelStac.setText(resourceMap.getString("lbTelStac.text", new Object[0])); // NOI18N
	lbTelStac.setName("lbTelStac"); // NOI18N

	txTelStac.setColumns(20);
	txTelStac.setText(opcje.getNameOption("uzytkownikTelefon").getString());
	txTelStac.setName("txTelStac"); // NOI18N
	txTelStac.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txTelStacKeyReleased(evt);
	    }
	});

	lbTelKom.setText(resourceMap.getString("lbTelKom.text", new Object[0])); // NOI18N
	lbTelKom.setName("lbTelKom"); // NOI18N

	txTelKom.setColumns(20);
	txTelKom.setText(opcje.getNameOption("uzytkownikTelefonKom").getString());
	txTelKom.setName("txTelKom"); // NOI18N
	txTelKom.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txTelKomKeyReleased(evt);
	    }
	});

	lbEmail.setText(resourceMap.getString("lbEmail.text", new Object[0])); // NOI18N
	lbEmail.setName("lbEmail"); // NOI18N

	txEmail.setColumns(20);
	txEmail.setText(opcje.getNameOption("uzytkownikEmail").getString());
	txEmail.setName("txEmail"); // NOI18N
	txEmail.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txEmailKeyReleased(evt);
	    }
	});

	lbWww.setText(resourceMap.getString("lbWww.text", new Object[0])); // NOI18N
	lbWww.setName("lbWww"); // NOI18N

	txWww.setColumns(20);
	txWww.setText(opcje.getNameOption("uzytkownikWww").getString());
	txWww.setName("txWww"); // NOI18N
	txWww.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txWwwKeyReleased(evt);
	    }
	});

	// The ActionMap builds javax.swing.Action objects from this panel's @Action methods, looked up
	// by method name. The buttons below get their behaviour and enabled state from those actions,
	// not from listeners of their own.
	ActionMap actionMap = Application.getInstance(SolvotixApp.class).getContext().getActionMap(jpDaneUzytkownika.class, this);
	jButton1.setAction(actionMap.get("zapiszDane")); // NOI18N
	jButton1.setName("jButton1"); // NOI18N

	txLogoSciezka.setColumns(20);
	txLogoSciezka.setText(opcje.getNameOption("logoSciezka").getString());
	txLogoSciezka.setName("txLogoSciezka"); // NOI18N
	// Unlike the other fields, the logo path also reacts to caret moves. Text written by
	// wybierzPlik through setText therefore marks the form as changed without a key press. The
	// listener is added after the initial setText, so loading the option does not set the flag.
	txLogoSciezka.addCaretListener(new javax.swing.event.CaretListener() {
	    public void caretUpdate(javax.swing.event.CaretEvent evt) {
		txLogoSciezkaCaretUpdate(evt);
	    }
	});
	txLogoSciezka.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txLogoSciezkaKeyReleased(evt);
	    }
	});

	// Runs wybierzPlik. This button has no enabledProperty, so it stays enabled while the save
	// button comes and goes.
	jButton2.setAction(actionMap.get("wybierzPlik")); // NOI18N
	jButton2.setName("jButton2"); // NOI18N

	txNip.setColumns(20);
	txNip.setText(opcje.getNameOption("uzytkownikNip").getString());
	txNip.setName("txNip"); // NOI18N
	txNip.addKeyListener(new java.awt.event.KeyAdapter() {
	    public void keyReleased(java.awt.event.KeyEvent evt) {
		txNipKeyReleased(evt);
	    }
	});

	lbNip.setText(resourceMap.getString("lbNip.text", new Object[0])); // NOI18N
	lbNip.setName("lbNip"); // NOI18N

	// GroupLayout needs both a horizontal and a vertical group. Every component must appear in
	// both, or layout fails at runtime.
	GroupLayout layout = new GroupLayout(this);
	this.setLayout(layout);
	// Each row is a text field at its preferred width with its label to the right. The postal code
	// and city row shares a non-resizable TRAILING group with txTelStac, so both labels line up in
	// one column. txMiasto has no size limits there and can widen to match. The trailing gap of
	// 103 to Short.MAX_VALUE takes up any extra width.
	layout.setHorizontalGroup(
	    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	    .addGroup(layout.createSequentialGroup()
		.addContainerGap()
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		    .addComponent(lbTytul)
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txNazwaFirmy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbNazwaFirmy))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txNazwisko, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbNazwisko))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txUlica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbUlica))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txTelKom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbTelKom))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbEmail))
		    .addGroup(layout.createSequentialGroup()
			.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
			    .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
				.addComponent(txKod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(txMiasto))
			    .addComponent(txTelStac, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addComponent(lbKodMiasto)
			    .addComponent(lbTelStac)))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txWww, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbWww))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txNip, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addComponent(lbNip))
		    .addGroup(layout.createSequentialGroup()
			.addComponent(txLogoSciezka, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
			.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			    .addComponent(jButton2)
			    .addComponent(jButton1))))
		.addContainerGap(103, Short.MAX_VALUE))
	);
	// The title comes first, then a fixed 26-pixel gap. Rows follow, each aligned on the text
	// baseline. The logo path row holds jButton2, and jButton1 sits alone on the last row. The
	// final gap of 191 to Short.MAX_VALUE takes up any extra height, so the fields keep their size
	// when the panel grows.
	layout.setVerticalGroup(
	    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	    .addGroup(layout.createSequentialGroup()
		.addContainerGap()
		.addComponent(lbTytul)
		.addGap(26, 26, 26)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txNazwaFirmy, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbNazwaFirmy))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txNazwisko, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbNazwisko))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txUlica, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbUlica))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txKod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(txMiasto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbKodMiasto))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txTelStac, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbTelStac))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txTelKom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbTelKom))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbEmail))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txWww, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbWww))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txNip, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(lbNip))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
		    .addComponent(txLogoSciezka, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
		    .addComponent(jButton2))
		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		.addComponent(jButton1)
		.addContainerGap(191, Short.MAX_VALUE))
	);
    }

    /**
     * All the handlers below do the same thing: any edit event only raises the save flag. None of
     * them reads or checks the text.
     */
    private void txNazwaFirmyKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txNazwiskoKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txUlicaKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txKodKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txMiastoKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txTelStacKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txTelKomKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txEmailKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txWwwKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    private void txLogoSciezkaKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }

    /**
     * Called for every caret change, including the one caused by setText in wybierzPlik.
     */
    private void txLogoSciezkaCaretUpdate(javax.swing.event.CaretEvent evt) {
	setSaveNeeded(true);
    }

    private void txNipKeyReleased(KeyEvent evt) {
	setSaveNeeded(true);
    }
    /**
     * Setter for the bound property that the save action's enabledProperty follows. Stores the new
     * value first, then notifies listeners with the old and new values.
     */
    private void setSaveNeeded(boolean saveNeeded) {
	boolean oldSaveNeeded = this.saveNeeded;
	this.saveNeeded = saveNeeded;
	// Component.firePropertyChange with two equal booleans sends no event. Repeated key releases
	// while the flag is already true therefore cause only one notification, the first.
	firePropertyChange("saveNeeded", oldSaveNeeded, saveNeeded);
    }

    /**
     * The framework reads this getter, by the property name "saveNeeded", to decide whether
     * zapiszDane's action is enabled.
     */
    public boolean isSaveNeeded() {
	return saveNeeded;
    }

    /**
     * The enabled state of the action, and so of jButton1, follows saveNeeded. It is false when
     * the panel is created, because the field starts at false.
     */
    @Action(enabledProperty = "saveNeeded")
    public void zapiszDane() {
	// Every field is copied on each save, whether or not it was edited. Text is passed exactly as
	// typed, with no trimming or checks here.
	opcje.setUzytNazwa(txNazwaFirmy.getText());
	opcje.setUzytNazwisko(txNazwisko.getText());
	opcje.setUzytUlica(txUlica.getText());
	opcje.setUzytKod(txKod.getText());
	opcje.setUzytMiasto(txMiasto.getText());
	opcje.setUzytTelefon(txTelStac.getText());
	opcje.setUzytTelKom(txTelKom.getText());
	opcje.setUzytEmail(txEmail.getText());
	opcje.setUzytWww(txWww.getText());
	opcje.setUzytNip(txNip.getText());
	opcje.setLogoSciezka(txLogoSciezka.getText());
	// Runs only after all eleven setters. If it throws, the next line is skipped and the save
	// button stays enabled for another try.
	opcje.zapisz();
	// Clearing the flag fires a true-to-false change, so the framework disables jButton1 until the
	// next edit.
	setSaveNeeded(false);
    }

    @Action
    public void wybierzPlik() {

	// The filter gets the three extensions and the description "filtr graficzny". The chooser then
	// shows files that match that filter, as FiltrRozszerzenia decides.
	FiltrRozszerzenia filtr = new FiltrRozszerzenia();
	filtr.dodajRozszerzenie(".gif");
	filtr.dodajRozszerzenie(".jpg");
	filtr.dodajRozszerzenie(".png");
	filtr.zmienOpis("filtr graficzny");

	JFileChooser plikChooser = new JFileChooser();
	plikChooser.setFileFilter(filtr);
	// The current logo path is used as the start location. When it names a file and not a
	// directory, JFileChooser starts in a directory above it.
	plikChooser.setCurrentDirectory(new File(txLogoSciezka.getText()));
	// A PodgladObrazu built on this chooser is placed in the chooser's accessory area beside the
	// file list.
	plikChooser.setAccessory(new PodgladObrazu(plikChooser));

	// Blocks until the dialog closes. Only APPROVE_OPTION changes the field; cancel or error
	// leaves the path and the save flag as they were.
	int wynik = plikChooser.showOpenDialog(this);
	if (wynik == JFileChooser.APPROVE_OPTION)
	    txLogoSciezka.setText(plikChooser.getSelectedFile().getAbsolutePath());
    }

    private JButton jButton1;
    private JButton jButton2;
    private JLabel lbEmail;
    private JLabel lbKodMiasto;
    private JLabel lbNazwisko;
    private JLabel lbNip;
    private JLabel lbTelKom;
    private JLabel lbTelStac;
    private JLabel lbTytul;
    private JLabel lbUlica;
    private JLabel lbWww;
    private JLabel lbNazwaFirmy;
    private JTextField txEmail;
    private JTextField txKod;
    private JTextField txLogoSciezka;
    private JTextField txMiasto;
    private JTextField txNazwaFirmy;
    private JTextField txNazwisko;
    private JTextField txNip;
    private JTextField txTelKom;
    private JTextField txTelStac;
    private JTextField txUlica;
    private JTextField txWww;
    /**
     * Bound property behind the save action's enabled state. It is set by the edit listeners and
     * cleared by zapiszDane.
     */
    private boolean saveNeeded;
    /**
     * Shared options object. It supplies starting values in initComponents and takes the edited
     * values in zapiszDane. It is read during construction, so it must be ready before the panel
     * is created.
     */
    private OpcjeLoad opcje = OpcjeLoad.getInstance();
}
