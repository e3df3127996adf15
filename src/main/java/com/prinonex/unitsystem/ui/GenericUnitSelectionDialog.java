/*
 * Swing dialog that lets the user pick a unit of measure from a tree, and can also step through a
 * list of curve mnemonics, assigning one unit to each. Every constructor builds the tree from the
 * unit registry, grouping categories into favourites from the user's preferences, default
 * categories and other categories. setInputCurveNames must be called before the navigation buttons
 * are used: it fills the parallel per-curve arrays and shows the first curve's probable category,
 * looked up in a well-log database, a dictionary connection or a mnemonics properties file. A tree
 * selection whose parent label maps to a unit class builds a UOM, stored for the current curve.
 * The OK, Cancel and window-close handlers set the canceled flag that callers read after the
 * dialog hides.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.logdictionary.derby.LogDictionaryConnectionManager;
import com.prinonex.logdictionary.derby.LogDictionaryQueryManager;
import com.prinonex.logdictionary.util.Well_Log_Dictionary_Lookup;
import com.prinonex.unitsystem.UOM;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.util.UnitPreference_Manager;
import com.prinonex.unitsystem.util.WellLogMnemonics_DB_Utility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.openide.util.Exceptions;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

/**
 * Results are read through getters once the dialog is hidden: getSelectedUnits per curve, getUom
 * for the last selection, getUnit and getCategory for the GEOSmart3D product, and isCanceled.
 */
public class GenericUnitSelectionDialog extends JDialog {

    /**
     * Category list from the registry, read by initializeTree, so init must set it before the tree
     * is built.
     */
    private List<UnitCategory> unitCategories;
    /**
     * Curve mnemonics and their unit names are parallel arrays indexed by currentIndex; the unit
     * array must have an entry at every index of the curve array.
     */
    private String[] inputCurveNames;
    private String[] units;
    /**
     * Unit chosen for each curve, null until the user selects one while that curve is current.
     */
    private UOM[] selectedUnits;
    /**
     * Most recent unit built by selectionHandler; it is kept across curve changes and through
     * reset.
     */
    private UOM uom1;
    /**
     * Visible tree row selected for each curve, -1 when none; navigation reselects it. A row
     * number names the same node only while the expansion above it is unchanged.
     */
    private int[] rowselections;
    /**
     * Position in inputCurveNames being edited; reset sets it to -1.
     */
    private int currentIndex;
    /**
     * Defaults to false, so a dialog that no button or window close has touched reports not
     * canceled.
     */
    private boolean canceled;

    /**
     * The manager and conn are assigned only in setInputCurveNames when the WellLogDB property is
     * not true; conn stays null otherwise, and the previous-button handler then skips the
     * dictionary query.
     */
    LogDictionaryConnectionManager logDBManager;

    String[] probableUnitCategories;
    String[] descriptions;

    /**
     * Index 0 holds the probable category, shown in its label; index 1 holds the description,
     * shown as the mnemonic tooltip.
     */
    String[] categoryAndDescription;

    Well_Log_Dictionary_Lookup well_Log_Dictionary_Lookup;
    ResultSet rs;
    Connection conn;
    private static int count = 0;
    private int cnt = 0;
    /**
     * When true, initializeTree appends inverse unit options to each category, so it must be set
     * before init runs.
     */
    private boolean displayInvereUnitOptions = false;
    /**
     * Only the value GEOSmart3D, compared without case, changes OK handling; the empty default
     * takes the plain branch.
     */
    private String product = "";
    /**
     * Unit symbol and category label of the leaf accepted with OK in the GEOSmart3D branch; they
     * stay empty otherwise.
     */
    private String unit = "";
    private String category = "";

    /**
     * initComponents must run before init, because init fills the tree that initComponents
     * creates.
     */
    public GenericUnitSelectionDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        init();
    }
    
    /**
     * Product dialogs hide the curve labels and the Previous and Next buttons; product is read
     * only by the OK handler, so assigning it after those UI changes is enough.
     */
    public GenericUnitSelectionDialog(java.awt.Frame parent, boolean modal, String product) {
        super(parent, modal);
        initComponents();
        _updateUI();
        this.product = product;
        init();
    }

    /**
     * Wraps a value in single quotes and doubles any embedded quote, so A'B becomes 'A''B'; used
     * for the dictionary lookup argument.
     */
    private static String quoteLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    private void _updateUI() {
        curveNameLabel.setVisible(false);
        probableTextLabel.setVisible(false);
        mnemonicLabel.setVisible(false);
        probableUnitCatLabel.setVisible(false);
        previousButton.setVisible(false);
        nextButton.setVisible(false);
    }

    /**
     * The flag must be stored before init, because initializeTree reads it while adding unit
     * nodes.
     */
    public GenericUnitSelectionDialog(java.awt.Frame parent, boolean modal, boolean displayInverseOptions) {
        super(parent, modal);
        initComponents();
        displayInvereUnitOptions = displayInverseOptions;
        init();

    }

    /**
     * Loads a curve list, discards all per-curve choices and shows the first curve. Preconditions:
     * inputCurveNames has at least one entry and unitNames is at least as long.
     */
    public void setInputCurveNames(String[] inputCurveNames, String[] unitNames) {

        boolean isWellLogDB = false;
        // The WellLogDB system property picks the lookup source, matched without case; when absent
        // it counts as false.
        String wellLogDBProperty = System.getProperty("WellLogDB", "false");
        if (wellLogDBProperty.equalsIgnoreCase("true")) {
            isWellLogDB = true;
        }

        if (isWellLogDB) {
            WellLogMnemonics_DB_Utility.configWithSchema();
        } else {
            logDBManager = LogDictionaryConnectionManager.getInstance();
            conn = logDBManager.getConnection();
        }

        this.inputCurveNames = inputCurveNames;
        this.units = unitNames;
        // Both buttons start enabled for several curves; Previous is turned off again below
        // because the list starts at index 0.
        if (this.inputCurveNames.length > 1) {
            nextButton.setEnabled(true);
            previousButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
        }
        currentIndex = 0;
        // The quoted form is used for the log dictionary lookup. The unquoted, trimmed form is the
        // Well Log DB parameter and the key into the mnemonics lookup properties.
        String curveName = quoteLiteral(inputCurveNames[currentIndex].trim());
        String originalCurveName = inputCurveNames[currentIndex].trim();

        try {
            if (isWellLogDB) {
                // The Well Log DB utility takes the bare trimmed mnemonic.
                this.categoryAndDescription = WellLogMnemonics_DB_Utility.getCategoryAndDescription(originalCurveName);
            } else {

                // A null connection from the manager leaves the properties file as the only
                // source.
                if (conn != null) {
                    this.categoryAndDescription = LogDictionaryQueryManager.getCategoryAndDescription(conn, curveName);
                } else {
                    // no dictionary connection: fall back to the mnemonics lookup file
                    Properties props = LogDictionaryConnectionManager.getInstance().getMnemonicsLookupFile();
                    if (props != null) {
                        // The lookup value is comma-separated: the second field is the category
                        // and, only when there are exactly three fields, the third is the
                        // description. Fields a,b,c give category b and description c; fields a,b
                        // leave the description null.
                        String propval = props.getProperty(originalCurveName);
                        if (propval != null) {
                            this.categoryAndDescription = new String[2];
                            String[] strs = propval.split(",");
                            this.categoryAndDescription[0] = strs[1];
                            if (strs.length == 3) {
                                this.categoryAndDescription[1] = strs[2];
                            }
                        }
                    }
                }
                
            }

        } catch (SQLException ex) {
            // After a failure the field keeps whatever it held before this call; the block below
            // fills blanks only when it is null or lacks a category.
            Exceptions.printStackTrace(ex);
        }

        // Shows the trimmed mnemonic with its trimmed unit, so " GR " with unit " API " becomes
        // GR(API).
        mnemonicLabel.setText(inputCurveNames[currentIndex].trim() + "(" + this.units[currentIndex].trim() + ")");

        // A category with a null description, as from a two-field lookup value, clears the
        // tooltip.
        if ((this.categoryAndDescription != null) && (this.categoryAndDescription[0] != null)) {

            probableUnitCatLabel.setText(this.categoryAndDescription[0]);
            mnemonicLabel.setToolTipText(this.categoryAndDescription[1]);

        } else {
            // A missing lookup result becomes single spaces, so both labels show blanks rather
            // than null.
            if (this.categoryAndDescription == null) {
                this.categoryAndDescription = new String[2];
            }
            this.categoryAndDescription[1] = " ";
            this.categoryAndDescription[0] = " ";
            probableUnitCatLabel.setText(this.categoryAndDescription[0]);
            mnemonicLabel.setToolTipText(this.categoryAndDescription[1]);
        }

        // Fresh per-curve arrays discard choices from an earlier call; -1 marks a curve with no
        // remembered tree row.
        this.selectedUnits = new UOM[inputCurveNames.length];
        this.rowselections = new int[inputCurveNames.length];

        for (int i = 0; i < inputCurveNames.length; i++) {
            this.rowselections[i] = -1;
            this.selectedUnits[i] = null;
        }

        // currentIndex is always 0 here, so Previous always ends disabled.
        if (currentIndex == 0) {
            previousButton.setEnabled(false);
        }

        if (inputCurveNames.length == 1) {
            nextButton.setEnabled(false);
        }

    }

    private void init() {
        setIconImage(Utilities.loadImage("com/prinonex/unitsystem/ui/icons/units3.png", true));
        // Must precede initializeTree, which iterates this list.
        unitCategories = UOMRegistry.getUnitCategyList();

        initializeTree();
    }

    /**
     * Fills the tree with three groups under the root, in the order Favourite, Default and Other,
     * then attaches the selection listener.
     */
    private void initializeTree() {
        unitsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // The row count includes the visible root; a fresh tree shows only that row, so existing
        // children are removed only when the tree was already filled.
        int count = unitsTree.getRowCount();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) unitsTree.getModel().getRoot();

        DefaultMutableTreeNode defaultCategoryNodes = new DefaultMutableTreeNode("Default Categories");
        DefaultMutableTreeNode otherCategoryNodes = new DefaultMutableTreeNode("Other Categories");
        DefaultMutableTreeNode favoriteUnitsNodes = new DefaultMutableTreeNode("Favourite Categories ");
        if (count > 1) {
            root.removeAllChildren();

            DefaultTreeModel tm = (DefaultTreeModel) unitsTree.getModel();
            tm.reload();
        }
        // Favourites come from preference names; blank names, names the registry doesn't know and
        // categories with a null unit list are skipped. Their category nodes are labelled with the
        // preference name itself.
        String[] selectedUnitPrefList = UnitPreference_Manager.getSelectedUnitPrefList();
        if (selectedUnitPrefList != null) {
            for (int j = 0; j < selectedUnitPrefList.length; j++) {
                if ((selectedUnitPrefList[j] == null) || (selectedUnitPrefList[j].trim().isEmpty())) {
                    continue;
                }
                UnitCategory unitCategoryForName = UOMRegistry.getUnitCategoryForName(selectedUnitPrefList[j]);
                if (unitCategoryForName != null) {
                    DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(selectedUnitPrefList[j]);
                    String[] unitStrs = UOMRegistry.getPossibleUnitsForCategory(unitCategoryForName);
                    if (unitStrs != null) {
                        for (int k = 0; k < unitStrs.length; k++) {
                            DefaultMutableTreeNode unitNode = new DefaultMutableTreeNode(unitStrs[k]);
                            categoryNode.add(unitNode);
                        }
                        favoriteUnitsNodes.add(categoryNode);
                    }
                }
            }
        }
        // Categories with no UOM are left out of both the default and the other group.
        for (int i = 0; i < unitCategories.size(); i++) {
            UnitCategory uc = unitCategories.get(i);
            String categoryName = uc.getCategoryName();
            DefaultMutableTreeNode categoryNode = new DefaultMutableTreeNode(categoryName);
            UOM uom = uc.getUom();
            if (uom != null) {                   

                    String[] unitStrs = UOMRegistry.getPossibleUnitsForCategory(uc);
                    ArrayList<String> unitsList = new ArrayList<String>();
                    for (String unit : unitStrs) {
                        unitsList.add(unit);
                    }
                    // Inverse options follow the normal units, so they appear last under each
                    // category.
                    if (displayInvereUnitOptions) {
                        String[] possibleInverseUnitOptions = UOMRegistry.getPossibleInverseUnitOptions(uc.getCategoryName());
                        if (possibleInverseUnitOptions != null) {
                            for (String possibleInverseUnitOption : possibleInverseUnitOptions) {
                                unitsList.add(possibleInverseUnitOption);
                            }
                        }
                    }

                    // Other categories drop any unit named unknown, in any case, and are omitted
                    // when nothing remains; default categories are always added, even with no
                    // units.
                    if (uc.isOther()) {

                        for (String unitOption : unitsList) {
                            if (!unitOption.equalsIgnoreCase("unknown")) {
                            DefaultMutableTreeNode unitNode = new DefaultMutableTreeNode(unitOption);
                            categoryNode.add(unitNode);
                        }
                        }
                        if (!categoryNode.isLeaf()) {
                             otherCategoryNodes.add(categoryNode);
                        }
                        
                    } else {

                        for (String unitOption : unitsList) {
                            DefaultMutableTreeNode unitNode = new DefaultMutableTreeNode(unitOption);
                            categoryNode.add(unitNode);
                        }
                        defaultCategoryNodes.add(categoryNode);
                    }
                
            }
        }
        // After root row 0 is expanded the groups occupy rows 1 to 3, so expanding row 1 opens the
        // favourites group while the default and other groups stay collapsed.
        root.add(favoriteUnitsNodes);
        root.add(defaultCategoryNodes);
        root.add(otherCategoryNodes);
        unitsTree.expandRow(0);
        unitsTree.expandRow(1);

        addSelectionListener();
    }

    /**
     * One listener is added per initializeTree call; every selection change, including
     * clearSelection, runs selectionHandler.
     */
    private void addSelectionListener() {
        unitsTree.addTreeSelectionListener(new TreeSelectionListener() {
            @Override
            public void valueChanged(TreeSelectionEvent tse) {
                selectionHandler();
            }
        });
    }

    /**
     * Drops per-curve state, so later selections update only uom1 and getSelectedUnits returns
     * null. Clearing the selection fires the handler, which finds no node and does nothing.
     */
    public void reset() {
        this.selectedUnits = null;
        this.inputCurveNames = null;
        this.rowselections = null;
        this.currentIndex = -1;
        unitsTree.clearSelection();
    }

    /**
     * Builds a UOM from the selected node: the parent's label picks the unit class and the node's
     * own text becomes the unit symbol. The root has no parent and is ignored, and a node whose
     * parent label has no unit class in the registry changes nothing.
     */
    public void selectionHandler() {
        Object obj = unitsTree.getLastSelectedPathComponent();
        if (obj != null) {
            DefaultMutableTreeNode dn = (DefaultMutableTreeNode) obj;
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode) dn.getParent();
            if (parent != null) {
                String categoryName = parent.getUserObject().toString();
                String unitClass = UOMRegistry.getUnitClassForCategory(categoryName);
                if (unitClass != null) {
                    String str = obj.toString();
                    this.uom1 = UOMRegistry.createUnit(unitClass);
                    this.uom1.setCurrentUnitSymbol(str);
                    this.uom1.setCategory(categoryName);
                    // Per-curve storage happens only after setInputCurveNames has created the
                    // arrays and before reset clears them.
                    if (this.selectedUnits != null) {
                        this.selectedUnits[currentIndex] = this.uom1;
                        TreePath path = unitsTree.getSelectionPath();
                        this.rowselections[currentIndex] = unitsTree.getRowForPath(path);
                    }

                }
            }
        }
    }

    /**
     * Returns the last built unit, which may belong to an earlier curve; null until the first
     * selection that builds one.
     */
    public UOM getUom() {
        return this.uom1;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        treePanel = new JPanel();
        jScrollPane1 = new JScrollPane();
        unitsTree = new JTree();
        jPanel1 = new JPanel();
        previousButton = new JButton();
        nextButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        jPanel2 = new JPanel();
        curveNameLabel = new JLabel();
        mnemonicLabel = new JLabel();
        probableUnitCatLabel = new JLabel();
        probableTextLabel = new JLabel();

        // Closing the window both disposes the dialog and, through formWindowClosing, marks it
        // canceled.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.title")); // NOI18N
        setMinimumSize(new Dimension(315, 400));
        setPreferredSize(new Dimension(400, 600));
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        treePanel.setLayout(new BorderLayout());

        jScrollPane1.setPreferredSize(new Dimension(101, 500));

        // Placeholder root that initializeTree fills with the three group nodes.
        DefaultMutableTreeNode treeNode1 = new DefaultMutableTreeNode("Unit Categories");
        unitsTree.setModel(new DefaultTreeModel(treeNode1));
        jScrollPane1.setViewportView(unitsTree);

        treePanel.add(jScrollPane1, BorderLayout.CENTER);

        getContentPane().add(treePanel, BorderLayout.CENTER);

        previousButton.setIcon(new ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/arrowleft.gif"))); // NOI18N
        previousButton.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.previousButton.text")); // NOI18N
        previousButton.setEnabled(false);
        previousButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                previousButtonActionPerformed(evt);
            }
        });
        jPanel1.add(previousButton);

        nextButton.setIcon(new ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/arrowright.gif"))); // NOI18N
        nextButton.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.nextButton.text")); // NOI18N
        nextButton.setEnabled(false);
        nextButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });
        jPanel1.add(nextButton);

        okButton.setIcon(new ImageIcon(getClass().getResource("/com/prinonex/unitsystem/ui/icons/pickIcon.gif"))); // NOI18N
        okButton.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.okButton.text")); // NOI18N
        okButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });
        jPanel1.add(okButton);

        cancelButton.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });
        jPanel1.add(cancelButton);

        getContentPane().add(jPanel1, BorderLayout.SOUTH);

        curveNameLabel.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.curveNameLabel.text")); // NOI18N

        mnemonicLabel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
        mnemonicLabel.setForeground(new Color(0, 0, 204));
        mnemonicLabel.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.mnemonicLabel.text")); // NOI18N

        probableUnitCatLabel.setFont(new Font("Tahoma", 1, 12)); // NOI18N
        probableUnitCatLabel.setForeground(new Color(0, 0, 204));
        probableUnitCatLabel.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.probableUnitCatLabel.text")); // NOI18N

        probableTextLabel.setText(NbBundle.getMessage(GenericUnitSelectionDialog.class, "GenericUnitSelectionDialog.probableTextLabel.text")); // NOI18N

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(curveNameLabel)
                    .addComponent(probableTextLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mnemonicLabel)
                    .addComponent(probableUnitCatLabel))
                .addContainerGap(141, Short.MAX_VALUE))
        );

        // Linked sizes keep the two caption labels, and the two value labels, equally wide so the
        // rows line up.
        jPanel2Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {curveNameLabel, probableTextLabel});

        jPanel2Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {mnemonicLabel, probableUnitCatLabel});

        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(curveNameLabel)
                    .addComponent(mnemonicLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(probableTextLabel)
                    .addComponent(probableUnitCatLabel))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getContentPane().add(jPanel2, BorderLayout.PAGE_START);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Moves to the next curve, reading its category only from the mnemonics lookup file; unlike
     * setInputCurveNames it queries neither database.
     */
    private void nextButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nextButtonActionPerformed

        int k = this.currentIndex + 1;
        boolean isNoUnit = false;

        // Example with three curves at index 2: k is 3, equal to the length, so the click only
        // disables Next. Next stays enabled on arriving at the last curve.
        if (k < inputCurveNames.length) {

            previousButton.setEnabled(true);
            currentIndex = k;
            String originalCurveName = inputCurveNames[currentIndex].trim();

            Properties props = LogDictionaryConnectionManager.getInstance().getMnemonicsLookupFile();
            String propval = props.getProperty(originalCurveName);
            // A fresh array means a mnemonic missing from the file leaves both entries null, which
            // empties the category label and clears the tooltip.
            this.categoryAndDescription = new String[2];
            if (propval != null) {
                String[] strs = propval.split(",");
                this.categoryAndDescription[0] = strs[1];
                if (strs.length == 3) {
                    this.categoryAndDescription[1] = strs[2];
                }
            }

            mnemonicLabel.setText(inputCurveNames[currentIndex].trim() + "(" + units[currentIndex].trim() + ")");

            if (isNoUnit) {
                probableUnitCatLabel.setText("UNKNOWN");
                mnemonicLabel.setToolTipText("UNKNOWN");
            } else if (this.categoryAndDescription != null) {
                probableUnitCatLabel.setText(this.categoryAndDescription[0]);
                mnemonicLabel.setToolTipText(this.categoryAndDescription[1]);
            }

            // Clearing first removes the previous curve's highlighted row; reselecting a saved row
            // re-runs selectionHandler, which stores the same unit again.
            unitsTree.clearSelection();
            if (this.rowselections[currentIndex] != -1) {
                unitsTree.setSelectionRow(this.rowselections[currentIndex]);
            }
        } else if (k == inputCurveNames.length) {
            nextButton.setEnabled(false);
        }
    }//GEN-LAST:event_nextButtonActionPerformed

    /**
     * The array is replaced by each setInputCurveNames call and set to null by reset; entries for
     * curves never given a selection are null.
     */
    public UOM[] getSelectedUnits() {
        return this.selectedUnits;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Moves to the previous curve. The lookup file supplies category and description, with blanks
     * for a missing mnemonic; only on reaching index 0 does a database result, when a source is
     * available, replace them.
     */
    private void previousButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_previousButtonActionPerformed
        boolean isWellLogDB = false;
        String wellLogDBProperty = System.getProperty("WellLogDB", "false");
        if (wellLogDBProperty.equalsIgnoreCase("true")) {
            isWellLogDB = true;
        }

        // Example: from index 1, k is 0, so the curve changes and the database is queried; from
        // index 0, k is -1 and the click only disables Previous.
        int k = this.currentIndex - 1;
        boolean isNoUnit = false;
        if (k >= 0) {
            nextButton.setEnabled(true);
            currentIndex = k;
            String originalCurveName = inputCurveNames[currentIndex].trim();

            Properties props = LogDictionaryConnectionManager.getInstance().getMnemonicsLookupFile();
            String propval = props.getProperty(originalCurveName);
            this.categoryAndDescription = new String[2];
            if (propval != null) {
                String[] strs = propval.split(",");
                this.categoryAndDescription[0] = strs[1];
                if (strs.length == 3) {
                    this.categoryAndDescription[1] = strs[2];
                }
            } else {
                this.categoryAndDescription[1] = " ";
                this.categoryAndDescription[0] = " ";
            }

            try {
                // The database query replaces the array wholesale; as in setInputCurveNames, a
                // mnemonic it lacks shows blanks.
                if (k == 0) {
                    if (isWellLogDB) {
                        this.categoryAndDescription = WellLogMnemonics_DB_Utility.getCategoryAndDescription(originalCurveName);
                    } else if (conn != null) {
                        // conn is assigned only in non-WellLogDB mode inside setInputCurveNames.
                        // Without it the lookup file's values above stay, as in setInputCurveNames.
                        this.categoryAndDescription = LogDictionaryQueryManager.getCategoryAndDescription(conn, quoteLiteral(originalCurveName));

                    }
                    // A null result, or one without a category, becomes blanks so both labels show
                    // nothing.
                    if (this.categoryAndDescription == null || this.categoryAndDescription[0] == null) {
                        this.categoryAndDescription = new String[] { " ", " " };
                    }
                }

            } catch (SQLException e) {
                Exceptions.printStackTrace(e);
            }
            mnemonicLabel.setText(inputCurveNames[currentIndex].trim() + "(" + units[currentIndex].trim() + ")");

            if (isNoUnit) {
                probableUnitCatLabel.setText("UNKNOWN");
                mnemonicLabel.setToolTipText("UNKNOWN");
            } else if (this.categoryAndDescription != null) {
                probableUnitCatLabel.setText(this.categoryAndDescription[0]);
                mnemonicLabel.setToolTipText(this.categoryAndDescription[1]);
            }
            unitsTree.clearSelection();
            if (this.rowselections[currentIndex] != -1) {
                unitsTree.setSelectionRow(this.rowselections[currentIndex]);
            }
        } else if (currentIndex == 0) {
            previousButton.setEnabled(false);
        }
    }//GEN-LAST:event_previousButtonActionPerformed

    /**
     * In the GEOSmart3D branch OK is accepted only with a leaf selected, and a childless category
     * or group node also counts as a leaf. Other products close at once whatever is selected, and
     * callers read the chosen units through the getters.
     */
    private void okButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        if (product.equalsIgnoreCase("GEOSmart3D")) {
            TreePath selectionPath = unitsTree.getSelectionPath();
            DefaultMutableTreeNode node = selectionPath == null ? null : (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
            if (node != null && node.isLeaf()) {
                unit = node.toString();
                // The category string is the parent node's label, such as the preference name for
                // a favourite.
                category = node.getParent().toString();
                this.canceled = false;
                setVisible(false);
            } else {
                JOptionPane.showMessageDialog(this, "Please select the unit.", "Warning", JOptionPane.WARNING_MESSAGE);
            }
        } else {
            this.canceled = false;
            setVisible(false);
        }
    }//GEN-LAST:event_okButtonActionPerformed

    public String getCategory() {
        return category;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Cancel hides rather than disposes the dialog, and selections made so far stay readable
     * through the getters.
     */
    private void cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        this.canceled = true;
        setVisible(false);
    }//GEN-LAST:event_cancelButtonActionPerformed

    /**
     * Window listeners run before the DISPOSE_ON_CLOSE handling, so the flag is set before the
     * dialog is disposed.
     */
    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        this.canceled = true;
    }//GEN-LAST:event_formWindowClosing

    // Variables declaration//GEN-BEGIN:variables
    private JButton cancelButton;
    private JLabel curveNameLabel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JLabel mnemonicLabel;
    private JButton nextButton;
    private JButton okButton;
    private JButton previousButton;
    private JLabel probableTextLabel;
    private JLabel probableUnitCatLabel;
    private JPanel treePanel;
    private JTree unitsTree;
    // End of variables declaration//GEN-END:variables
}
