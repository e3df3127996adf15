/*
 * Shows one row per unit category, made of a category label, an uppercased unit-class label and a
 * combo box of display units, and keeps three radio buttons in step with those choices. The
 * constructor copies the caller's category list, builds the rows from it, and then marks SI,
 * Oilfield or Mixed according to whether every selection matches the registry's SI or Oilfield
 * default. Picking SI or Oilfield pushes those defaults into every combo box. The flag
 * isEventByRadioButton stops the per-box item listeners from re-running that check while this
 * happens. setAndUpdateDisplayUnits writes the chosen symbols back into the shared UnitCategory
 * objects.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.UOM;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.util.PoscUnitsXMLParser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.posc.schemas.UnitDictionaryType;

public class UnitCategoriesPanel extends JPanel {

    private static final String MASTER_UNIT_CATEGORIES_PATH = "com/prinonex/unitsystem/resources/masterUnitCategories";
    /**
     * Parallel arrays with one slot per entry of displayUnitCategories, so index i in each refers
     * to the same category row.
     */
    private JLabel[] categoryNames;
    private JLabel[] unitClassNames;
    private JComboBox[] unitBoxes;
    /**
     * One constraints object reused for every cell in the grid. GridBagLayout.setConstraints
     * stores a copy, so later changes to gridx and gridy do not move cells already added.
     */
    private GridBagConstraints gbc = new GridBagConstraints();
    private List<UnitCategory> displayUnitCategories;
    private String currentUnitSystem;
    /**
     * Set only while a radio-button handler bulk-selects default units, so each combo's item
     * listener skips _checkProjUnits until all rows are updated.
     */
    private boolean isEventByRadioButton = false;
    private boolean isCreatingNewProject = false;

    /**
     * Creates new form UnitCategoriesPanel
     */
    public UnitCategoriesPanel(List<UnitCategory> displayUnitCategories, String unitSystem, boolean enableRadioButtons) {
        // Must run first, because every later step reads the Swing fields it creates.
        initComponents();
        currentUnitSystem = unitSystem;
        // The category list has to be filled before init, since row building and option lookup
        // both index displayUnitCategories.
        initializeDefaultCategoriesOnly(displayUnitCategories);
       
        siRadioButton.setVisible(enableRadioButtons);
        oilFieldRadioButton.setVisible(enableRadioButtons);
        mixedUnits.setVisible(enableRadioButtons);

       

        init();
        // Runs after the rows exist so the radio buttons reflect the units selected on entry.
        _checkProjUnits();
        // Mixed can still be selected from code by _checkProjUnits, but the user cannot click it.
        mixedUnits.setEnabled(false);

    }

    /**
     * A null argument leaves displayUnitCategories null, which every later method checks for.
     * Otherwise the list holds the caller's own UnitCategory objects, so edits made through
     * setAndUpdateDisplayUnits are visible to the caller.
     */
    private void initializeDefaultCategoriesOnly(List<UnitCategory> categories) {
        if (categories != null) {
            if (displayUnitCategories == null) {
                displayUnitCategories = new ArrayList<UnitCategory>();
            }
            displayUnitCategories.clear();
            for (int i = 0; i < categories.size(); i++) {
                UnitCategory uc = categories.get(i);
                displayUnitCategories.add(uc);


            }

        }
    }

    private void init() {

        // Grouping makes the three buttons mutually exclusive, so selecting one from code
        // deselects the others.
        ButtonGroup group = new ButtonGroup();
        group.add(siRadioButton);
        group.add(oilFieldRadioButton);
        group.add(mixedUnits);
        unitCategoryTable.setGridColor(Color.lightGray);
        unitCategoryTable.setIntercellSpacing(new Dimension(1, 1));
        unitCategoryTable.setShowGrid(true);
        unitCategoryTable.getTableHeader().setReorderingAllowed(false);

        _initDisplayUnitsPanel(displayUnitCategories);
    }

    @SuppressWarnings("unchecked")
    private void _initDisplayUnitsPanel(List<UnitCategory> categories) {
        if (categories != null) {
            int count = categories.size();
            categoryNames = new JLabel[count];
            unitClassNames = new JLabel[count];
            unitBoxes = new JComboBox[count];
            GridBagLayout gridbag = new GridBagLayout();
            displayUnitsPanel.setLayout(gridbag);
            // Insets give 2 pixels above and below each cell and 20 on each side.
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(2, 20, 2, 20);
            gbc.gridy = 0;
            gbc.gridx = 0;

            JLabel categoryHeader = new JLabel("<html><B>Unit Category</B>");
            gridbag.setConstraints(categoryHeader, gbc);
            displayUnitsPanel.add(categoryHeader);
            gbc.gridx++;
            JLabel unitClassHeader = new JLabel("<html><B>Unit Class</B>");
            gridbag.setConstraints(unitClassHeader, gbc);
            displayUnitsPanel.add(unitClassHeader);
            gbc.gridx++;
            JLabel displayUnitHeader = new JLabel("<html><B>Display Unit</B>");
            gridbag.setConstraints(displayUnitHeader, gbc);
            displayUnitsPanel.add(displayUnitHeader);

            gbc.gridy++;
            gbc.gridy++;

            for (int i = 0; i < categories.size(); i++) {
                gbc.gridx = 0;
                gbc.weightx = 0.5;
                gbc.ipadx = 2;
                UnitCategory uc = categories.get(i);
                String name = uc.getCategoryName();
                // Uppercasing affects only the label text. The UnitCategory keeps its original
                // unit class.
                String unitClass = uc.getUnitClass().toUpperCase();
                categoryNames[i] = new JLabel(name);
                gridbag.setConstraints(categoryNames[i], gbc);
                displayUnitsPanel.add(categoryNames[i]);

                gbc.gridx++;

                unitClassNames[i] = new JLabel(unitClass);
                gridbag.setConstraints(unitClassNames[i], gbc);
                displayUnitsPanel.add(unitClassNames[i]);

                gbc.gridx++;


                // Null means no option list was found, and the row then gets an empty combo box.
                String[] possibleUnits = getDisplayUnitOptions(i);

                if (possibleUnits != null) {
                    unitBoxes[i] = new JComboBox(possibleUnits);
                    // JComboBox.setSelectedItem only selects an entry that is equal to the
                    // argument, and that comparison is case-sensitive, so a stored "KPa" is
                    // rewritten as "kPa" before being selected.
                    if (uc.getUnitString().equals("KPa")) {
                        uc.setUnitString("kPa");
                    }


                    unitBoxes[i].setSelectedItem(uc.getUnitString());
                    // Final copies let the anonymous listeners below reach this row's box and
                    // category name.
                    final JComboBox unitBox = unitBoxes[i];
                    final String category = categoryNames[i].getText();
                    unitBox.addMouseMotionListener(new MouseMotionListener() {

                        @Override
                        public void mouseDragged(MouseEvent e) {
                        }

                        @Override
                        public void mouseMoved(MouseEvent e) {
                            // Shows the full dictionary name of the selected symbol as a tooltip.
                            // When nothing is selected, the exception from the null item is
                            // swallowed and the tooltip stays as it was.
                            try {
                                String toolTipText = unitBox.getSelectedItem().toString();
                                unitBox.setToolTipText(getUnitName(toolTipText));
                            } catch (Exception e1) {
                            }
                        }
                    });
                    // Hole size and casing size share the same display unit
                    unitBox.addActionListener(new ActionListener() {

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // Category names are compared ignoring case, so a change to either
                            // size row is copied to the other.
                            if (category.equalsIgnoreCase("Hole Size")) {
                                changeCasingUnit(unitBox.getSelectedItem());
                            } else if (category.equalsIgnoreCase("Casing Size")) {
                                changeHoleSizeUnit(unitBox.getSelectedItem());
                            }
                        }
                    });
                    unitBox.addItemListener(new ItemListener() {

                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            // A manual selection change re-evaluates which radio button applies.
                            // Bulk updates from the SI or Oilfield buttons skip this step.
                            if (!isEventByRadioButton) {
                                _checkProjUnits();
                            }
                        }
                    });

                } else {
                    unitBoxes[i] = new JComboBox();
                }

                gridbag.setConstraints(unitBoxes[i], gbc);
                displayUnitsPanel.add(unitBoxes[i]);

                gbc.gridy++;



            }


        }

    }

    /**
     * The argument must not be null. Names other than SI or Oilfield, compared ignoring case,
     * leave the radio buttons unchanged. setSelected fires no action event, so the defaults are
     * applied here directly. The flag is not set, so each changed box also re-runs
     * _checkProjUnits.
     */
    public void setCurrentUnitSystem(String currentUnitSystem) {
        this.currentUnitSystem = currentUnitSystem;
        if (currentUnitSystem.equalsIgnoreCase("SI")) {
            siRadioButton.setSelected(true);
        } else if (currentUnitSystem.equalsIgnoreCase("Oilfield")) {
            oilFieldRadioButton.setSelected(true);
        }
        setDefaultUnits();
    }

    /**
     * Looks the symbol up in the POSC unit dictionary. A missing match makes getName throw
     * NullPointerException, which is turned into the text "No unit found".
     */
    private String getUnitName(String symbol) {
        UnitDictionaryType fromUnitDict = PoscUnitsXMLParser.getInstance().getMatchingType(symbol);
        try {
            return fromUnitDict.getName();
        } catch (NullPointerException e) {
            return "No unit found";
        }
    }

    /**
     * First asks the registry for the key lowercased plus ".options", so a key "Pressure" is
     * looked up as "pressure.options". If that gives null, it returns the option list of the first
     * registry category whose unit class matches ignoring case and whose UOM is non-null. If
     * neither is found, it returns null.
     */
    private String[] getDisplayUnitOptions(int row) {
        List<UnitCategory> categories = UOMRegistry.getUnitCategories();
        UnitCategory uc = displayUnitCategories.get(row);
        String key = uc.getKey().toLowerCase();
        String key2 = key + ".options";
        String options[] = UOMRegistry.getPossibleUnitOptions(key2);
        if (options == null) {
            String unitClass = uc.getUnitClass();
            for (int i = 0; i < categories.size(); i++) {
                UnitCategory uc1 = categories.get(i);
                options = UOMRegistry.getPossibleUnitOptions(key2);
                if (uc1.getUnitClass().equalsIgnoreCase(unitClass)) {
                    UOM uom = uc1.getUom();
                    if (uom != null) {
                        ArrayList<String> list = uom.getUnitOptions();
                        options = new String[list.size()];
                        list.toArray(options);
                        return options;
                    }
                }

            }
        }
        return options;
    }

    /**
     * Selects the unit in every row labelled Hole Size. This relies on categoryNames and unitBoxes
     * having the same length.
     */
    private void changeHoleSizeUnit(Object unit) {
        for (int i = 0; i < unitBoxes.length; i++) {
            String text = categoryNames[i].getText();
            if (text.equalsIgnoreCase("Hole Size")) {
                unitBoxes[i].setSelectedItem(unit);
            }
        }
    }

    private void changeCasingUnit(Object unit) {
        for (int i = 0; i < unitBoxes.length; i++) {
            String text = categoryNames[i].getText();
            if (text.equalsIgnoreCase("Casing Size")) {
                unitBoxes[i].setSelectedItem(unit);
            }
        }
    }

    /**
     * Both flags start true. Each row compares its selected symbol, ignoring case and surrounding
     * spaces, with that category's SI and Oilfield default. A null default, or an exception from a
     * null selection, leaves the flag unchanged. Example: defaults SI m, kPa and Oilfield ft, psi,
     * with selections m, psi. Row 0 clears isOil, row 1 clears isSi, the loop breaks, and Mixed is
     * selected.
     */
    private void _checkProjUnits() {
        if (displayUnitCategories != null) {
            int count = displayUnitCategories.size();
            boolean isSi = true;
            boolean isOil = true;


            for (int i = 0; i < count; i++) {
                UnitCategory uc = displayUnitCategories.get(i);
                String key = uc.getKey();
                String symbol = "";
                if (isSi) {
                    symbol = UOMRegistry.getSISymbol(key);
                    try {
                        if (symbol != null) {
                            if (!unitBoxes[i].getSelectedItem().toString().trim().equalsIgnoreCase(symbol.trim())) {
                                isSi = false;
                            }
                        }
                    } catch (Exception exception) {
                    }
                }

                if (isOil) {
                    symbol = UOMRegistry.getOilFieldSymbol(key);
                    try {

                        if (symbol != null) {
                            if (!unitBoxes[i].getSelectedItem().toString().trim().equalsIgnoreCase(symbol.trim())) {
                                isOil = false;
                            }
                        }
                    } catch (Exception exception) {
                    }
                }
                // Once both flags are false no later row can change the outcome, so the scan stops
                // early.
                if (!isSi && !isOil) {
                    break;
                }
            }



            // SI takes precedence when all selections match both systems.
            if (isSi) {
                siRadioButton.setSelected(true);
                return;
            } else if (isOil) {
                oilFieldRadioButton.setSelected(true);
                return;
            }

            mixedUnits.setSelected(true);

        }
    }

    /**
     * Builds a new combo box on every call, filled with the options for that row and showing the
     * cell's value. Table row indexes therefore must match positions in displayUnitCategories.
     */
    private class Comborenderer implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isChosen, boolean hasFocus, int row, int column) {
            JComboBox box = new JComboBox();
            String[] options = getDisplayUnitOptions(row);
            if (options != null) {
                DefaultComboBoxModel m = new DefaultComboBoxModel(options);
                box.setModel(m);
            }

            box.setSelectedItem(value);

            return box;
        }
    }

    /**
     * Reuses one combo box for all edits and gives it a new model of that row's options each time.
     * A DefaultComboBoxModel built from an array starts with its first entry selected.
     */
    private class UnitsComboBoxEditor extends DefaultCellEditor {

        public UnitsComboBoxEditor() {
            super(new JComboBox());
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            JComboBox box = (JComboBox) getComponent();
            String[] options = getDisplayUnitOptions(row);
            if (options != null) {
                DefaultComboBoxModel m = new DefaultComboBoxModel(options);
                box.setModel(m);
            }

            return box;
        }
    }

    /**
     * Records SI, Oilfield or "other" from the selected radio button, then copies each combo box's
     * selection into its UnitCategory. A row with no selection keeps its previous unit string.
     */
    protected void setAndUpdateDisplayUnits() {
        if (siRadioButton.isSelected()) {
            currentUnitSystem = "SI";
        } else if (oilFieldRadioButton.isSelected()) {
            currentUnitSystem = "Oilfield";
        } else {
            currentUnitSystem = "other";
        }


        if (displayUnitCategories != null) {
            int count = displayUnitCategories.size();
            for (int i = 0; i < count; i++) {
                Object obj = unitBoxes[i].getSelectedItem();
                if (obj != null) {
                    String selectedSymbol = obj.toString();
                    UnitCategory uc = displayUnitCategories.get(i);
                    uc.setUnitString(selectedSymbol);
                }

            }

        }

    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT
     * modify this code. The content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        unitCategoryTable = new javax.swing.JTable();
        jPanel2 = new javax.swing.JPanel();
        siRadioButton = new javax.swing.JRadioButton();
        oilFieldRadioButton = new javax.swing.JRadioButton();
        mixedUnits = new javax.swing.JRadioButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        displayUnitsPanel = new javax.swing.JPanel();

        jScrollPane1.setMinimumSize(new java.awt.Dimension(23, 400));

        unitCategoryTable.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                    "Unit Category", "Unit Class", "Display Unit"
                }
                ) {
                    // Only the third column, Display Unit, reports itself as editable.
                    boolean[] canEdit = new boolean [] {
                        false, false, true
                    };

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit [columnIndex];
                    }
                });
        unitCategoryTable.setRowHeight(25);
        jScrollPane1.setViewportView(unitCategoryTable);

        setLayout(new java.awt.BorderLayout());

        // Mnemonics.setLocalizedText sets the button text from the bundle and also applies any
        // mnemonic marker in that text.
        org.openide.awt.Mnemonics.setLocalizedText(siRadioButton, org.openide.util.NbBundle.getMessage(UnitCategoriesPanel.class, "UnitCategoriesPanel.siRadioButton.text")); // NOI18N
        siRadioButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                siRadioButtonActionPerformed(evt);
            }
        });
        jPanel2.add(siRadioButton);

        org.openide.awt.Mnemonics.setLocalizedText(oilFieldRadioButton, org.openide.util.NbBundle.getMessage(UnitCategoriesPanel.class, "UnitCategoriesPanel.oilFieldRadioButton.text")); // NOI18N
        oilFieldRadioButton.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                oilFieldRadioButtonActionPerformed(evt);
            }
        });
        jPanel2.add(oilFieldRadioButton);

        org.openide.awt.Mnemonics.setLocalizedText(mixedUnits, org.openide.util.NbBundle.getMessage(UnitCategoriesPanel.class, "UnitCategoriesPanel.mixedUnits.text")); // NOI18N
        mixedUnits.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mixedUnitsActionPerformed(evt);
            }
        });
        jPanel2.add(mixedUnits);

        add(jPanel2, java.awt.BorderLayout.PAGE_START);

        javax.swing.GroupLayout displayUnitsPanelLayout = new javax.swing.GroupLayout(displayUnitsPanel);
        displayUnitsPanel.setLayout(displayUnitsPanelLayout);
        displayUnitsPanelLayout.setHorizontalGroup(
                displayUnitsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 398, Short.MAX_VALUE)
        );
        displayUnitsPanelLayout.setVerticalGroup(
                displayUnitsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 365, Short.MAX_VALUE)
        );

        jScrollPane2.setViewportView(displayUnitsPanel);

        add(jScrollPane2, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents
    /**
     * The flag wraps setDefaultUnits so the item events it triggers do not call _checkProjUnits
     * row by row. Because the SI button is already selected at this point, setDefaultUnits picks
     * SI symbols.
     */
    private void siRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_siRadioButtonActionPerformed
        isEventByRadioButton = true;
        setDefaultUnits();
        isEventByRadioButton = false;
    }//GEN-LAST:event_siRadioButtonActionPerformed

    private void oilFieldRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_oilFieldRadioButtonActionPerformed
        isEventByRadioButton = true;
        setDefaultUnits();
        isEventByRadioButton = false;
    }//GEN-LAST:event_oilFieldRadioButtonActionPerformed

    /**
     * Changes no units. It only re-runs the check, which moves the selection back to SI or
     * Oilfield if every row matches one of them.
     */
    private void mixedUnitsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mixedUnitsActionPerformed
        _checkProjUnits();
    }//GEN-LAST:event_mixedUnitsActionPerformed
    /**
     * Uses Oilfield defaults only when that button is selected, otherwise SI defaults, even when
     * Mixed is selected. A null symbol, or one that is not among a box's options, leaves that
     * row's selection unchanged.
     */
    private void setDefaultUnits() {
        if (displayUnitCategories != null) {
            int count = displayUnitCategories.size();
            boolean isOilField = oilFieldRadioButton.isSelected();

            for (int i = 0; i < count; i++) {
                UnitCategory uc = displayUnitCategories.get(i);
                String key = uc.getKey();
                String symbol = UOMRegistry.getSISymbol(key);

                if (isOilField) {
                    symbol = UOMRegistry.getOilFieldSymbol(key);
                }
                if (symbol != null) {
                    unitBoxes[i].setSelectedItem(symbol);
                }


            }
        }

    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel displayUnitsPanel;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JRadioButton mixedUnits;
    private javax.swing.JRadioButton oilFieldRadioButton;
    private javax.swing.JRadioButton siRadioButton;
    private javax.swing.JTable unitCategoryTable;
    // End of variables declaration//GEN-END:variables
}
