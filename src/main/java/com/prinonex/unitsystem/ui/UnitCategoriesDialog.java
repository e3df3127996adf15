/*
 * Lets the user choose a display unit for each unit category that is not marked as other, under an
 * SI, Oilfield or mixed unit-system choice, and writes the chosen symbols back into the
 * UnitCategory objects it was given. The constructor filters the categories, builds one
 * label-label-combo row per category in a GridBagLayout panel, then sets the radio buttons from
 * the combo selections and hides rows that are not in the favourite preference list. Combo item
 * changes re-derive the radio choice through _checkProjUnits, while radio clicks push default
 * symbols into every combo through setDefaultUnits with isEventByRadioButton raised so those
 * pushes do not re-derive it. Callers read the outcome through canApplyUnits, getCurrentUnitSystem
 * and the updated categories once the dialog is hidden.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.UOM;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.util.PoscUnitsXMLParser;
import com.prinonex.unitsystem.util.UnitPreference_Manager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellRenderer;

import org.openide.windows.WindowManager;
import org.posc.schemas.UnitDictionaryType;

/**
 * Dialog with three stacked areas: unit-system radio buttons and the favourites check box at the
 * top, the scrollable rows of categories in the middle, and OK, Cancel, Import and Export at the
 * bottom; it is only hidden, never disposed, so a caller can read its state after setVisible
 * returns.
 */
public class UnitCategoriesDialog extends javax.swing.JDialog {
    private static final String  MASTER_UNIT_CATEGORIES_PATH =
        "com/prinonex/unitsystem/resources/masterUnitCategories";
    
    /**
     * Parallel per-row arrays: index i in categoryNames, unitClassNames and unitBoxes belongs to
     * displayUnitCategories.get(i), and every row-based method relies on that alignment.
     */
    private JLabel[]             categoryNames                     ;  
    private JLabel[]             unitClassNames                    ;  
    private JComboBox[]          unitBoxes                         ;   
    /**
     * A single constraints object is mutated and reused for every cell; this works because
     * GridBagLayout.setConstraints stores its own copy each time.
     */
    private GridBagConstraints   gbc               = new GridBagConstraints();
    /**
     * Holds the same UnitCategory instances as the constructor's list, minus the other ones, so
     * setUnitString calls made here are visible to the caller.
     */
    private List<UnitCategory>   displayUnitCategories;       
    private String               currentUnitSystem;           
    /**
     * True after OK, or from the start when the cancel button is hidden for a new project; Cancel
     * leaves it unchanged.
     */
    private boolean              applyUnits;
    /**
     * Raised while a radio button pushes defaults into the combos, so their item listeners skip
     * _checkProjUnits until all rows are updated.
     */
    private boolean              isEventByRadioButton = false;
    /**
     * Set only through setCancelVisible(false); it makes formWindowClosing commit Oilfield
     * defaults.
     */
    private boolean              isCreatingNewProject = false;
    private static final KeyStroke escapeStroke =
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0);
    /**
     * Action-map key that links the Escape keystroke to the window-closing action installed by
     * installEscapeCloseOperation.
     */
    public static final String  dispatchWindowClosingActionMapKey =
        "com.spodding.tackline.dispatch:WINDOW_DISPOSE";
    
    /** Creates new form UnitCategoriesDialog */
    public UnitCategoriesDialog(java.awt.Frame parent, boolean modal,
                                List<UnitCategory> displayUnitCategories, String unitSystem) {
        // The order matters: initComponents creates the widgets that init and _checkProjUnits use.
        // The categories must also be filtered before init, because _initDisplayUnitsPanel sizes
        // its arrays from displayUnitCategories. mixedUnits is disabled, so the user cannot pick
        // it; it only becomes selected when the code selects it.
        super(parent, modal);
        initComponents();
        currentUnitSystem = unitSystem;
        initializeDefaultCategoriesOnly(displayUnitCategories);   
        init();
        _checkProjUnits();
        mixedUnits.setEnabled(false);
        favouriteUnits();
        installEscapeCloseOperation(this);
        
    }
    
    /**
     * Shows or hides the cancel button; a hidden cancel button marks the
     * dialog as being used while creating a new project.
     * @param isVisible
     */
    public void setCancelVisible(boolean isVisible){
        // Hiding cancel also pre-sets applyUnits, so a caller sees the units as applicable even
        // when the window is closed without OK; formWindowClosing then writes Oilfield defaults.
        cancelButton.setVisible(isVisible);    
        applyUnits = !isVisible;
        isCreatingNewProject = !isVisible;
        
    }
    
    
    /**
     * Escape sends a real WINDOW_CLOSING event instead of hiding the dialog directly. The close
     * therefore goes through formWindowClosing and the dialog's default close operation, just as
     * the title-bar close button does.
     */
    private void installEscapeCloseOperation(final JDialog dialog) {
        Action dispatchClosing = new AbstractAction() {
            public void actionPerformed(ActionEvent event) {
                dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            }
        };
        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child component has focus, including
        // an open combo box.
        JRootPane root = dialog.getRootPane();
        root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeStroke, dispatchWindowClosingActionMapKey);
        root.getActionMap().put(dispatchWindowClosingActionMapKey, dispatchClosing);
    }
    
    /**
     * Builds the list once and clears it on each call. It keeps the caller's order and skips
     * categories whose isOther() is true; for example, five categories with one other yield four
     * rows.
     */
    private void initializeDefaultCategoriesOnly(List<UnitCategory> categories) {
        if( displayUnitCategories == null )
        {
            displayUnitCategories = new ArrayList<UnitCategory>();
        }
        
        displayUnitCategories.clear();
        for( int i = 0; i < categories.size(); i++ )
        {
            UnitCategory uc = categories.get( i );
            if( !uc.isOther() )
            {
                displayUnitCategories.add( uc );
            }
        }
    }
    
    private void init() {      
        // Starts false even though setCancelVisible may later set it true; setCancelVisible is
        // called only after construction.
        applyUnits = false;
        importButton.setVisible(false);
        exportButton.setVisible(false);
        // Do bindings for radio buttons
        ButtonGroup group = new ButtonGroup();
        group.add( siRadioButton );
        group.add( oilFieldRadioButton );
        group.add( mixedUnits );
        
        // The table is given only grid and header settings; the visible rows are built separately
        // in displayUnitsPanel.
        unitCategoryTable.setGridColor(Color.lightGray);
        unitCategoryTable.setIntercellSpacing(new Dimension(1,1));
        unitCategoryTable.setShowGrid(true);
        unitCategoryTable.getTableHeader().setReorderingAllowed(false);
        _initDisplayUnitsPanel(displayUnitCategories);
        
        
    }
    
    /**
     * Builds a header row and then one row per category: a name label, the unit class in upper
     * case, and a combo of allowed symbols. The index passed to getDisplayUnitOptions is the list
     * index, so categories must be the same list as displayUnitCategories.
     */
    private void _initDisplayUnitsPanel( List<UnitCategory> categories ) {
        int count = categories.size();
        categoryNames     = new JLabel[count];
        unitClassNames    = new JLabel[count];
        unitBoxes         = new JComboBox[count];
        
        GridBagLayout gridbag = new GridBagLayout();
        // Replaces the GroupLayout set in initComponents; the dialog was already packed with that
        // layout's 473 by 368 preferred size, and it is not packed again here.
        displayUnitsPanel.setLayout( gridbag );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets(2, 20, 2, 20);
        gbc.gridy = 0;
        gbc.gridx = 0;
        
        JLabel categoryHeaderLabel =
            new JLabel("<html><B>Unit Category</B>");
        gridbag.setConstraints(categoryHeaderLabel, gbc);
        displayUnitsPanel.add(categoryHeaderLabel);
        gbc.gridx++;
        JLabel unitClassHeaderLabel =
            new JLabel("<html><B>Unit Class</B>");
        gridbag.setConstraints(unitClassHeaderLabel, gbc);
        displayUnitsPanel.add(unitClassHeaderLabel);
        gbc.gridx++;
        JLabel displayUnitHeaderLabel =
            new JLabel("<html><B>Display Unit</B>");
        gridbag.setConstraints(displayUnitHeaderLabel, gbc);
        displayUnitsPanel.add(displayUnitHeaderLabel);
            
        // Go to next row in panel.
        gbc.gridy++;
        // The second increment makes data rows start at gridy 2; GridBagLayout gives the empty row
        // 1 no height.
        gbc.gridy++;
        for(int i = 0; i < categories.size(); i++) {
            gbc.gridx = 0;
            gbc.weightx = 0.5;
            gbc.ipadx = 2;
            
            UnitCategory uc = categories.get(i);
            // Every entry has already passed the same isOther test in
            // initializeDefaultCategoriesOnly, so each array slot is filled.
            if( !uc.isOther() )
            {
                String name = uc.getCategoryName();
                String upperUnitClass = uc.getUnitClass().toUpperCase();
                
                categoryNames[i] = new JLabel(name);
                gridbag.setConstraints(categoryNames[i], gbc);
                
                displayUnitsPanel.add(categoryNames[i]);
                gbc.gridx++;
                unitClassNames[i] = new JLabel(upperUnitClass);
                gridbag.setConstraints(unitClassNames[i], gbc);
                displayUnitsPanel.add(unitClassNames[i]);
                gbc.gridx++;
                
                // A null result means no options were found; that row gets an empty, listener-free
                // combo whose selection stays null.
                String[] possibleUnits = getDisplayUnitOptions(i);
                if(possibleUnits != null) {
                    unitBoxes[i] = new JComboBox(possibleUnits);
                    // The stored "KPa" is rewritten on the shared category itself before
                    // selection. An uneditable JComboBox ignores setSelectedItem for an item that
                    // is not equal to one in its list, so a case mismatch would leave the first
                    // option selected.
                    if (uc.getUnitString().equals("KPa")){
                        uc.setUnitString("kPa");
                    }
                    unitBoxes[i].setSelectedItem(uc.getUnitString());
                    final JComboBox unitBox=unitBoxes[i];
                    final String category =categoryNames[i].getText();
                    // On each mouse move over the box, the tooltip is set to the full unit name of
                    // the current selection. Any failure, such as a null selection, is swallowed
                    // and the old tooltip is kept.
                    unitBox.addMouseMotionListener(new MouseMotionListener()
                    {
                        public void mouseDragged(MouseEvent e) {
                            
                        }
                        public void mouseMoved(MouseEvent e)
                        {
                            try
                            {
                                String toolTipText = unitBox.getSelectedItem().toString();
                                unitBox.setToolTipText(getUnitName(toolTipText));
                            }
                            catch (Exception e2)
                            {
                            }
                        }
                        
                    }
                    );
                    // Keeps Hole Size and Casing Size on the same unit: choosing a unit in one row
                    // selects the same item in the other row's combo. The labels are matched
                    // ignoring case.
                    unitBox.addActionListener(new ActionListener()
                    {
                       public void actionPerformed(ActionEvent e)
                        {
                           if(category.equalsIgnoreCase("Hole Size")){
                               changeCasingUnit(unitBox.getSelectedItem());
                           }else if(category.equalsIgnoreCase("Casing Size")){
                               changeHoleSizeUnit(unitBox.getSelectedItem());
                           }
                        }
                    });
                    // Item events fire for every selection change, including programmatic ones, so
                    // a single user change re-derives the radio button at once.
                    unitBox.addItemListener(new ItemListener(){
                        public void itemStateChanged(ItemEvent e){
                            if(!isEventByRadioButton)
                                _checkProjUnits();
                        }
                    });
                }
                else 
                {
                    // Empty box for all unit classes where conversions not
                    // applicable.
                    unitBoxes[i] = new JComboBox();
                }
                // An empty combo box still takes the third column, so the row's grid stays
                // aligned.
                gridbag.setConstraints(unitBoxes[i], gbc);
                displayUnitsPanel.add(unitBoxes[i]);
                
                // Go to next row in panel.
                gbc.gridy++;
            }
        }        
    }    
    
    
    
    /**
     * Any system other than SI or Oilfield leaves the radio buttons as they were, and
     * setDefaultUnits then applies SI symbols unless Oilfield is already selected. Because
     * isEventByRadioButton is not raised here, each changed combo re-runs _checkProjUnits.
     */
    public void setCurrentUnitSystem(String currentUnitSystem) {
        this.currentUnitSystem = currentUnitSystem;
        if(currentUnitSystem.equalsIgnoreCase("SI"))
            siRadioButton.setSelected(true);
        else if(currentUnitSystem.equalsIgnoreCase("Oilfield"))
            oilFieldRadioButton.setSelected(true);
        setDefaultUnits();
    }
    
    /**
     * A missing dictionary entry makes getName throw a NullPointerException, which is turned into
     * the fixed text shown in the tooltip.
     */
    private String getUnitName(String symbol) {
        UnitDictionaryType fromUnitDict = PoscUnitsXMLParser.getInstance().getMatchingType(symbol);
        try {
            return fromUnitDict.getName();
        } catch(NullPointerException e) {
            return "No unit found";
        }
    }
    
    /*
     * If no options are configured for the category's key, falls back to
     * the unit options of the first registered category with the same
     * unit class that has a UOM.
     */
    
    private String[] getDisplayUnitOptions(int row) {
        // The registry list is the full category list, other categories included, and it is used
        // only for the fallback search by unit class.
        List<UnitCategory> categories = UOMRegistry.getUnitCategories();
        String[] options = null;
        UnitCategory uc = displayUnitCategories.get( row );
        String key = uc.getKey();
        // For example, a key "k" is looked up as "k.options" in the registry.
        String optionsKey = key + ".options";
        options = UOMRegistry.getPossibleUnitOptions(optionsKey);
        if(options == null) {
            String unitClass = uc.getUnitClass();
            for(int i = 0; i < categories.size(); i++) {
                UnitCategory uc1 = categories.get( i );
                options = UOMRegistry.getPossibleUnitOptions(optionsKey);
                // Unit-class names are compared ignoring case. The first match with a non-null UOM
                // supplies its unit options as an array; matches without a UOM are skipped. If no
                // category matches, the method falls through and returns null.
                if( uc1.getUnitClass().equalsIgnoreCase(unitClass) ) {
                    UOM uom = uc1.getUom();
                    if( uom != null )
                    {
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
     * Selects the given unit in every row labelled Hole Size; it is called from the Casing Size
     * combo's action listener.
     */
    private void changeHoleSizeUnit(Object unit){
        for(int i = 0; i < unitBoxes.length; i++) {
            String text = categoryNames[i].getText();
            if(text.equalsIgnoreCase("Hole Size"))
                unitBoxes[i].setSelectedItem(unit);
        }
    }
    
    /**
     * Selects the given unit in every row labelled Casing Size; it is called from the Hole Size
     * combo's action listener.
     */
    private void changeCasingUnit(Object unit){
        for(int i = 0; i < unitBoxes.length; i++) {
            String text = categoryNames[i].getText();
            if(text.equalsIgnoreCase("Casing Size"))
                unitBoxes[i].setSelectedItem(unit);
        }
    }
    
    /**
     * Works out which unit system the current combo selections match and selects that radio
     * button; setSelected fires no ActionEvent, so this never triggers setDefaultUnits.
     */
    private void _checkProjUnits() {
        int count = displayUnitCategories.size();
        
        boolean isSi = true;
        boolean isOil = true;
        for( int i = 0; i < count; i++ )
        {
            UnitCategory uc = displayUnitCategories.get( i );
            String key = uc.getKey();
            // A null registry symbol means the category does not count against that system, so
            // categories without a symbol never decide the result.
            String symbol = "";
            if(isSi) {
                symbol = UOMRegistry.getSISymbol(key);
                try {
                   if( symbol != null ) {
                       // Trimmed, case-insensitive comparison. A null selection, as in an empty
                       // combo, throws inside the try; the exception is swallowed and the flag
                       // stays unchanged, so that row counts as a match.
                       if(!unitBoxes[i].getSelectedItem().toString().trim()
                       .equalsIgnoreCase(symbol.trim())) {
                           isSi = false;
                       }
                    }                    
                } catch(Exception ex1) {                 
                }            
            } 
            if(isOil) {
                symbol = UOMRegistry.getOilFieldSymbol(key);
                try 
                {
                     if( symbol != null ) {
                         if(!unitBoxes[i].getSelectedItem().toString().trim().equalsIgnoreCase(symbol.trim())) {
                             isOil = false;
                         }
                       }  
                } catch(Exception ex2) {                 
                } 
            } 
            // Stops early once both systems are ruled out; for example, if row 0 differs from SI
            // and row 1 differs from Oilfield, rows 2 onward are never read.
            if(!isSi && !isOil)
                break;
        }
        
        // SI wins when both systems still match, as with an empty category list, or when every
        // symbol agrees with both systems or is null.
        if(isSi)
            siRadioButton.setSelected(true);
        else if(isOil)
            oilFieldRadioButton.setSelected(true);
        else
            mixedUnits.setSelected( true );
    }
    
    /**
     * Table renderer that builds a fresh combo box for each cell paint, filled with the options of
     * the category at that row index, and shows the cell value as its selection.
     */
    private class Comborenderer implements TableCellRenderer {
        public Component getTableCellRendererComponent( JTable table,
                Object value, boolean isChosen, boolean hasFocus, int row, int column) {
            JComboBox box = new JComboBox();
            String[] options = getDisplayUnitOptions( row );
            if(options != null) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(options);
                box.setModel(model);               
            }
            box.setSelectedItem(value);
            return box;
        }
    }
    
    
    /**
     * Table editor that reuses the one combo box owned by DefaultCellEditor and swaps in the
     * options of the edited row's category each time editing starts.
     */
    private class UnitsComboBoxEditor extends DefaultCellEditor {
        public UnitsComboBoxEditor() {
            super(new JComboBox());
        }
        
        public Component getTableCellEditorComponent(JTable table, 
                Object value, boolean isSelected, int row, int column) {
            JComboBox box = (JComboBox)getComponent();
            String[] options = getDisplayUnitOptions( row );
            if(options != null) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(options);
                box.setModel(model);
            }
            return box;
        }
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane();
        unitCategoryTable = new javax.swing.JTable();
        jPanel1 = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        importButton = new javax.swing.JButton();
        exportButton = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        siRadioButton = new javax.swing.JRadioButton();
        oilFieldRadioButton = new javax.swing.JRadioButton();
        mixedUnits = new javax.swing.JRadioButton();
        favrUnitjCheckBox = new javax.swing.JCheckBox();
        jScrollPane2 = new javax.swing.JScrollPane();
        displayUnitsPanel = new javax.swing.JPanel();

        jScrollPane1.setMinimumSize(new java.awt.Dimension(23, 400));
        // Table model with no rows; only the third column, Display Unit, is editable.
        unitCategoryTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Unit Category", "Unit Class", "Display Unit"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        unitCategoryTable.setRowHeight(25);
        jScrollPane1.setViewportView(unitCategoryTable);

        setTitle(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.title"));
        // Window-close events, including those sent by the Escape action, go to formWindowClosing.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        okButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/pickIcon.gif")));
        okButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.okButton.text"));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        jPanel1.add(okButton);

        cancelButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.cancelButton.text"));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        jPanel1.add(cancelButton);

        importButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/Import16.gif")));
        importButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.importButton.text"));
        importButton.setToolTipText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.importButton.toolTipText"));
        importButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        jPanel1.add(importButton);

        exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/Export16.gif")));
        exportButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.exportButton.text"));
        exportButton.setToolTipText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.exportButton.toolTipText"));
        exportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });

        jPanel1.add(exportButton);

        // Button bar at the bottom; the radio-button and favourites bar goes to the top and the
        // row panel's scroll pane fills the center.
        getContentPane().add(jPanel1, java.awt.BorderLayout.SOUTH);

        siRadioButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.siRadioButton.text"));
        siRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                siRadioButtonActionPerformed(evt);
            }
        });

        jPanel2.add(siRadioButton);

        oilFieldRadioButton.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.oilFieldRadioButton.text"));
        oilFieldRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                oilFieldRadioButtonActionPerformed(evt);
            }
        });

        jPanel2.add(oilFieldRadioButton);

        mixedUnits.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.mixedUnits.text"));
        mixedUnits.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mixedUnitsActionPerformed(evt);
            }
        });

        jPanel2.add(mixedUnits);

        favrUnitjCheckBox.setText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.favrUnitjCheckBox.text"));
        favrUnitjCheckBox.setToolTipText(org.openide.util.NbBundle.getMessage(UnitCategoriesDialog.class, "UnitCategoriesDialog.favrUnitjCheckBox.toolTipText"));
        favrUnitjCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                favrUnitjCheckBoxActionPerformed(evt);
            }
        });

        jPanel2.add(favrUnitjCheckBox);

        getContentPane().add(jPanel2, java.awt.BorderLayout.PAGE_START);

        // Placeholder layout whose gap sizes only set the packed size; _initDisplayUnitsPanel
        // replaces it.
        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(displayUnitsPanel);
        displayUnitsPanel.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 473, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 368, Short.MAX_VALUE)
        );
        jScrollPane2.setViewportView(displayUnitsPanel);

        getContentPane().add(jScrollPane2, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents
    
    /**
     * Callers check this after the dialog is hidden to decide whether to apply the updated
     * categories.
     */
    public boolean canApplyUnits(){
        return applyUnits;
    }
    
    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        // Writes the selections into the categories before raising applyUnits, so a caller that
        // sees true also sees the updated categories. setVisible(false) fires no WINDOW_CLOSING,
        // so formWindowClosing does not run here.
        setAndUpdateDisplayUnits();
        applyUnits = true;
        setVisible(false);
    }//GEN-LAST:event_okButtonActionPerformed
    
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        // Only hides the dialog; the categories and applyUnits are left as they were.
        setVisible(false);
    }//GEN-LAST:event_cancelButtonActionPerformed
    
    /**
     * Sets currentUnitSystem from the radio buttons, storing "other" for the mixed case, unlike
     * the "Mixed" that getSelectedUnitSystem returns. It then copies each row's selected symbol
     * into its category; rows with no selection keep their old unit string.
     */
    public void setAndUpdateDisplayUnits() {
        String selectedSymbol;
        if(siRadioButton.isSelected())
            currentUnitSystem = "SI";
        else if(oilFieldRadioButton.isSelected())
            currentUnitSystem = "Oilfield";
        else
            currentUnitSystem="other";
        int count = displayUnitCategories.size();
        for( int i = 0; i < count; i++ ) {
            Object obj = unitBoxes[i].getSelectedItem();
            if(obj != null) {
                selectedSymbol = obj.toString();
                UnitCategory uc = displayUnitCategories.get( i );
                uc.setUnitString(selectedSymbol);
            }
        }
    }
    
    public String getCurrentUnitSystem() {
        return this.currentUnitSystem;
    }
    
    public boolean isIsEventByRadioButton() {
        return isEventByRadioButton;
    }
    
    public void setIsEventByRadioButton(boolean isEventByRadioButton) {
        this.isEventByRadioButton = isEventByRadioButton;
    }
    
    private void exportButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_exportButtonActionPerformed
        JOptionPane.showMessageDialog( this, "Functionality not implemented yet." );
    }//GEN-LAST:event_exportButtonActionPerformed
    
    private void importButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_importButtonActionPerformed
        JOptionPane.showMessageDialog( this, "Functionality not implemented yet." );
    }//GEN-LAST:event_importButtonActionPerformed
    
    /**
     * The flag is raised only for the duration of setDefaultUnits. Without it, the first changed
     * combo would run _checkProjUnits while later rows still held the old system, and the radio
     * button would switch away from the user's choice.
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
     * Re-derives the system from the combos; this runs only when mixedUnits fires an action, which
     * cannot come from the user while the button is disabled.
     */
    private void mixedUnitsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_mixedUnitsActionPerformed
        _checkProjUnits();        
    }//GEN-LAST:event_mixedUnitsActionPerformed
    
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Runs only in new-project mode, where applyUnits was pre-set; closing the window by the
        // close button or Escape then forces Oilfield defaults and writes them into the categories
        // instead of the current selections.
        if(isCreatingNewProject && applyUnits) {
            oilFieldRadioButton.setSelected(true);
            isEventByRadioButton = true;
            setDefaultUnits();
            isEventByRadioButton = false;
            setAndUpdateDisplayUnits();
        }
        
    }//GEN-LAST:event_formWindowClosing
    
    private void favrUnitjCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_favrUnitjCheckBoxActionPerformed
        // When the box is checked, only rows whose category name matches a preferred name,
        // ignoring case, stay visible. With no preference list, a warning is shown and the box is
        // unchecked again, so every row stays visible. Unchecking shows every row.
        if(favrUnitjCheckBox.isSelected()){
            
            String[]  selectedUnitPrefList = UnitPreference_Manager.getSelectedUnitPrefList();
            if(selectedUnitPrefList != null){
                for(int i =0;i< categoryNames.length;i++){
                    JLabel categoryLabel = categoryNames[i];
                    String category = categoryLabel.getText();
                    boolean checkCatExist =false;
                    for(String preferedCategory : selectedUnitPrefList){
                        if(category.equalsIgnoreCase(preferedCategory)){
                            checkCatExist = true;
                            break;
                        }
                    }
                    // A non-null but empty preference list hides every row.
                    if(!checkCatExist){
                        categoryNames[i].setVisible(false);
                        unitClassNames[i].setVisible(false);
                        unitBoxes[i].setVisible(false);
                    }else{
                        categoryNames[i].setVisible(true);
                        unitClassNames[i].setVisible(true);
                        unitBoxes[i].setVisible(true);
                    }
                }
            }else{
                Frame mainFrame = WindowManager.getDefault().getMainWindow();
                javax.swing.JOptionPane.showMessageDialog(mainFrame, " No favorite units available","Favourite units",JOptionPane.WARNING_MESSAGE);
                favrUnitjCheckBox.setSelected(false);
            }
        }else{
            for(int i =0;i< categoryNames.length;i++){
                categoryNames[i].setVisible(true);
                unitClassNames[i].setVisible(true);
                unitBoxes[i].setVisible(true);
            }
        }
    }//GEN-LAST:event_favrUnitjCheckBoxActionPerformed
    
    /**
     * Applies the saved favourites when the dialog is built. The check box is ticked only when a
     * preference list exists; otherwise all rows keep their default visibility.
     */
    public void favouriteUnits(){
        String[] selectedUnitPrefList = UnitPreference_Manager.getSelectedUnitPrefList();
        if(selectedUnitPrefList != null){
            favrUnitjCheckBox.setSelected(true);
            for(int i =0;i< categoryNames.length;i++){
                JLabel categoryLabel = categoryNames[i];
                String category = categoryLabel.getText();
                boolean checkCatExist =false;
                for(String preferedCategory : selectedUnitPrefList){
                    if(category.equalsIgnoreCase(preferedCategory)){
                        checkCatExist = true;
                        break;
                    }
                }
                if(!checkCatExist){
                    categoryNames[i].setVisible(false);
                    unitClassNames[i].setVisible(false);
                    unitBoxes[i].setVisible(false);
                }else{
                    categoryNames[i].setVisible(true);
                    unitClassNames[i].setVisible(true);
                    unitBoxes[i].setVisible(true);
                }
            }
        }
    }
    
    /**
     * Reads only the radio buttons, so it can differ from currentUnitSystem until
     * setAndUpdateDisplayUnits or a setter updates that field.
     */
    public String getSelectedUnitSystem() {
        if(siRadioButton.isSelected())
            return "SI";
        else if(oilFieldRadioButton.isSelected())
            return "Oilfield";
        else
            return "Mixed";
        
    }
    
    /**
     * Selects a radio button without changing any combo; any value other than SI or Oilfield,
     * including "other", selects mixed.
     */
    public void setSelectedUnitSystem(String unitSystem) {
        if(unitSystem.equalsIgnoreCase("SI"))
            siRadioButton.setSelected(true);
        else if(unitSystem.equalsIgnoreCase("Oilfield"))
            oilFieldRadioButton.setSelected(true);
        else
            mixedUnits.setSelected(true);
    }
    
    /**
     * Selects the radio button for the given system, then restores each combo from its category's
     * stored unit string. Because isEventByRadioButton stays false, each changed combo runs
     * _checkProjUnits, so the final radio choice reflects the restored symbols rather than the
     * argument.
     */
    public void initComboWithCurrrentUnitSystem(String unitSystem) {
        currentUnitSystem = unitSystem;
        if(currentUnitSystem.equalsIgnoreCase("SI"))
            siRadioButton.setSelected(true);
        else if(currentUnitSystem.equalsIgnoreCase("Oilfield"))
            oilFieldRadioButton.setSelected(true);
        else
            mixedUnits.setSelected(true);
        
        int count = displayUnitCategories.size();
        for(int i = 0; i < count; i++) {
            UnitCategory uc = displayUnitCategories.get(i);
            String symbol = uc.getUnitString();
            if(symbol != null)
                unitBoxes[i].setSelectedItem(symbol);
        }
        
    }
    
    
    
    /**
     * Selects the registry's SI symbol for every row, or the Oilfield symbol when that radio
     * button is selected; mixed therefore falls back to SI. A null symbol, or one missing from the
     * row's options, leaves that combo unchanged.
     */
    public void setDefaultUnits() {
        int count = displayUnitCategories.size();
        boolean isOilField = oilFieldRadioButton.isSelected();
        for( int i = 0; i < count; i++ ) {
            UnitCategory uc = displayUnitCategories.get(i);
            String key = uc.getKey();
            String symbol = UOMRegistry.getSISymbol(key);
            if(isOilField) 
                symbol = UOMRegistry.getOilFieldSymbol(key);
            if(symbol != null) 
                unitBoxes[i].setSelectedItem(symbol);
        }
    }
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton cancelButton;
    /**
     * Holds the category rows; _initDisplayUnitsPanel gives it a GridBagLayout and fills it.
     */
    private javax.swing.JPanel displayUnitsPanel;
    private javax.swing.JButton exportButton;
    private javax.swing.JCheckBox favrUnitjCheckBox;
    private javax.swing.JButton importButton;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JRadioButton mixedUnits;
    private javax.swing.JRadioButton oilFieldRadioButton;
    private javax.swing.JButton okButton;
    private javax.swing.JRadioButton siRadioButton;
    /**
     * Set up in init with grid and header options and given a three-column model, but the visible
     * rows are built in displayUnitsPanel.
     */
    private javax.swing.JTable unitCategoryTable;
    // End of variables declaration//GEN-END:variables
    
}
