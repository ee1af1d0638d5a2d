/*
 * Manages a growing list of calculation panels inside a scroll area. Beside the list sit buttons
 * to add and remove panels, a box that shows the total, and a print action. Each add creates a
 * JpDaneWej tied to the shared WyliczenieRazem object and pushes an empty DaneSzczeg onto the
 * shared DaneDoWydruku store. Each removal undoes both, so panels and stored entries change
 * together, last-in first-out. The counter licznik is always one more than the number of panels
 * shown, and it drives the panel numbering, the removal index and the scroll area height. The
 * total is shown only on request, and printing opens one dialog that is created once and then
 * reused.
 */
package WelleVio;

import SelvaLia.WyliczenieRazem;

import Zalsatec.DaneDoWydruku;
import Zalsatec.DaneSzczeg;
import Zalsatec.DlDrukuj;

import java.awt.Desktop;
import java.awt.Dimension;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;

/**
 * Keeps its own counter, sizes and total object, but shares the print store with the rest of the
 * program through DaneDoWydruku.getInstance().
 */
public class JpZarzadzajacy extends javax.swing.JPanel {
/** Konstruktor panelu zarządzającego */
    public JpZarzadzajacy() {
        // The components must exist before the next lines hide them.
        initComponents();
        // The remove, sum and print controls stay hidden until the first panel is added, since
        // there is nothing yet to remove, sum or print.
        btUsun.setVisible(false);
        jpRazem.setVisible(false);
        jpDrukowanie.setVisible(false);
        // The store is a program-wide singleton, so entries left from earlier use are popped one
        // by one until it is empty. Otherwise the pushes and pops made here would be offset by
        // those stale entries.
        while (daneDoWydruku.size() > 0)
            daneDoWydruku.pop(); //nowa publikacja zaczyna od pustego magazynu danych
    }//konstruktor

/** Tworzy i rozmieszcza komponenty panelu */
    private void initComponents() {

        // Bindings are collected in this group and only become active when bind() is called at the
        // end of this method.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // This bean is used only as the source of the print button's enabled binding below.
        zabezpieczenia1 = new solvotix.Zabezpieczenia();
        jpPrzyciski = new javax.swing.JPanel();
        btDodaj = new javax.swing.JButton();
        btUsun = new javax.swing.JButton();
        scScrollownik = new javax.swing.JScrollPane();
        jpPanele = new javax.swing.JPanel();
        jpRazem = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        lbRazem = new javax.swing.JLabel();
        btObliczRazem = new javax.swing.JButton();
        lbOdstep = new javax.swing.JLabel();
        jpDrukowanie = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jpSugestie1 = new WelleVio.JpSugestie();

        setMaximumSize(new java.awt.Dimension(2000, 1000));
        setMinimumSize(new java.awt.Dimension(1024, 500));
        setPreferredSize(new java.awt.Dimension(1024, 500));

        jpPrzyciski.setBorder(javax.swing.BorderFactory.createTitledBorder("Panele:"));
        jpPrzyciski.setMinimumSize(new java.awt.Dimension(100, 200));
        jpPrzyciski.setPreferredSize(new java.awt.Dimension(100, 200));

        // Icons are loaded from the classpath, so the resource paths must match the packaged icon
        // files.
        btDodaj.setIcon(new javax.swing.ImageIcon(getClass().getResource("/solvotix/resources/ikonki/plusik.png")));
        btDodaj.setText("Dodaj panel");
        btDodaj.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        btDodaj.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDodajActionPerformed(evt);
            }
        });

        btUsun.setIcon(new javax.swing.ImageIcon(getClass().getResource("/solvotix/resources/ikonki/minusik.png")));
        btUsun.setText("Usu\u0144 panel");
        btUsun.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        btUsun.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btUsunActionPerformed(evt);
            }
        });

        GroupLayout jpPrzyciskiLayout = new GroupLayout(jpPrzyciski);
        jpPrzyciski.setLayout(jpPrzyciskiLayout);
        jpPrzyciskiLayout.setHorizontalGroup(
            jpPrzyciskiLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jpPrzyciskiLayout.createSequentialGroup()
                .addContainerGap(59, Short.MAX_VALUE)
                .addGroup(jpPrzyciskiLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(btUsun, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btDodaj, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        jpPrzyciskiLayout.setVerticalGroup(
            jpPrzyciskiLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpPrzyciskiLayout.createSequentialGroup()
                .addComponent(btDodaj)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btUsun)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The panel starts only 10 pixels high and is grown by btDodajActionPerformed. Its
        // preferred size sets the scrollable extent of the scroll pane.
        jpPanele.setBackground(new java.awt.Color(255, 255, 255));
        jpPanele.setPreferredSize(new java.awt.Dimension(801, 10));
        scScrollownik.setViewportView(jpPanele);

        jpRazem.setBorder(javax.swing.BorderFactory.createTitledBorder("Razem:"));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setLabelFor(lbRazem);
        jLabel1.setText("Razem:");

        lbRazem.setFont(new java.awt.Font("Tahoma", 1, 18));
        lbRazem.setForeground(new java.awt.Color(0, 51, 204));
        // Same text that is restored when the last panel is removed.
        lbRazem.setText("0 z\u0142");

        btObliczRazem.setIcon(new javax.swing.ImageIcon(getClass().getResource("/solvotix/resources/ikonki/suma.png")));
        btObliczRazem.setText("<html> Oblicz sum\u0119 </html>");
        btObliczRazem.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        btObliczRazem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btObliczRazemActionPerformed(evt);
            }
        });

        // A label of blank spaces that serves only as a spacer in the sum box layout.
        lbOdstep.setText("            ");

        GroupLayout jpRazemLayout = new GroupLayout(jpRazem);
        jpRazem.setLayout(jpRazemLayout);
        jpRazemLayout.setHorizontalGroup(
            jpRazemLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpRazemLayout.createSequentialGroup()
                .addGroup(jpRazemLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpRazemLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lbOdstep))
                    .addGroup(GroupLayout.Alignment.TRAILING, jpRazemLayout.createSequentialGroup()
                        .addContainerGap(95, Short.MAX_VALUE)
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lbRazem))
                    .addGroup(GroupLayout.Alignment.TRAILING, jpRazemLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btObliczRazem, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jpRazemLayout.setVerticalGroup(
            jpRazemLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jpRazemLayout.createSequentialGroup()
                .addComponent(btObliczRazem)
                .addGap(18, 18, 18)
                .addGroup(jpRazemLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbRazem)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbOdstep)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jpDrukowanie.setBorder(javax.swing.BorderFactory.createTitledBorder("Drukowanie:"));

        // The print button's action is looked up by the name of the @Action method below. Renaming
        // drukujPanele without changing this string leaves the button with no action.
        ActionMap actionMap = org.jdesktop.application.Application.getInstance(solvotix.SolvotixApp.class).getContext().getActionMap(JpZarzadzajacy.class, this);
        jButton1.setAction(actionMap.get("drukujPanele"));

        // The button's enabled state is bound READ_WRITE to a property of zabezpieczenia1, so it
        // follows that property instead of being set in code.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, zabezpieczenia1, org.jdesktop.beansbinding.ELProperty.create("${adv}"), jButton1, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        GroupLayout jpDrukowanieLayout = new GroupLayout(jpDrukowanie);
        jpDrukowanie.setLayout(jpDrukowanieLayout);
        jpDrukowanieLayout.setHorizontalGroup(
            jpDrukowanieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jpDrukowanieLayout.createSequentialGroup()
                .addContainerGap(89, Short.MAX_VALUE)
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        jpDrukowanieLayout.setVerticalGroup(
            jpDrukowanieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpDrukowanieLayout.createSequentialGroup()
                .addComponent(jButton1, GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The scroll area sits on the left at its preferred width. To its right, one column stacks
        // the button box (110 high), the sum box (115 high), the print box and the suggestions
        // panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(scScrollownik, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jpDrukowanie, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jpRazem, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jpPrzyciski, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jpSugestie1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap()))
                )
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scScrollownik, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jpPrzyciski, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jpRazem, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jpDrukowanie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jpSugestie1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(82, Short.MAX_VALUE))
        );

        // Activates the print button binding, which must already have been added to the group.
        bindingGroup.bind();
    }

/** Dodaje nowy panel wyliczeniowy i w razie potrzeby powiększa obszar paneli */
    private void btDodajActionPerformed(java.awt.event.ActionEvent evt) {
            // Showing the controls on every add has no effect after the first time. They are
            // hidden again only when the last panel is removed.
            btUsun.setVisible(true);
            jpRazem.setVisible(true);
            jpDrukowanie.setVisible(true);
            // The panel gets the current counter as its number along with the shared total object.
            // So the first panel is number 1, and every panel feeds the same WyliczenieRazem.
            JpDaneWej panelWyliczeniowy = new JpDaneWej ( licznik, razem );
            // One entry per added panel lets a removal pop the entry that matches the last panel.
            daneDoWydruku.push( new DaneSzczeg() ); //przekazywanie nowego i pustego obiektu do magazynu danych
            // The real size is read back on each add, so any resizing by the layout since the
            // previous add is taken into account.
            wysokosc = jpPanele.getHeight();
            szerokosc = jpPanele.getWidth();
            wysDodawana = JpDaneWej.WYSOKOSC_PANELA;
            // The height grows by one panel only when the panels would no longer fit. For example,
            // with a panel height of 100 and a current height of 250, adding the second panel
            // checks 2*100 > 250, which is false, so nothing changes. Adding the third checks 300
            // > 250 and raises the height to 350.
            if ( licznik * wysDodawana  > wysokosc ) {
                wysokosc += wysDodawana;
            }
                // Setting both the size and the preferred size makes the new height take effect at
                // once and survive the next layout pass, so the scroll range follows it.
                Dimension rozmiar = new Dimension (szerokosc, wysokosc);
                jpPanele.setSize(rozmiar);
                jpPanele.setPreferredSize(rozmiar);
                jpPanele.add(panelWyliczeniowy);
                // Lays out the new child so it appears at once.
                jpPanele.validate();
                // Incremented last, so the number passed to the panel above is the panel's own
                // number and the counter stays one above the panel count.
                licznik++;
    }

/** Usuwa ostatni panel wyliczeniowy */
    private void btUsunActionPerformed(java.awt.event.ActionEvent evt) {
            // A counter of 1 means there are no panels, so nothing is removed in that case.
            if ( licznik > 1 ) {
                licznik --;
                // After the decrement, the counter equals the number the last panel was created
                // with. For example, with three panels it drops from 4 to 3, panel 3 is subtracted
                // from the total, and child index 2, the last one, is removed.
                razem.odejmijRazem (licznik);
                jpPanele.remove (licznik - 1);
                daneDoWydruku.pop(); //zdjęcie obiektu z magazynu danych
                // Shrinks by one panel height on each removal, using the height stored by the last
                // add.
                wysokosc -= wysDodawana;
                Dimension rozmiar = new Dimension (szerokosc, wysokosc);
                jpPanele.setSize(rozmiar);
                jpPanele.setPreferredSize(rozmiar);
            }
            // Once no panels remain, the controls are hidden and the shown total is reset, because
            // the label is refreshed only on demand.
            if ( licznik <= 1 ) {
                btUsun.setVisible(false);
                jpRazem.setVisible(false);
                jpDrukowanie.setVisible(false);
                lbRazem.setText("0 z\u0142");
            }
            // Validate and repaint are needed so the removed panel's area is laid out and redrawn
            // at once.
            jpPanele.validate();
            jpPanele.repaint();
    }

/** Przycisk informujący o razem */
    private void btObliczRazemActionPerformed(java.awt.event.ActionEvent evt) {
            // Reads the running total from the shared WyliczenieRazem when the button is clicked
            // and formats it as Polish currency. The label can therefore lag behind edits until it
            // is pressed again.
            lbRazem.setText( zlotowki.format(razem.getRazem()) );
    }

/** Akcja drukowania - pokazuje okno drukowania przez obiekt aplikacji */
    @Action
    public void drukujPanele() {
        // The dialog is created on the first call as modal, owned by and centred over the main
        // frame. Later calls reuse it, so its state persists between prints.
        if ( dlDrukuj == null ) {
            JFrame mainFrame = solvotix.SolvotixApp.getApplication ( ).getMainFrame ( );
            dlDrukuj = new DlDrukuj ( mainFrame, true );
            dlDrukuj.setLocationRelativeTo(mainFrame);
        }
        // Shown through the application object, which handles displaying the dialog's window.
        solvotix.SolvotixApp.getApplication().show(dlDrukuj);
    }//drukujPanele

/** akcje wysłania sugestii */
    @Action
    public void wyslijSugestieMail() {

        // Opens the default mail client with a fixed recipient. A failure to reach the client
        // (IOException) or a malformed URI is logged at SEVERE and otherwise ignored, so the user
        // sees no error.
        try {
                mojDesk.mail(new URI("mailto:kontakt@firma.example"));
        } catch (IOException ex) {
            Logger.getLogger(JpZarzadzajacy.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(JpZarzadzajacy.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//wyslijSugestieMail

    /** akcje wysłania sugestii */
    @Action
    public void wyslijSugestieWww() {

        // Opens a fixed contact page in the default browser. Errors are handled as in the mail
        // action: logged at SEVERE and not shown to the user.
        try {
                mojDesk.browse(new URI("http://www.firma.example/index.php?option=com_contact&view=contact&catid=12&id=2"));
        } catch (IOException ex) {
            Logger.getLogger(JpZarzadzajacy.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(JpZarzadzajacy.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//wyslijSugestieWww

    private javax.swing.JButton btDodaj;
    private javax.swing.JButton btObliczRazem;
    private javax.swing.JButton btUsun;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jpDrukowanie;
    private javax.swing.JPanel jpPanele;
    private javax.swing.JPanel jpPrzyciski;
    private javax.swing.JPanel jpRazem;
    private WelleVio.JpSugestie jpSugestie1;
    private javax.swing.JLabel lbRazem;
    private javax.swing.JLabel lbOdstep;
    private javax.swing.JScrollPane scScrollownik;
    private solvotix.Zabezpieczenia zabezpieczenia1;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
        /**
         * Shared by every panel created here. A removal tells it which panel number to subtract.
         */
        private WyliczenieRazem razem = new WyliczenieRazem();//obiekt do wyliczania razem;
        private DaneDoWydruku daneDoWydruku = DaneDoWydruku.getInstance();//magazyn danych do wydruku
        private int szerokosc;//szerokość panelu
        private int wysokosc;//wysokość ręcznie narzucona
        /**
         * Starts at 1 and stays one above the number of panels.
         */
        private int licznik = 1;//zmienna do liczenia paneli
        /**
         * Set on each add from JpDaneWej.WYSOKOSC_PANELA and reused by removal.
         */
        private int wysDodawana;//wysokość dodawanego panelu
        /**
         * The Polish locale gives a decimal comma and the zł currency symbol.
         */
        private NumberFormat zlotowki = NumberFormat.getCurrencyInstance(new Locale("pl", "PL"));//formatuje liczby jako złotówki
        private NumberFormat liczby = NumberFormat.getNumberInstance();//formatuje liczby

        // okno drukowania, tworzone przy pierwszym użyciu
        private JDialog dlDrukuj;

        // pulpit systemowy do otwierania poczty i przeglądarki
        private Desktop mojDesk = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
    
}//klasa
