/*
 * Builds and drives the single main window: a central panel whose content is swapped by menu
 * actions, a menu bar, and a status bar that animates while application tasks run. The constructor
 * first builds all components and bindings in initComponents. It then wires two Swing timers and a
 * TaskMonitor listener to the status bar, and finally queues the start panel onto the event
 * thread. The welleVio and otworzOpcje actions both clear the central panel and add new content,
 * after first trying to close the options panel kept in jpO. A Zabezpieczenia instance created
 * during construction decides whether the WelleVio menu item is enabled, through a binding, and
 * which option tabs are real, through isAdv.
 */
package solvotix;

import WelleVio.JpNowaPub;

import Opcje.jpDaneStartowe;
import Opcje.jpDaneUzytkownika;
import Opcje.jpOpcje;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.TaskMonitor;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Klasa do obsługi widoku całej aplikacji. 
 *
 * Przyjmuje ona postać formularza SingleFrameApplication, jest ona przydatna do programów
 * które posiadają tylko jedno okno.
 *
 */
public class SolvotixView extends FrameView {
    private JSeparator jSeparator1, jSeparator2;
    private JMenu jmNarzedzia;
    private JPanel jpGlowny;
    private JMenuBar menuBar;
    private JMenuItem miWelleVio, miOpcje;
    private JProgressBar progressBar;
    private JLabel statusAnimationLabel, statusMessageLabel;
    private JPanel statusPanel;
    /**
     * Created in initComponents, so its constructor runs the launch-counter and edition checks at
     * that moment; its dopuszczam property drives the enabled state of miWelleVio.
     */
    private Zabezpieczenia zabezpieczenia1;
    /**
     * Collects the bindings made in initComponents; they take effect only when bind() is called at
     * the end of that method.
     */
    private BindingGroup bindingGroup;

    /**
     * Konstruktor, komponenty wewnątrz niego:
     * GlownyPanel, statusPanel, progressBar, menuBar, głównie od JFrame.
     *
     * Ten widok to po prostu zbiór paneli dostępnych dla użytkownika
     * @param app : aplikacja
     */
    public SolvotixView(SingleFrameApplication app) {
        super(app);

        getFrame().setResizable(true);
        // Must run before the status-bar setup below, which uses statusAnimationLabel, progressBar
        // and statusMessageLabel created there.
        initComponents();

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // Read from the view's resource map and used as the Swing Timer delay in milliseconds.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        messageTimer = new Timer(messageTimeout, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                statusMessageLabel.setText("");
            }
        });
        // One-shot timer: each message is cleared once, and the message branch below restarts the
        // timer so a new message gets a full timeout.
        messageTimer.setRepeats(false);
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        // Fills all 15 slots from the keys StatusBar.busyIcons[0] to StatusBar.busyIcons[14]; the
        // array length fixes how many frames the animation has.
        for (int i = 0; i < busyIcons.length; i++) {
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Wraps around the frame count, e.g. with 15 icons, index 14 goes back to 0.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        // Shown whenever no task is running: here at start and again on every done event.
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        // Hidden until a task starts or reports progress.
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // Task events arrive as property changes of the monitor, keyed by property name; names
        // other than the four below are ignored.
        taskMonitor.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                if ("started".equals(propertyName)) {
                    // Starts the animation from frame 0 only if it is not already running, so
                    // overlapping started events do not reset it.
                    if (!busyIconTimer.isRunning()) {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    // Stays indeterminate until a progress event supplies a real value.
                    progressBar.setIndeterminate(true);
                } else if ("done".equals(propertyName)) {
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    // Resets the bar to 0 so the next task does not begin with the old value
                    // showing.
                    progressBar.setValue(0);
                } else if ("message".equals(propertyName)) {
                    String text = (String) (evt.getNewValue());
                    // A null message is turned into an empty string, which blanks the label.
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                } else if ("progress".equals(propertyName)) {
                    // The new value is unboxed as an Integer and switches the bar to determinate
                    // mode, e.g. 40 fills the bar to 40 with the default 0 to 100 range.
                    int value = (Integer) (evt.getNewValue());
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });
        /**
         * Wczytuje na startowy panel ekran powitalny
         */
        SwingUtilities.invokeLater(new Runnable() {
            // Runs on the event dispatch thread after the events already queued, so the start
            // panel is added once construction has finished; with BorderLayout, add without a
            // constraint places it in the center.
            public void run() {
                jpGlowny.add(new JpStart());
                jpGlowny.validate();
                System.out.println("zrobione!");
            }
        });
    } // koniec konstruktora
    @Action
    public void showAboutBox() {
        // Builds the dialog only once, centred on the main frame, and reuses the same instance on
        // later calls.
        if (aboutBox == null) {
            JFrame mainFrame = SolvotixApp.getApplication().getMainFrame();
            aboutBox = new SolvotixAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        SolvotixApp.getApplication().show(aboutBox);
    }

    /**
     * Metoda wypełiająca formularz komponentami oraz ich zdarzeniami
     */
    private void initComponents() {
        bindingGroup = new BindingGroup();

        jpGlowny = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        JMenu jmPublikacje = new javax.swing.JMenu();
        jSeparator1 = new javax.swing.JSeparator();
        miWelleVio = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        javax.swing.JMenuItem miWyjscie = new javax.swing.JMenuItem();
        jmNarzedzia = new javax.swing.JMenu();
        miOpcje = new javax.swing.JMenuItem();
        JMenu jmPomoc = new javax.swing.JMenu();
        javax.swing.JMenuItem miOProgramie = new javax.swing.JMenuItem();
        statusPanel = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator = new javax.swing.JSeparator();
        statusMessageLabel = new javax.swing.JLabel();
        statusAnimationLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();
        zabezpieczenia1 = new Zabezpieczenia();

        // The maximum of 1024x768 differs from the preferred size of 1024x700 taken from
        // SolvotixApp's window constants.
        jpGlowny.setMaximumSize(new Dimension(1024,768));
        jpGlowny.setMinimumSize(new Dimension(200,200));
        jpGlowny.setPreferredSize(new Dimension(SolvotixApp.SZEROKOSC_OKNA, SolvotixApp.WYSOKOSC_OKNA));

        jpGlowny.setName("Form"); // NOI18N
        jpGlowny.setLayout(new BorderLayout());
        menuBar.setName("menuBar"); // NOI18N

        // Texts and icons come from the view's resource map, under keys prefixed with the same
        // name each component is given.
        ResourceMap resourceMap = Application.getInstance(solvotix.SolvotixApp.class).getContext().getResourceMap(SolvotixView.class);
        jmPublikacje.setText(resourceMap.getString("jmPublikacje.text", new Object[] {})); // NOI18N
        jmPublikacje.setName("jmPublikacje"); // NOI18N

        jSeparator1.setName("jSeparator1");
        jmPublikacje.add(jSeparator1);

        // Names looked up here must match the @Action methods of this class (welleVio,
        // otworzOpcje, showAboutBox) or an action the application supplies, such as quit.
        ActionMap actionMap = Application.getInstance(solvotix.SolvotixApp.class).getContext().getActionMap(SolvotixView.class, this);
        miWelleVio.setAction(actionMap.get("welleVio")); // NOI18N
        // Icon and text set after setAction replace those the action provided.
        miWelleVio.setIcon(resourceMap.getIcon("miWelleVio.icon")); // NOI18N
        miWelleVio.setText(resourceMap.getString("miWelleVio.text", new Object[] {})); // NOI18N
        miWelleVio.setName("miWelleVio"); // NOI18N
        // READ_WRITE ties miWelleVio's enabled state to zabezpieczenia1.dopuszczam, so the item is
        // disabled once the allowed launch count is reached; the value read when binding is the
        // one set in the Zabezpieczenia constructor.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, zabezpieczenia1, ELProperty.create("${dopuszczam}"), miWelleVio, BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jmPublikacje.add(miWelleVio);

        jSeparator2.setName("jSeparator2");
        jmPublikacje.add(jSeparator2);

        // quit is not defined in this class; the action map also covers the actions of the
        // application class.
        miWyjscie.setAction(actionMap.get("quit")); // NOI18N
        miWyjscie.setIcon(resourceMap.getIcon("miWyjscie.icon")); // NOI18N
        miWyjscie.setText(resourceMap.getString("miWyjscie.text", new Object[] {})); // NOI18N
        miWyjscie.setName("miWyjscie"); // NOI18N
        jmPublikacje.add(miWyjscie);

        menuBar.add(jmPublikacje);

        jmNarzedzia.setText(resourceMap.getString("jmNarzedzia.text", new Object[] {})); // NOI18N
        jmNarzedzia.setName("jmNarzedzia"); // NOI18N

        miOpcje.setAction(actionMap.get("otworzOpcje")); // NOI18N
        miOpcje.setIcon(resourceMap.getIcon("miOpcje.icon")); // NOI18N
        miOpcje.setText(resourceMap.getString("miOpcje.text", new Object[] {})); // NOI18N
        miOpcje.setName("miOpcje"); // NOI18N
        jmNarzedzia.add(miOpcje);

        menuBar.add(jmNarzedzia);

        jmPomoc.setText(resourceMap.getString("jmPomoc.text", new Object[] {})); // NOI18N
        jmPomoc.setName("jmPomoc"); // NOI18N

        miOProgramie.setAction(actionMap.get("showAboutBox")); // NOI18N
        miOProgramie.setText(resourceMap.getString("miOProgramie.text", new Object[] {})); // NOI18N
        miOProgramie.setName("miOProgramie"); // NOI18N
        jmPomoc.add(miOProgramie);

        menuBar.add(jmPomoc);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        // Horizontally, the message label sits left and a stretchable gap of at least 230 pushes
        // the progress bar and animation label to the right; vertically, a 2-pixel separator sits
        // on top and the three are baseline-aligned above a 3-pixel gap.
        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 230, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel)
                    .addComponent(statusAnimationLabel)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        // Hands the three parts to FrameView, which places them in the frame when it is shown.
        setComponent(jpGlowny);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);

        // Must come after all bindings are added; binding starts the syncing and reads the current
        // dopuszczam value.
        bindingGroup.bind();
    }

    /**
     * Publikacje - nowa publikacja.
     * Wczytuje panel z danymi o nowej publikacji.
     * W pierwszej kolejności czyści panel z wszystkich komponentów
     */
    @Action
    public void welleVio() {
        // If an options panel exists, it is asked to close; jpO is cleared only when
        // setClose(true) returns true, and otherwise it is kept even though the panel is removed
        // below.
        if (jpO != null && jpO.setClose(true))
            jpO = null;
        // removeAll and repaint drop the old content, the new panel goes to BorderLayout's center,
        // and validate lays it out.
        jpGlowny.removeAll();
        jpGlowny.repaint();
        jpGlowny.add(new JpNowaPub());
        jpGlowny.validate();
    }

    /**
     * Narzędzia Otwórz opcje
     * Wczytuje panel z ustawieniami do programu
     * W pierwszej kolejności czyści panel z wszystkich komponentów.
     */

    @Action
    public void otworzOpcje() {

        JPanel jpStartowe;
        JPanel jpUzytkownik;
        if (jpO != null && jpO.setClose(true))
            jpO = null;

        // isAdv is true for the Advanced and Proffesional editions (see
        // Zabezpieczenia.initNazwaWersji); in Basic or an unrecognised edition, both tabs show
        // only a notice label.
        if (zabezpieczenia1.isAdv()){
            jpStartowe = new jpDaneStartowe();
            jpUzytkownik = new jpDaneUzytkownika();
        }else{
            jpStartowe = new JPanel();
            jpStartowe.add(new JLabel("Niedostępne w tej wersji!"));
            jpUzytkownik = new JPanel();
            jpUzytkownik.add(new JLabel("Niedostępne w tej wersji!"));
        }

        // The price tab is always a fresh jpOpcje, and it is kept in jpO so the next switch can
        // call setClose on it.
        jpO = new jpOpcje();
        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.add("Dane startowe",jpStartowe);
        tabbedPane.add("Ceny surowców i składników",jpO);
        tabbedPane.add("Dane użytkownika programu",jpUzytkownik);

        jpGlowny.removeAll();
        jpGlowny.repaint();
        jpGlowny.add(tabbedPane);

        this.jpGlowny.validate();
    }

    /**
     * Clears statusMessageLabel after a message; it is final and assigned in the constructor.
     */
    private final Timer messageTimer;
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    /**
     * Fixed at 15 frames; the constructor loads one icon per slot and the animation cycles through
     * them.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * Index of the frame now shown; it is reset to 0 on a started event when the animation was
     * idle.
     */
    private int busyIconIndex = 0;

    /**
     * dodatkowe pola klasy
     */
    private jpOpcje jpO;
    /**
     * Created lazily by showAboutBox and then reused.
     */
    private JDialog aboutBox;

}
