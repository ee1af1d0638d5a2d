/*
 * Builds a settings panel that edits three database tables side by side: paper kinds (RodzPap),
 * paper formats (FormPap) and offset plates (PlytOff), plus an embedded JpSugestie panel.
 * initComponents loads each table by JPQL query into an observable list, shows it in a JTable,
 * binds the selected row's properties to detail fields through Beans Binding, and wires the
 * buttons to the @Action methods by name. New and delete actions persist or remove entities
 * through the one entityManager field, whose transaction the constructor opens and every save
 * commits and reopens. As a result, a save of any table commits every persist and remove pending
 * in all three. A rejected commit re-merges the affected list and warns the user, and setClose
 * rolls back whatever is still uncommitted.
 */
package Opcje;

import DaneTrwale.ConnDoBazy;
import DaneTrwale.FormPap;
import DaneTrwale.PlytOff;
import DaneTrwale.RodzPap;

import WelleVio.JpSugestie;

import solvotix.SolvotixApp;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.RollbackException;
import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.Task;
import org.jdesktop.beansbinding.AbstractBindingListener;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.PropertyStateEvent;
import org.jdesktop.observablecollections.ObservableCollections;

/**
 * Obsluga modulu - opcje dot.parametrow Programu.
 * 
 */
public class jpOpcje extends javax.swing.JPanel {

    /** Creates new form jpOpcje */
    public jpOpcje() {
        // This must run first: it creates the tables, lists and bindingGroup that the listeners
        // and the transaction code below use.
        initComponents();
        
        // Zaznaczanie rekordow
        tbRodzPap.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The old value is passed as the negation of the new one so the two always differ.
                // PropertyChangeSupport drops events whose old and new values are equal, and the
                // application framework needs this event to re-read isRecordSelected, which is the
                // enabledProperty of deleteRecord. Without the event, the delete button would keep
                // a stale enabled state.
                firePropertyChange("recordSelected", !isRecordSelected(), isRecordSelected());
            }
        });
        tbFormPap.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Same forced property event for the formats table; it drives the enabled state of
                // deleteRecord2 through recordSelected2.
                firePropertyChange("recordSelected2", !isRecordSelected2(), isRecordSelected2());
            }
        });
        tbPlytOff.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Same forced property event for the plates table; it drives the enabled state of
                // deleteRecord3 through recordSelected3.
                firePropertyChange("recordSelected3", !isRecordSelected3(), isRecordSelected3());
            }
        });
        
        // The group holds the bindings of all three panes, and this listener does not check which
        // binding fired. Any edit in any detail field therefore enables all three save buttons at
        // once. Because all three saves commit the same transaction, any one of them stores the
        // edit.
        bindingGroup.addBindingListener(new AbstractBindingListener() {
            @Override
            public void targetChanged(Binding binding, PropertyStateEvent event) {
                // Each setter fires its property event only on a real change, so repeated edits
                // cost nothing once the flag is already true.
                setSaveNeeded(true);
                setSaveNeeded2(true);
                setSaveNeeded3(true);
            }
        });
        
        // Opens the transaction that the first save commits. From here on, one transaction stays
        // active for the life of the panel: each save commits it and begins a new one, and
        // setClose rolls back the last one.
        entityManager.getTransaction().begin();
    }
    
    // ROZDZAJ PAPIERU ========================================================= 
    @Action
    public void newRecord() {
        // Creates a paper kind with placeholder values (a name, price 1, the current date and
        // aktualne 0), persists it into the open transaction and appends it to the observable
        // list. Appending gives the table a new row, which is then selected so the detail fields
        // bind to it and the user can edit the defaults at once. The insert reaches the database
        // only when a save commits the transaction.
        RodzPap t = new RodzPap();
        t.setNazwa("papier");
        t.setCena(1f);
        t.setDataZmiany(new Date());
        t.setAktualne(Short.parseShort("0")); // Czy dany papier ma byc dostepny w bazie?!

        entityManager.persist(t);
        listRodzPap.add(t);
        // The new entity is the last element of the list, so its model index is size minus one;
        // for example, with 4 existing kinds the new row is index 4.
        int row = listRodzPap.size()-1;
        tbRodzPap.setRowSelectionInterval(row, row);
        // Scrolls the table so the selected new row is visible even when the list is longer than
        // the 245-pixel viewport.
        tbRodzPap.scrollRectToVisible(tbRodzPap.getCellRect(row, 0, true));
        // Marks only this table's flag, which enables the save button bound to saveNeeded.
        setSaveNeeded(true);
    }

    /**
     * Enabled only while isRecordSelected is true, which the selection listener in the constructor
     * keeps current.
     */
    @Action(enabledProperty = "recordSelected")
    public void deleteRecord() {
        // getSelectedRows returns view indices. With multiple selection, this can name several
        // rows at once.
        int[] selected = tbRodzPap.getSelectedRows();
        List<RodzPap> toRemove = new ArrayList<RodzPap>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // Converts each view index to a model index so the right entity is picked even when
            // the table view is sorted or filtered.
            RodzPap t = listRodzPap.get(tbRodzPap.convertRowIndexToModel(selected[idx]));
            toRemove.add(t);
            // Marks the entity for deletion in the open transaction; the row disappears from the
            // database only on the next save.
            entityManager.remove(t);
        }
        // Removal from the list happens after the loop, because removing inside it would shift
        // model indices. For example, with rows 2 and 5 selected, removing row 2 first would move
        // the old row 5 to index 4, and the second get would pick the wrong entity.
        listRodzPap.removeAll(toRemove);
        setSaveNeeded(true);
    }

    /**
     * Returning a Task lets the application framework run the commit off the event thread. The
     * button bound to this action is enabled only while saveNeeded is true.
     */
    @Action(enabledProperty = "saveNeeded")
    public Task save() {
        return new SaveTask(SolvotixApp.getApplication());
    }

    /**
     * Background commit for the paper-kind pane. doInBackground runs on a worker thread, while
     * succeeded and failed run on the event thread once it finishes.
     */
    private class SaveTask extends Task {
        SaveTask(Application app) {
            super(app);
        }
        @Override protected Void doInBackground() {
            try {
                // Commits the shared transaction, so pending inserts and deletes from the formats
                // and plates panes are written too, not only paper kinds.
                entityManager.getTransaction().commit();
                // Begins a new transaction at once so later new, delete and save actions always
                // find an active one to work in.
                entityManager.getTransaction().begin();
            } catch (RollbackException rex) {
                rex.printStackTrace();
                // A failed commit leaves no active transaction, so a new one is begun before
                // rethrowing. Rethrowing makes the framework report failure and call failed
                // instead of succeeded.
                entityManager.getTransaction().begin();
                throw rex;
            }
            return null;
        }
        /**
         * Clears only saveNeeded. The flags of the other two panes stay as they were, even though
         * their changes were committed by the same call.
         */
        @Override protected void succeeded(Object wynik) {
            setSaveNeeded(false);
        }
        @Override protected void failed(Throwable blad) {
            // The save flag stays true on failure because succeeded is not called, so the user can
            // retry after the list is re-merged.
            odswiezPoOdrzuceniu(listRodzPap);
        }
    }

    /**
     * Po odrzuconym zapisie łączy rekordy listy z nową transakcją
     * (zmiany zostają do ponownego zapisu) i ostrzega użytkownika.
     */
    private <T> void odswiezPoOdrzuceniu(List<T> lista) {
        // Merging each element into the new transaction returns the managed instance for it, which
        // is collected into a new list. Building a separate list keeps the loop from modifying the
        // list it iterates.
        List<T> merged = new ArrayList<T>(lista.size());
        for (T t : lista) {
            merged.add(entityManager.merge(t));
        }
        // Clearing and refilling the observable list fires removal and insertion events, so the
        // bound table drops and re-adds every row and now shows the managed instances.
        lista.clear(); lista.addAll(merged);
        // Runs inside failed, that is, on the event thread, so showing a modal dialog from here is
        // allowed.
        JOptionPane.showMessageDialog(this, "Uwaga! Nie zapisano zmian w bazie danych. ", "UWAGA!", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Read by the application framework as the enabledProperty of save.
     */
    public boolean isSaveNeeded() {
        return saveNeeded;
    }

    /**
     * Private so that only this panel changes the flag. The event fires only when the value really
     * changes, and the old value is always the negation of the new one.
     */
    private void setSaveNeeded(boolean saveNeeded) {
        if (saveNeeded != this.saveNeeded) {
            this.saveNeeded = saveNeeded;
            firePropertyChange("saveNeeded", !saveNeeded, saveNeeded);
        }
    }

    /**
     * getSelectedRow returns -1 when nothing is selected, so this is true as soon as at least one
     * row is selected.
     */
    public boolean isRecordSelected() {
        return tbRodzPap.getSelectedRow() != -1;
    }


    
    
    // FORMATY PAPIERU ========================================================= 
    @Action
    public void newRecord2() {
        // Creates a format with a placeholder name and width and height of 1, persists it into the
        // shared transaction and selects it as the table's new last row. Unlike the other two
        // tables, formats have no price, date or aktualne fields to initialise.
        FormPap t = new FormPap();
        t.setNazwa("nazwa formatu");
        t.setSzerokosc(1);
        t.setWysokosc(1);
        
        entityManager.persist(t);
        listFormPap.add(t);
        // Model index of the appended entity; for example, with 3 formats already listed the new
        // row is index 3.
        int row = listFormPap.size()-1;
        tbFormPap.setRowSelectionInterval(row, row);
        tbFormPap.scrollRectToVisible(tbFormPap.getCellRect(row, 0, true));
        // Enables save2 only; the other panes' flags stay unchanged.
        setSaveNeeded2(true);
    }

    /**
     * Enabled only while a format row is selected, as reported through the recordSelected2
     * property.
     */
    @Action(enabledProperty = "recordSelected2")
    public void deleteRecord2() {
        int[] selected = tbFormPap.getSelectedRows();
        List<FormPap> toRemove = new ArrayList<FormPap>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // The view index is converted to a model index so that sorting the table cannot make
            // the wrong format be deleted.
            FormPap t = listFormPap.get(tbFormPap.convertRowIndexToModel(selected[idx]));
            toRemove.add(t);
            entityManager.remove(t);
        }
        // Removal happens after the loop for the same index-shift reason as in deleteRecord.
        listFormPap.removeAll(toRemove);
        setSaveNeeded2(true);
    }

    /**
     * Task-returning action run in the background by the framework; enabled only while saveNeeded2
     * is true.
     */
    @Action(enabledProperty = "saveNeeded2")
    public Task save2() {
        return new SaveTask2(SolvotixApp.getApplication());
    }

    /**
     * Same commit-and-reopen task as SaveTask, but it clears saveNeeded2 and re-merges listFormPap
     * on failure.
     */
    private class SaveTask2 extends Task {
        SaveTask2(Application app) {
            super(app);
        }
        @Override protected Void doInBackground() { 
              try {
                // Commits the one shared transaction, which includes any pending paper-kind and
                // plate changes.
                entityManager.getTransaction().commit();
                entityManager.getTransaction().begin();
            } catch (RollbackException rex) {
                rex.printStackTrace();
                // A new transaction is needed before rethrowing, since the rejected commit ended
                // the old one and later actions expect an active transaction.
                entityManager.getTransaction().begin();
                throw rex;
            }
            return null;
        }
        @Override protected void succeeded(Object wynik) {
            // Clears only the formats flag.
            setSaveNeeded2(false);
        }
        @Override protected void failed(Throwable blad) {
            // Re-merges the formats list into the new transaction and shows the warning dialog.
            odswiezPoOdrzuceniu(listFormPap);
        }
    }

    /**
     * Read by the framework as the enabledProperty of save2.
     */
    public boolean isSaveNeeded2() {
        return saveNeeded2;
    }

    /**
     * The parameter is named saveNeeded and so hides the first pane's field of that name. Inside
     * this method, saveNeeded means the argument and saveNeeded2 means this pane's field.
     */
    private void setSaveNeeded2(boolean saveNeeded) {
        if (saveNeeded != this.saveNeeded2) {
            this.saveNeeded2 = saveNeeded;
            // At this point the field saveNeeded2 already holds the new value. The old value
            // passed is its negation, so setting true sends false to true.
            firePropertyChange("saveNeeded2", !saveNeeded2, saveNeeded2);
        }
    }

    /**
     * True while any row of the formats table is selected.
     */
    public boolean isRecordSelected2() {
        return tbFormPap.getSelectedRow() != -1;
    }
    

    
    // PLYTY OFFSETOWE ========================================================= 
    @Action
    public void newRecord3() {
        // Creates an offset plate with a placeholder name, the current date, price 1 and aktualne
        // 0, persists it and selects it as the last row so the detail fields bind to it.
        PlytOff t = new PlytOff();
        t.setNazwa("płyta offsetowa");
        t.setDataZmiany(new Date());
        t.setCena(1f);
        // Short.valueOf gives the same value 0 as parseShort does in newRecord, just boxed.
        t.setAktualne(Short.valueOf("0"));
        
        entityManager.persist(t);
        listPlytOff.add(t);
        // Model index of the appended plate; for example, with 2 plates listed the new row is
        // index 2.
        int row = listPlytOff.size()-1;
        tbPlytOff.setRowSelectionInterval(row, row);
        tbPlytOff.scrollRectToVisible(tbPlytOff.getCellRect(row, 0, true));
        // Enables save3 only.
        setSaveNeeded3(true);
    }
    
    /**
     * Enabled only while a plate row is selected, as reported through recordSelected3.
     */
    @Action(enabledProperty = "recordSelected3")
    public void deleteRecord3() {
        int[] selected = tbPlytOff.getSelectedRows();
        List<PlytOff> toRemove = new ArrayList<PlytOff>(selected.length);
        for (int idx = 0; idx < selected.length; idx++) {
            // The view index is converted to a model index so that a sorted view still deletes the
            // plate the user selected.
            PlytOff t = listPlytOff.get(tbPlytOff.convertRowIndexToModel(selected[idx]));
            toRemove.add(t);
            entityManager.remove(t);
        }
        // Removal after the loop keeps the collected model indices valid, as in deleteRecord.
        listPlytOff.removeAll(toRemove);
        setSaveNeeded3(true);
    }

    /**
     * Task-returning action for the plates pane; enabled only while saveNeeded3 is true.
     */
    @Action(enabledProperty = "saveNeeded3")
    public Task save3() {
        return new SaveTask3(SolvotixApp.getApplication());
    }

    /**
     * Same commit-and-reopen task as SaveTask, but it clears saveNeeded3 and re-merges listPlytOff
     * on failure.
     */
    private class SaveTask3 extends Task {
        SaveTask3(Application app) {
            super(app);
        }
        @Override protected Void doInBackground() { 
                try {
                    // Commits the shared transaction, which also writes paper-kind and format
                    // changes still pending.
                    entityManager.getTransaction().commit();
                    entityManager.getTransaction().begin();
                } catch (RollbackException rex) {
                    rex.printStackTrace();
                    // Reopens a transaction before rethrowing so that the panel never stays
                    // without an active transaction.
                    entityManager.getTransaction().begin();
                    throw rex;
                }
            return null;
        }
        @Override protected void succeeded(Object wynik) {
            // Clears only the plates flag.
            setSaveNeeded3(false);
        }
        @Override protected void failed(Throwable blad) {
            // Re-merges the plate list into the new transaction and warns the user.
            odswiezPoOdrzuceniu(listPlytOff);
        }
    }

    /**
     * Read by the framework as the enabledProperty of save3.
     */
    public boolean isSaveNeeded3() {
        return saveNeeded3;
    }

    /**
     * As in setSaveNeeded2, the parameter hides the first pane's field. The event's old value is
     * computed after assignment as the negation of saveNeeded3.
     */
    private void setSaveNeeded3(boolean saveNeeded) {
        if (saveNeeded != this.saveNeeded3) {
            this.saveNeeded3 = saveNeeded;
            firePropertyChange("saveNeeded3", !saveNeeded3, saveNeeded3);
        }
    }

    /**
     * True while any row of the plates table is selected.
     */
    public boolean isRecordSelected3() {
        return tbPlytOff.getSelectedRow() != -1;
    }
        
    
     /**
      * Creates the three entity lists, the components of the three panes, their bindings and
      * layouts, then activates all bindings at the end. Each pane is set up in the same order:
      * list, controls, field bindings, table binding, layout. Bindings are collected in
      * bindingGroup, which the constructor's listener watches for edits.
      */
     private void initComponents() {                                                 
        bindingGroup = new BindingGroup();
        // In a GUI designer at design time, no database query is created. The matching list falls
        // back to an empty list so the form can be drawn without a connection.
        queryRodzPap = java.beans.Beans.isDesignTime() ? null : ConnDoBazy.getConnDoBazy().getEntManag().createQuery("SELECT r FROM RodzPap r");
        // The query result is wrapped in an observable list so that the JTable binding sees
        // elements added or removed by the new, delete and re-merge code.
        listRodzPap = java.beans.Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(queryRodzPap.getResultList());

        queryFormPap = java.beans.Beans.isDesignTime() ? null : ConnDoBazy.getConnDoBazy().getEntManag().createQuery("SELECT f FROM FormPap f");
        listFormPap = java.beans.Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(queryFormPap.getResultList());

        queryPlytOff = java.beans.Beans.isDesignTime() ? null : ConnDoBazy.getConnDoBazy().getEntManag().createQuery("SELECT p FROM PlytOff p");
        listPlytOff = java.beans.Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(queryPlytOff.getResultList());

        // One converter instance of each kind is shared by all bindings that need it; for example,
        // both price fields use convFloatToValid1.
        convFloatToValid1 = new ConvFloatToValid();
        convIntToValid1 = new ConvIntToValid();
        convShortToBoolean1 = new ConvShortToBoolean();
        // All components are created before any is configured, because focus chains below refer to
        // later ones; for example, txCenaRodzPap passes focus to txDataRodzPap.
        jpRodzPap = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        btNowyRodzPap = new javax.swing.JButton();
        btZapiszRodzPap = new javax.swing.JButton();
        btUsunRodzPap = new javax.swing.JButton();
        txCenaRodzPap = new javax.swing.JFormattedTextField();
        chAktualneRodzPap = new javax.swing.JCheckBox();
        txDataRodzPap = new javax.swing.JFormattedTextField();
        jLabel1 = new javax.swing.JLabel();
        txNazwaRodzPap = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbRodzPap = new javax.swing.JTable();
        lbRodzPap = new javax.swing.JLabel();
        jpFormPap = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbFormPap = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        btNowyFormPap = new javax.swing.JButton();
        btZapiszFormPap = new javax.swing.JButton();
        btUsunFormPap = new javax.swing.JButton();
        jLabel6 = new javax.swing.JLabel();
        txNazwaFormPap = new javax.swing.JTextField();
        txWysokosc = new javax.swing.JFormattedTextField();
        txSzerokosc = new javax.swing.JFormattedTextField();
        lbFormPap = new javax.swing.JLabel();
        lbWysMm = new javax.swing.JLabel();
        lbSzerMm = new javax.swing.JLabel();
        jpPlytOff = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbPlytOff = new javax.swing.JTable();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        btNowyPlytOff = new javax.swing.JButton();
        btZapiszPlytOff = new javax.swing.JButton();
        btUsunPlytOff = new javax.swing.JButton();
        txCenaPlytOff = new javax.swing.JFormattedTextField();
        chAktualnePlytOff = new javax.swing.JCheckBox();
        txDataPlytOff = new javax.swing.JFormattedTextField();
        jLabel9 = new javax.swing.JLabel();
        txNazwaPlytOff = new javax.swing.JTextField();
        lbPlytOff = new javax.swing.JLabel();
        jpSugestie1 = new WelleVio.JpSugestie();

        // A lowered bevel border frames each of the three panes.
        jpRodzPap.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jLabel3.setText("Data:");

        jLabel2.setText("Cena:");

        // The action map is keyed by the names of this class's @Action methods, so the strings
        // passed to get must match those method names exactly.
        ActionMap actionMap = Application.getInstance(SolvotixApp.class).getContext().getActionMap(jpOpcje.class, this);
        btNowyRodzPap.setAction(actionMap.get("newRecord"));

        btZapiszRodzPap.setAction(actionMap.get("save"));

        btUsunRodzPap.setAction(actionMap.get("deleteRecord"));

        // Eight columns wide, with a default NumberFormatter, so the field holds a parsed number
        // rather than raw text.
        txCenaRodzPap.setColumns(8);
        txCenaRodzPap.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter()));
        // Focus order within the pane runs price, then date, then the aktualne checkbox, then the
        // new button.
        txCenaRodzPap.setNextFocusableComponent(txDataRodzPap);

        // Two-way link between the selected row's cena and the field's value. When no row is
        // selected, the path cannot be read, and the converter sits between the entity value and
        // the field.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.cena}"), txCenaRodzPap, org.jdesktop.beansbinding.BeanProperty.create("value"));
        binding.setConverter(convFloatToValid1);
        bindingGroup.addBinding(binding);

        // Enables the field only while a row is selected. The same pattern repeats for every
        // detail field, so editing is impossible with no target row.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txCenaRodzPap, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        chAktualneRodzPap.setText("Aktualne?");
        chAktualneRodzPap.setToolTipText("Czy ten rodzaj papieru jest aktualny? Czy ma być wykorzystywany?");
        chAktualneRodzPap.setNextFocusableComponent(btNowyRodzPap);

        // Links the selected row's short aktualne value to the checkbox state through
        // convShortToBoolean1.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.aktualne}"), chAktualneRodzPap, org.jdesktop.beansbinding.BeanProperty.create("selected"));
        // With no selection or a null value, the checkbox shows unchecked instead of keeping the
        // previous row's state.
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        binding.setConverter(convShortToBoolean1);
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), chAktualneRodzPap, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        txDataRodzPap.setColumns(8);
        // A DateFormatter makes the field parse and show a java.util.Date to match dataZmiany.
        txDataRodzPap.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter()));
        txDataRodzPap.setNextFocusableComponent(chAktualneRodzPap);

        // Editing the date writes straight into the selected entity's dataZmiany.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dataZmiany}"), txDataRodzPap, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txDataRodzPap, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jLabel1.setText("Nazwa:");

        txNazwaRodzPap.setColumns(40);

        // Edits the selected row's nazwa. The text binding writes to the entity as the user types
        // or when focus leaves, which also triggers the save flags through the group listener.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nazwa}"), txNazwaRodzPap, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbRodzPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txNazwaRodzPap, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        // READ_ONCE reads the list reference only once. Row additions and removals still show up
        // because the list itself is observable, which newRecord and deleteRecord rely on.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_ONCE, listRodzPap, tbRodzPap);
        // Column order follows the order of addColumnBinding calls: name, price, change date,
        // aktualne.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nazwa}"));
        columnBinding.setColumnName("Nazwa");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cena}"));
        columnBinding.setColumnName("Cena");
        columnBinding.setColumnClass(Float.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dataZmiany}"));
        columnBinding.setColumnName("Data Zmiany");
        columnBinding.setColumnClass(java.util.Date.class);
        // The aktualne column keeps the raw short class, so the table shows the number rather than
        // a checkbox.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${aktualne}"));
        columnBinding.setColumnName("Aktualne");
        columnBinding.setColumnClass(Short.class);
        bindingGroup.addBinding(jTableBinding);
        // The table binding is bound right away, so tbRodzPap has its columns before the scroll
        // pane shows it.
        jTableBinding.bind();
        jScrollPane1.setViewportView(tbRodzPap);

        // The pane title uses an 18-point font in a blue tone; the same style repeats for the
        // other two titles.
        lbRodzPap.setFont(new Font("Tahoma", Font.PLAIN, 18));
        lbRodzPap.setForeground(new Color(0, 0, 204));
        lbRodzPap.setText("Rodzaje papieru:");

        // The table is fixed at 345 pixels wide above the detail rows. The name field stretches to
        // the width of the group, and a flexible gap of 163 or more pushes the aktualne checkbox
        // to the right.
        GroupLayout jpRodzPapLayout = new GroupLayout(jpRodzPap);
        jpRodzPap.setLayout(jpRodzPapLayout);
        jpRodzPapLayout.setHorizontalGroup(
            jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpRodzPapLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 345, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addGroup(GroupLayout.Alignment.LEADING, jpRodzPapLayout.createSequentialGroup()
                            .addGap(6, 6, 6)
                            .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                .addComponent(jLabel3)
                                .addComponent(jLabel2))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(jpRodzPapLayout.createSequentialGroup()
                                    .addComponent(btNowyRodzPap)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(btZapiszRodzPap)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(btUsunRodzPap))
                                .addGroup(jpRodzPapLayout.createSequentialGroup()
                                    .addComponent(txCenaRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 163, Short.MAX_VALUE)
                                    .addComponent(chAktualneRodzPap))
                                .addComponent(txDataRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGroup(GroupLayout.Alignment.LEADING, jpRodzPapLayout.createSequentialGroup()
                            .addComponent(jLabel1)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(txNazwaRodzPap, 0, 0, Short.MAX_VALUE)))
                    .addComponent(lbRodzPap))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: title, table fixed at 245 pixels high, name row, price row, then the date
        // row beside the buttons, which sit 26 pixels lower.
        jpRodzPapLayout.setVerticalGroup(
            jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpRodzPapLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbRodzPap)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(txNazwaRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(txCenaRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2)
                    .addComponent(chAktualneRodzPap))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpRodzPapLayout.createSequentialGroup()
                        .addGap(26, 26, 26)
                        .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(btZapiszRodzPap)
                            .addComponent(btUsunRodzPap)
                            .addComponent(btNowyRodzPap)))
                    .addGroup(jpRodzPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel3)
                        .addComponent(txDataRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(4, Short.MAX_VALUE))
        );

        // The formats pane gets the same lowered bevel border as the paper pane.
        jpFormPap.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        // The formats table shows name, height and width, in that column order, as read-once
        // bindings over the observable listFormPap.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_ONCE, listFormPap, tbFormPap);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nazwa}"));
        columnBinding.setColumnName("Nazwa");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${wysokosc}"));
        columnBinding.setColumnName("Wysokosc");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${szerokosc}"));
        columnBinding.setColumnName("Szerokosc");
        columnBinding.setColumnClass(Integer.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane2.setViewportView(tbFormPap);

        jLabel4.setText("Szerokość:");

        jLabel5.setText("Wysokość:");

        // The three format buttons take their actions from the same action map by method name.
        btNowyFormPap.setAction(actionMap.get("newRecord2"));

        btZapiszFormPap.setAction(actionMap.get("save2"));

        btUsunFormPap.setAction(actionMap.get("deleteRecord2"));

        jLabel6.setText("Nazwa:");

        txNazwaFormPap.setColumns(40);

        // Edits the selected format's name; it is enabled only while a format row is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nazwa}"), txNazwaFormPap, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txNazwaFormPap, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        txWysokosc.setColumns(8);
        // An integer NumberFormat makes the field parse whole numbers only, matching the integer
        // height and width columns shown in millimetres.
        txWysokosc.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(java.text.NumberFormat.getIntegerInstance())));

        // Two-way link of the selected format's wysokosc to the field through the shared integer
        // converter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.wysokosc}"), txWysokosc, org.jdesktop.beansbinding.BeanProperty.create("value"));
        binding.setConverter(convIntToValid1);
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txWysokosc, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        txSzerokosc.setColumns(8);
        txSzerokosc.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(java.text.NumberFormat.getIntegerInstance())));

        // The width field uses the same converter instance as the height field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.szerokosc}"), txSzerokosc, org.jdesktop.beansbinding.BeanProperty.create("value"));
        binding.setConverter(convIntToValid1);
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbFormPap, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txSzerokosc, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        lbFormPap.setFont(new Font("Tahoma", Font.PLAIN, 18));
        lbFormPap.setForeground(new Color(0, 0, 204));
        lbFormPap.setText("Formaty papieru:");

        // The mm labels only show the unit; values are stored as the plain integers typed.
        lbWysMm.setText("mm");

        lbSzerMm.setText("mm");

        // Table fixed at 284 pixels wide. Labels sit right-aligned beside the fields, with buttons
        // and title below, and a flexible gap of 11 or more between the new and save buttons.
        GroupLayout jpFormPapLayout = new GroupLayout(jpFormPap);
        jpFormPap.setLayout(jpFormPapLayout);
        jpFormPapLayout.setHorizontalGroup(
            jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpFormPapLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 284, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jpFormPapLayout.createSequentialGroup()
                        .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel6)
                            .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(jLabel5)
                                .addComponent(jLabel4)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jpFormPapLayout.createSequentialGroup()
                                .addComponent(txSzerokosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbSzerMm))
                            .addGroup(jpFormPapLayout.createSequentialGroup()
                                .addComponent(txWysokosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbWysMm))
                            .addComponent(txNazwaFormPap, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)))
                    .addGroup(jpFormPapLayout.createSequentialGroup()
                        .addComponent(btNowyFormPap)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                        .addComponent(btZapiszFormPap)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btUsunFormPap))
                    .addComponent(lbFormPap))
                .addContainerGap())
        );
        // Vertical order: title, 12-pixel gap, table 245 pixels high, then name, height and width
        // rows, then the button row.
        jpFormPapLayout.setVerticalGroup(
            jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpFormPapLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbFormPap)
                .addGap(12, 12, 12)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(txNazwaFormPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(txWysokosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbWysMm)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel4)
                    .addComponent(txSzerokosc, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbSzerMm))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jpFormPapLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btNowyFormPap)
                    .addComponent(btUsunFormPap)
                    .addComponent(btZapiszFormPap))
                .addContainerGap(7, Short.MAX_VALUE))
        );

        // The plates pane uses the same bevel border as the other two.
        jpPlytOff.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        // The plates table shows the same four columns as the paper table, bound read-once to the
        // observable listPlytOff.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_ONCE, listPlytOff, tbPlytOff);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${nazwa}"));
        columnBinding.setColumnName("Nazwa");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cena}"));
        columnBinding.setColumnName("Cena");
        columnBinding.setColumnClass(Float.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${dataZmiany}"));
        columnBinding.setColumnName("Data Zmiany");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${aktualne}"));
        columnBinding.setColumnName("Aktualne");
        columnBinding.setColumnClass(Short.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        jScrollPane4.setViewportView(tbPlytOff);

        jLabel7.setText("Data:");

        jLabel8.setText("Cena:");

        // The plate buttons take their actions by method name from the same action map.
        btNowyPlytOff.setAction(actionMap.get("newRecord3"));

        btZapiszPlytOff.setAction(actionMap.get("save3"));

        btUsunPlytOff.setAction(actionMap.get("deleteRecord3"));

        txCenaPlytOff.setColumns(8);
        // Plate price field: same default NumberFormatter and focus chain as the paper price
        // field.
        txCenaPlytOff.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter()));
        txCenaPlytOff.setNextFocusableComponent(txDataPlytOff);

        // Links the selected plate's cena through the same float converter the paper pane uses.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.cena}"), txCenaPlytOff, org.jdesktop.beansbinding.BeanProperty.create("value"));
        binding.setConverter(convFloatToValid1);
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txCenaPlytOff, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        chAktualnePlytOff.setText("Aktualne?");
        chAktualnePlytOff.setToolTipText("Czy ten rodzaj papieru jest aktualny? Czy ma być wykorzystywany?");
        chAktualnePlytOff.setNextFocusableComponent(btNowyPlytOff);

        // Maps the plate's short aktualne value to the checkbox state and shows unchecked when no
        // row is selected.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.aktualne}"), chAktualnePlytOff, org.jdesktop.beansbinding.BeanProperty.create("selected"));
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        binding.setConverter(convShortToBoolean1);
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), chAktualnePlytOff, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        txDataPlytOff.setColumns(8);
        // The date field parses and shows java.util.Date values, matching dataZmiany.
        txDataPlytOff.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.DateFormatter()));
        txDataPlytOff.setNextFocusableComponent(chAktualnePlytOff);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.dataZmiany}"), txDataPlytOff, org.jdesktop.beansbinding.BeanProperty.create("value"));
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txDataPlytOff, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        jLabel9.setText("Nazwa:");

        txNazwaPlytOff.setColumns(40);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.nazwa}"), txNazwaPlytOff, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // Unlike the other name fields, this one shows an empty string when no plate is selected
        // or the name is null.
        binding.setSourceNullValue("");
        binding.setSourceUnreadableValue("");
        bindingGroup.addBinding(binding);

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tbPlytOff, org.jdesktop.beansbinding.ELProperty.create("${selectedElement != null}"), txNazwaPlytOff, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        lbPlytOff.setFont(new Font("Tahoma", Font.PLAIN, 18));
        lbPlytOff.setForeground(new Color(0, 0, 204));
        lbPlytOff.setText("Płyty offsetowe:");

        // Unlike the other panes, this table sits to the left of its detail fields, 18 pixels
        // apart, with a gap of 127 or more on the right. The title sits above the detail group.
        GroupLayout jpPlytOffLayout = new GroupLayout(jpPlytOff);
        jpPlytOff.setLayout(jpPlytOffLayout);
        jpPlytOffLayout.setHorizontalGroup(
            jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpPlytOffLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jpPlytOffLayout.createSequentialGroup()
                        .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(GroupLayout.Alignment.LEADING, jpPlytOffLayout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel7)
                                    .addComponent(jLabel8))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(jpPlytOffLayout.createSequentialGroup()
                                        .addComponent(btNowyPlytOff)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(btZapiszPlytOff)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(btUsunPlytOff))
                                    .addGroup(jpPlytOffLayout.createSequentialGroup()
                                        .addComponent(txCenaPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 163, Short.MAX_VALUE)
                                        .addComponent(chAktualnePlytOff))
                                    .addComponent(txDataPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(GroupLayout.Alignment.LEADING, jpPlytOffLayout.createSequentialGroup()
                                .addComponent(jLabel9)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txNazwaPlytOff, 0, 0, Short.MAX_VALUE)))
                        .addContainerGap(127, Short.MAX_VALUE))
                    .addGroup(jpPlytOffLayout.createSequentialGroup()
                        .addComponent(lbPlytOff)
                        .addContainerGap())))
        );
        // The table may grow vertically from 154 pixels, while title, name, price, date and
        // buttons stack beside it.
        jpPlytOffLayout.setVerticalGroup(
            jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpPlytOffLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
                    .addGroup(jpPlytOffLayout.createSequentialGroup()
                        .addComponent(lbPlytOff)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                        .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel9)
                            .addComponent(txNazwaPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(8, 8, 8)
                        .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txCenaPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel8)
                            .addComponent(chAktualnePlytOff))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jpPlytOffLayout.createSequentialGroup()
                                .addGap(26, 26, 26)
                                .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(btZapiszPlytOff)
                                    .addComponent(btUsunPlytOff)
                                    .addComponent(btNowyPlytOff)))
                            .addGroup(jpPlytOffLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(jLabel7)
                                .addComponent(txDataPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );

        // Paper and format panes sit side by side with the suggestion panel pushed to the right by
        // a gap of 96 or more; the plates pane spans below them.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jpRodzPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jpFormPap, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 96, Short.MAX_VALUE)
                        .addComponent(jpSugestie1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jpPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The paper pane is fixed at 417 pixels high, and the format pane starts at 418 and may
        // grow. Both share a row with the suggestion panel, and the plates pane follows
        // underneath.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(jpFormPap, GroupLayout.DEFAULT_SIZE, 418, Short.MAX_VALUE)
                        .addComponent(jpRodzPap, GroupLayout.PREFERRED_SIZE, 417, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jpSugestie1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jpPlytOff, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(22, Short.MAX_VALUE))
        );

        // Activates every binding added to the group. It must come after the last addBinding call,
        // or bindings added later would stay inactive.
        bindingGroup.bind();
    }
    
       // fun zamykajaca modul
    public boolean setClose(boolean czyZamknac){ 
                    // When closing is confirmed, any changes not yet saved are discarded by
                    // rolling back the open transaction. The isActive check avoids rolling back
                    // when no transaction is open.
                    if (czyZamknac){
                            if(entityManager.getTransaction().isActive()) entityManager.getTransaction().rollback();
                            return true;
                    }
                    // A false argument leaves the transaction untouched and reports that the panel
                    // stays open.
                    return false;         
        }
    
    /**
     * Action that asks the desktop to open the default mail client with a fixed mailto address. An
     * IOException from the mail client and a URISyntaxException from the constant are logged at
     * SEVERE, not shown to the user.
     */
    @Action
    public void wyslijSugestieMail() {
        try {
            mojDesk.mail(new URI("mailto:kontakt@firma.example"));  
        } catch (IOException ex) {
            Logger.getLogger(jpOpcje.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(jpOpcje.class.getName()).log(Level.SEVERE, null, ex);
        }
    }             
    
  /**
   * Action that asks the desktop to open the default browser at a fixed contact page. Failures are
   * logged at SEVERE in the same way as in wyslijSugestieMail.
   */
  @Action
    public void wyslijSugestieWww() {
        try {
            mojDesk.browse(new URI("http://www.firma.example/index.php?option=com_contact&view=contact&catid=12&id=2"));
        } catch (IOException ex) {
            Logger.getLogger(jpOpcje.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(jpOpcje.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    // Variables declaration - do not modify                     
    private JButton btNowyFormPap;
    private JButton btNowyPlytOff;
    private JButton btNowyRodzPap;
    private JButton btUsunFormPap;
    private JButton btUsunPlytOff;
    private JButton btUsunRodzPap;
    private JButton btZapiszFormPap;
    private JButton btZapiszPlytOff;
    private JButton btZapiszRodzPap;
    private JCheckBox chAktualnePlytOff;
    private JCheckBox chAktualneRodzPap;
    private ConvFloatToValid convFloatToValid1;
    private ConvIntToValid convIntToValid1;
    private ConvShortToBoolean convShortToBoolean1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane4;
    private JPanel jpFormPap;
    private JPanel jpPlytOff;
    private JPanel jpRodzPap;
    private JpSugestie jpSugestie1;
    private JLabel lbFormPap;
    private JLabel lbPlytOff;
    private JLabel lbRodzPap;
    private JLabel lbSzerMm;
    private JLabel lbWysMm;
    /**
     * Observable lists shared by the table bindings, the new and delete actions and the failure
     * re-merge. Replacing a list object rather than changing its contents would detach it from its
     * table.
     */
    private List<FormPap> listFormPap;
    private List<PlytOff> listPlytOff;
    private List<RodzPap> listRodzPap;
    /**
     * The queries are kept as fields but are used only in initComponents, to fill the lists once.
     */
    private Query queryFormPap;
    private Query queryPlytOff;
    private Query queryRodzPap;
    /**
     * The three tables whose selections drive the detail bindings and the recordSelected
     * properties.
     */
    private JTable tbFormPap;
    private JTable tbPlytOff;
    private JTable tbRodzPap;
    private JFormattedTextField txCenaPlytOff;
    private JFormattedTextField txCenaRodzPap;
    private JFormattedTextField txDataPlytOff;
    private JFormattedTextField txDataRodzPap;
    private JTextField txNazwaFormPap;
    private JTextField txNazwaPlytOff;
    private JTextField txNazwaRodzPap;
    private JFormattedTextField txSzerokosc;
    private JFormattedTextField txWysokosc;
    /**
     * Holds every binding of the three panes; the constructor's listener on it sets all three save
     * flags on any edit.
     */
    private BindingGroup bindingGroup;
    // End of variables declaration

    
    // dodatkowe zmienne potrzebne w programie ================================
    private boolean saveNeeded;
    /**
     * One dirty flag per pane, each the enabledProperty of that pane's save action. They start
     * false, so the save buttons are disabled until something changes.
     */
    private boolean saveNeeded2;
    private boolean saveNeeded3;
    /**
     * Initialised before the constructor body runs, so the transaction begun there and every
     * persist, remove and commit go through this one instance.
     */
    private EntityManager entityManager = ConnDoBazy.getConnDoBazy().getEntManag();
    /**
     * Null when the platform has no Desktop support; the two suggestion actions call methods on it
     * directly.
     */
    private Desktop mojDesk = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null; 
    
}
