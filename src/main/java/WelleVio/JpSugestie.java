/*
 * Panel with two buttons that pass a suggestion to the desktop. One opens the mail client with a
 * fixed mailto address, and the other opens a fixed contact page in the browser. Each button gets
 * its action from the Swing Application Framework ActionMap, which wraps the two @Action methods
 * by name. The border title is read from this class's resource map. initComponents, run by the
 * constructor, stacks the buttons in a titled inner panel, and the outer panel shows that inner
 * panel at its preferred size.
 */
package WelleVio;

import solvotix.SolvotixApp;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;

public class JpSugestie extends JPanel {

    public JpSugestie()
    {initComponents();
    }
    /**
     * Left null when the platform has no Desktop support. The two action methods call it without a
     * check.
     */
    private Desktop mojDesk=Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;

    @Action
    public void wyslijSugestieMail() throws URISyntaxException
    {
        // Failures are only logged at SEVERE with no message, and the user is not told.
        try {
            mojDesk.mail(new URI("mailto:kontakt@sugestie.example"));
        } catch (IOException ex) {
            Logger.getLogger(JpSugestie.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(JpSugestie.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Action
    public void wyslijSugestieWww()
    {
        try {
            // Opens the page in the default browser through the same Desktop instance.
            mojDesk.browse(new URI("http://www.sugestie.example/index.php?option=com_contact&view=contact&catid=12&id=2"));
        } catch (IOException ex) {
            Logger.getLogger(JpSugestie.class.getName()).log(Level.SEVERE, null, ex);
        } catch (URISyntaxException ex) {
            Logger.getLogger(JpSugestie.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Initializacja komponentów [Generated Code]">//GEN-BEGIN:initComponents
    // UWAGA: Nie należy edytować - kod generowany i zarządzany przez IDE NetBeans
    private void initComponents() {

        jpSugestie = new JPanel();
        jButton2 = new JButton();
        jButton3 = new JButton();

        setName("Form"); // NOI18N

        // The title comes from the resource map under the key jpSugestie.border.title, so changing
        // the text means editing that resource, not this code.
        jpSugestie.setBorder(BorderFactory.createTitledBorder(Application.getInstance(SolvotixApp.class).getContext().getResourceMap(JpSugestie.class).getString("jpSugestie.border.title"))); // NOI18N
        jpSugestie.setName("jpSugestie"); // NOI18N

        // Keys are the @Action method names, so renaming a method leaves get returning null and
        // the button with no action.
        ActionMap actionMap = Application.getInstance(SolvotixApp.class).getContext().getActionMap(JpSugestie.class, this);
        jButton2.setAction(actionMap.get("wyslijSugestieMail")); // NOI18N
        jButton2.setName("jButton2"); // NOI18N

        jButton3.setAction(actionMap.get("wyslijSugestieWww")); // NOI18N
        jButton3.setName("jButton3"); // NOI18N

        GroupLayout jpSugestieLayout = new GroupLayout(jpSugestie);
        jpSugestie.setLayout(jpSugestieLayout);
        // A flexible leading gap pushes the buttons to the right. The non-resizable parallel group
        // stretches both buttons to the width of the wider one.
        jpSugestieLayout.setHorizontalGroup(
            jpSugestieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jpSugestieLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jpSugestieLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(jButton2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButton3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The buttons are stacked with a related gap. The bottom gap is at least 18 and can grow.
        jpSugestieLayout.setVerticalGroup(
            jpSugestieLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jpSugestieLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jButton2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButton3)
                .addContainerGap(18, Short.MAX_VALUE))
        );

        // The outer layout keeps the titled panel at its preferred size in both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jpSugestie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jpSugestie, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton2;
    private JButton jButton3;
    private JPanel jpSugestie;
    // End of variables declaration//GEN-END:variables

}
