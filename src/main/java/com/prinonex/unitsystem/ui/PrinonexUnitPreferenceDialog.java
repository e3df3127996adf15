/*
 * Shows one check box per unit category from UOMRegistry in a two-column scrolling grid, ticking
 * those whose names match, ignoring case, the list UnitPreference_Manager returns. The constructor
 * lays out the Swing components first and fills the grid after, because init adds the boxes to a
 * panel that initComponents creates. OK collects the labels of the ticked boxes in registry order
 * and passes them to UnitPreference_Manager.saveUnitPrefList before disposing. Cancel and the
 * window's close button only dispose. The categoryBoxes array is the state that filling the grid
 * and saving share.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.util.UnitPreference_Manager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

/**
 * Dialog for choosing the favourite unit categories: one check box per category of the registry,
 * ticked for the saved favourites. OK saves the ticked names; Cancel saves nothing.
 */
public class PrinonexUnitPreferenceDialog extends javax.swing.JDialog {

    /**
     * One box per registry category, in the order getUnitCategories returns, so box i belongs to
     * category i. Saving reads each box's label back as the category name, so a label must stay
     * exactly the category name.
     */
    private JCheckBox[] categoryBoxes;

    /** Creates new form PrinonexUnitPreferenceDialog */
    public PrinonexUnitPreferenceDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run before init: init adds the boxes to categoriesPanel, which stays
        // null until initComponents creates it.
        initComponents();
        init();
    }

    private void init() {
        List<UnitCategory> unitCategories = UOMRegistry.getUnitCategories();
        // May be null when no list is saved; the null check below then leaves every box unticked
        // instead of failing.
        String[] selectedUnitPrefList = UnitPreference_Manager.getSelectedUnitPrefList();
        categoryBoxes = new JCheckBox[unitCategories.size()];
        for (int i = 0; i < unitCategories.size(); i++) {
            String category = unitCategories.get(i).getCategoryName();
            categoryBoxes[i] = new JCheckBox(category);
            if (selectedUnitPrefList != null) {
                for (String preferedCategory : selectedUnitPrefList) {
                    // Matching ignores case, so a saved "pressure" ticks the "Pressure" box; the
                    // break stops at the first match, so a name listed twice has no further
                    // effect.
                    if (category.equalsIgnoreCase(preferedCategory)) {
                        categoryBoxes[i].setSelected(true);
                        break;
                    }
                }
            }
            categoriesPanel.add(categoryBoxes[i]);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        messageLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        categoriesPanel = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();

        // The close button only disposes the dialog, so closing acts like Cancel and nothing is
        // saved.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(org.openide.util.NbBundle.getMessage(PrinonexUnitPreferenceDialog.class, "PrinonexUnitPreferenceDialog.title"));
        messageLabel.setText(org.openide.util.NbBundle.getMessage(PrinonexUnitPreferenceDialog.class, "PrinonexUnitPreferenceDialog.messageLabel.text"));
        messageLabel.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 5, 5, 5));
        getContentPane().add(messageLabel, java.awt.BorderLayout.PAGE_START);

        // Zero rows with two columns lets GridLayout add rows as boxes arrive; for example, five
        // boxes fill three rows, with one box in the last.
        categoriesPanel.setLayout(new java.awt.GridLayout(0, 2));
        jScrollPane1.setViewportView(categoriesPanel);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        okButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/pickIcon.gif")));
        okButton.setText(org.openide.util.NbBundle.getMessage(PrinonexUnitPreferenceDialog.class, "PrinonexUnitPreferenceDialog.okButton.text"));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        jPanel1.add(okButton);

        cancelButton.setText(org.openide.util.NbBundle.getMessage(PrinonexUnitPreferenceDialog.class, "PrinonexUnitPreferenceDialog.cancelButton.text"));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        jPanel1.add(cancelButton);

        getContentPane().add(jPanel1, java.awt.BorderLayout.SOUTH);

        pack();
    }//GEN-END:initComponents

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        List<String> preferedCategories = new ArrayList<String>();
        // Walks the boxes in registry order, so the saved names keep that order rather than the
        // order in which they were ticked; with nothing ticked, an empty array is still passed to
        // saveUnitPrefList.
        for (JCheckBox categoryBox : categoryBoxes) {
            if (categoryBox.isSelected()) {
                preferedCategories.add(categoryBox.getText());
            }
        }
        UnitPreference_Manager.saveUnitPrefList(preferedCategories.toArray(new String[0]));
        dispose();
    }//GEN-LAST:event_okButtonActionPerformed

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        // Disposes without calling UnitPreference_Manager, so the ticks made in this dialog are
        // dropped.
        dispose();
    }//GEN-LAST:event_cancelButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton cancelButton;
    private javax.swing.JPanel categoriesPanel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel messageLabel;
    private javax.swing.JButton okButton;
    // End of variables declaration//GEN-END:variables
}
