/*
 * Tests how the unit module reads the Derby log dictionary. setUp takes the shared connection from
 * LogDictionaryConnectionManager, deletes and re-inserts four test rows, and then restarts the
 * module so its Installer reads them; tearDown deletes the rows again. One test checks the other
 * categories that the registry builds from these rows. Another drives GenericUnitSelectionDialog
 * on the Swing thread and checks the category and description it shows for each curve. The third
 * lets a second JVM hold the database, so this process gets no connection and only the mnemonics
 * lookup file can answer.
 */
package com.prinonex.logdictionary.derby;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.ui.GenericUnitSelectionDialog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The Derby log dictionary, as Installer and GenericUnitSelectionDialog read it by default.
 */
public class LogDictionaryTest {

    /**
     * Each row is mnemonic, unit category, unit class and description, in the order the INSERT
     * without a column list fills them. O'TST carries a quote so a mnemonic with a quote in it is
     * covered, and TST_CAL reuses the name hole size so a clash with a default category is
     * covered.
     */
    private static final String[][] ROWS = {
        {"TST_BHT", "Test Borehole Temperature", "Temperature", "Test borehole temperature"},
        {"TST_GR", "Test Gamma Ray", "gamma", "Test gamma ray"},
        {"TST_CAL", "hole size", "length", "Test caliper"},
        {"O'TST", "Test Quoted", "length", "Test quoted mnemonic"}};

    private Connection con;

    @Before
    public void setUp() throws Exception {
        // The connection is fetched again in both setUp and tearDown because the held-dictionary
        // test shuts Derby down, which closes it; getConnection reopens a closed connection.
        con = LogDictionaryConnectionManager.getInstance().getConnection();
        // Deleting first means rows left over from an interrupted run are not inserted a second
        // time.
        _deleteRows();
        PreparedStatement ps = con.prepareStatement("INSERT INTO LOG_DICTIONARY VALUES (?, ?, ?, ?)");
        for (String[] row : ROWS) {
            for (int i = 0; i < 4; i++) {
                ps.setString(i + 1, row[i]);
            }
            ps.executeUpdate();
        }
        ps.close();
        // The module starts only after the rows exist, because Installer reads the dictionary when
        // it is restored.
        ModuleTestSupport.startModule();
    }

    @After
    public void tearDown() throws Exception {
        con = LogDictionaryConnectionManager.getInstance().getConnection();
        _deleteRows();
    }

    private void _deleteRows() throws Exception {
        Statement statement = con.createStatement();
        // In LIKE the underscore matches any single character, so 'TST_%' matches every mnemonic
        // beginning with TST followed by at least one more character. The doubled quote is the SQL
        // escape that matches O'TST.
        statement.executeUpdate("DELETE FROM LOG_DICTIONARY WHERE MNEMONIC LIKE 'TST_%' OR MNEMONIC LIKE 'O''TST'");
        statement.close();
    }

    @Test
    public void installerAddsTheDictionaryCategoriesAsOtherCategories() {
        List<String> names = new ArrayList<String>();
        // Each category must be flagged isOther, and the names keep the registry's order so the
        // checks below can compare positions.
        for (UnitCategory category : UOMRegistry.getOtherCategories()) {
            assertTrue(category.isOther());
            names.add(category.getCategoryName());
        }
        // The whole list is the failure message, so an order failure shows every name.
        assertTrue(names.toString(), names.indexOf("Test Borehole Temperature") < names.indexOf("Test Gamma Ray"));
        assertTrue(names.indexOf("Test Gamma Ray") < names.indexOf("Test Quoted"));
        UnitCategory temperature = UOMRegistry.getUnitCategoryForName("Test Borehole Temperature");
        // The row's unit class Temperature is looked up as the temperature class, which has a unit
        // of measure; the gamma row's class gives none.
        assertEquals("temperature", temperature.getUnitClass());
        assertNotNull(temperature.getUom());
        assertNull(UOMRegistry.getUnitCategoryForName("Test Gamma Ray").getUom());
        // "hole size" is a default category's name, so the bundle's one stays.
        assertFalse(names.contains("hole size"));
        // The default Hole Size category, matched to the row's hole size with case ignored, keeps
        // its place, so TST_CAL adds no other category.
        assertFalse(UOMRegistry.getUnitCategoryForName("Hole Size").isOther());

        // The MySQL well-log source is not read here: it gives no other categories.
        System.setProperty("WellLogMysqlDB", "true");
        try {
            // With the property set, initializeOtherCategories reads the other source, which
            // yields an empty list here. Clearing the property in finally keeps later tests on the
            // Derby source even when an assertion fails.
            UOMRegistry.initializeOtherCategories();
        } finally {
            System.clearProperty("WellLogMysqlDB");
        }
        assertTrue(UOMRegistry.getOtherCategories().isEmpty());
    }

    @Test
    public void dialogShowsEachCurvesCategoryFromTheDictionaryAndTheLookupFile() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            GenericUnitSelectionDialog dialog = new GenericUnitSelectionDialog(null, false);
            JLabel category = ModuleTestSupport.field(dialog, "probableUnitCatLabel");
            JLabel mnemonic = ModuleTestSupport.field(dialog, "mnemonicLabel");
            JButton next = ModuleTestSupport.field(dialog, "nextButton");
            JButton previous = ModuleTestSupport.field(dialog, "previousButton");

            // The dictionary's other categories show in their group with their units.
            JTree tree = ModuleTestSupport.field(dialog, "unitsTree");
            // The third child of the root must be the other-categories group, and its first
            // category comes from the first dictionary row.
            DefaultMutableTreeNode others = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) tree.getModel().getRoot()).getChildAt(2);
            assertEquals("Other Categories", others.toString());
            assertEquals("Test Borehole Temperature", others.getChildAt(0).toString());
            assertEquals("K", others.getChildAt(0).getChildAt(0).toString());

            // TST_BHT is in the dictionary, DEPT only in the lookup file, and NOT_IN_FILE in
            // neither; the second array gives each curve's unit, shown in brackets after the name.
            dialog.setInputCurveNames(new String[]{"TST_BHT", "DEPT", "NOT_IN_FILE"}, new String[]{"degC", "ft", "ft"});
            assertEquals("Test Borehole Temperature", category.getText());
            assertEquals("Test borehole temperature", mnemonic.getToolTipText());
            next.doClick();
            assertEquals("DEPT(ft)", mnemonic.getText());
            assertEquals("Measured Depth", category.getText());
            assertEquals("Measured depth", mnemonic.getToolTipText());
            next.doClick();
            // A curve that neither source knows leaves the label's text null.
            assertNull(category.getText());
            previous.doClick();
            assertEquals("Measured Depth", category.getText());
            previous.doClick();
            assertEquals("Test Borehole Temperature", category.getText());

            // Back on a first curve the dictionary lacks, the lookup file's category does not stay.
            dialog.setInputCurveNames(new String[]{"DEPT", "DT"}, new String[]{"ft", "us/ft"});
            // With the dictionary open, a first curve that the dictionary lacks shows a single
            // space in both label and tool tip, and still does after returning with previous. The
            // held-dictionary test shows the same DEPT getting Measured Depth when no connection
            // exists.
            assertEquals(" ", category.getText());
            assertEquals(" ", mnemonic.getToolTipText());
            next.doClick();
            assertEquals("Slowness", category.getText());
            previous.doClick();
            assertEquals("DEPT(ft)", mnemonic.getText());
            assertEquals(" ", category.getText());
            assertEquals(" ", mnemonic.getToolTipText());

            // Spaces around the name and the quote inside it must still lead to the O'TST row.
            dialog.setInputCurveNames(new String[]{" O'TST "}, new String[]{"m"});
            assertEquals("Test Quoted", category.getText());
            dialog.dispose();
        });
    }

    @Test
    public void withTheDictionaryHeldByAnotherProgramTheLookupFileServes() throws Exception {
        try {
            // Shutting Derby down in this JVM frees the database files so the ij process can boot
            // the database. Derby reports a successful shutdown as an SQLException, so the
            // exception is expected and dropped.
            DriverManager.getConnection("jdbc:derby:resources/LogDictionaryDB;shutdown=true");
        } catch (SQLException shutDown) {
        }
        // Derby's ij, in another JVM, holds the dictionary, so this one gets no connection.
        Process holder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "org.apache.derby.tools.ij").redirectErrorStream(true).start();
        try {
            // values 'HELD' prints HELD only once connect has succeeded, which marks the point
            // where the other JVM holds the database.
            holder.getOutputStream().write("connect 'jdbc:derby:resources/LogDictionaryDB';\nvalues 'HELD';\n".getBytes());
            holder.getOutputStream().flush();
            Scanner output = new Scanner(holder.getInputStream());
            String line;
            // Reads ij's output up to the HELD line and fails on any ERROR line. If the process
            // ends first, nextLine throws NoSuchElementException.
            while (!(line = output.nextLine().trim()).equals("HELD")) {
                assertFalse(line, line.startsWith("ERROR"));
            }
            // Restarting now leaves Installer without a connection, so no other categories are
            // built.
            ModuleTestSupport.startModule();
            assertTrue(UOMRegistry.getOtherCategories().isEmpty());
            SwingUtilities.invokeAndWait(() -> {
                GenericUnitSelectionDialog dialog = new GenericUnitSelectionDialog(null, false);
                JLabel category = ModuleTestSupport.field(dialog, "probableUnitCatLabel");
                dialog.setInputCurveNames(new String[]{"DEPT", "DT"}, new String[]{"ft", "us/ft"});
                // Without the dictionary, the lookup file gives DEPT its category even as the
                // first curve, and the category survives a next and a previous.
                assertEquals("Measured Depth", category.getText());
                ((JButton) ModuleTestSupport.field(dialog, "nextButton")).doClick();
                ((JButton) ModuleTestSupport.field(dialog, "previousButton")).doClick();
                assertEquals("Measured Depth", category.getText());
                dialog.dispose();
            });
        } finally {
            // Sending exit in finally ends ij and frees the database before tearDown reconnects;
            // waitFor blocks until that process has ended.
            holder.getOutputStream().write("exit;\n".getBytes());
            holder.getOutputStream().flush();
            holder.waitFor();
        }
    }
}
