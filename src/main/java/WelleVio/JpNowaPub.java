package WelleVio;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class JpNowaPub extends JPanel{

    public JpNowaPub()
    {initComponents();
    }
    // <editor-fold defaultstate="collapsed" desc="Initializacja komponentów [Generated Code]">//GEN-BEGIN:initComponents
    // UWAGA: Nie należy edytować - kod generowany i zarządzany przez IDE NetBeans
    private void initComponents() {
        
        PanelZZakladkami = new JTabbedPane();

        setLayout(new BorderLayout());

        // --- Zakładka 1: Dane klienta ---
        PanelZZakladkami.addTab("Dane klienta", new JpDaneKlienta());

        // --- Zakładka 2: Dane wejściowe ---
        JpZarzadzajacy jpZarzadzajacy = new JpZarzadzajacy();
        PanelZZakladkami.addTab("Dane wejściowe", jpZarzadzajacy);

        // --- Zakładka 3: Pozostałe ---
        PanelZZakladkami.addTab("Pozostałe", new JpPozostale());

        // Index 1 is "Dane wejściowe". Reordering the addTab calls changes which tab opens first.
        PanelZZakladkami.setSelectedIndex(1);

        add(PanelZZakladkami, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTabbedPane PanelZZakladkami;
    // End of variables declaration//GEN-END:variables

}
