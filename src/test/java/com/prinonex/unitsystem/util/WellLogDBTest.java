/*
 * Tests the optional well log mnemonic database, which the WellLogDB system property turns on.
 * setUp sets the property, builds the schema and inserts two TST_ rows; tearDown deletes those
 * rows and clears the property. The tests check three things: module start adds database
 * categories as other categories, mnemonic and unit class lookups answer from the table, and the
 * generic unit selection dialog names the first input curve's category.
 */
package com.prinonex.unitsystem.util;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;
import com.prinonex.unitsystem.ui.GenericUnitSelectionDialog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The Well Log DB (-DWellLogDB=true), on the SQL Server stand-in in stubs/.
 */
public class WellLogDBTest {

    /**
     * Integrated security, so the URL carries no user or password.
     */
    private static final String URL = "jdbc:sqlserver://localhost:1433;databaseName=Well_Log_DB;integratedSecurity=true;";

    @Before
    public void setUp() throws Exception {
        // Turned on before the schema is built and the test rows go in.
        System.setProperty("WellLogDB", "true");
        WellLogMnemonics_DB_Utility.configWithSchema();
        // Test Gamma Ray is a new category name. TST_CALI points at Hole Size, a default category,
        // which the first test uses to show that a default name is not replaced.
        _execute("INSERT INTO Units_DB_WellLogsMnemonic_HB (mnemonic, unit_category, unitclass, description) VALUES "
                + "('TST_GR', 'Test Gamma Ray', 'Gamma', 'Test gamma ray'), ('TST_CALI', 'Hole Size', 'length', 'Test caliper')");
    }

    @After
    public void tearDown() throws Exception {
        // The underscore is a LIKE wildcard, so this matches any mnemonic that is TST followed by
        // at least one more character, which covers both test rows.
        _execute("DELETE FROM Units_DB_WellLogsMnemonic_HB WHERE mnemonic LIKE 'TST_%'");
        System.clearProperty("WellLogDB");
    }

    /**
     * Opens a connection for each statement and closes it afterwards; loading the driver class by
     * name registers it with DriverManager before getConnection runs.
     */
    private static void _execute(String sql) throws Exception {
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
        Connection con = DriverManager.getConnection(URL);
        Statement statement = con.createStatement();
        statement.execute(sql);
        statement.close();
        con.close();
    }

    @Test
    public void installerAddsTheDatabaseCategoriesAsOtherCategories() {
        ModuleTestSupport.startModule();
        UnitCategory category = UOMRegistry.getUnitCategoryForName("Test Gamma Ray");
        assertNotNull(category);
        assertTrue(category.isOther());
        // The class comes back lower-cased, although the row stored Gamma.
        assertEquals("gamma", category.getUnitClass());
        assertTrue(UOMRegistry.getOtherCategories().contains(category));
        // A default category's name is not taken again from the database.
        assertFalse(UOMRegistry.getUnitCategoryForName("Hole Size").isOther());
    }

    @Test
    public void queriesFindTheMnemonicAndItsCategory() {
        assertArrayEquals(new String[]{"Test Gamma Ray", "Test gamma ray"}, WellLogMnemonics_DB_Utility.getCategoryAndDescription("TST_GR"));
        // An unknown mnemonic gives an array of two nulls, not null.
        assertArrayEquals(new String[2], WellLogMnemonics_DB_Utility.getCategoryAndDescription("TST_NONE"));
        // Looks up the unit class by category name rather than by mnemonic.
        assertEquals("length", WellLogMnemonics_DB_Utility.getUnitClass("Hole Size"));
    }

    @Test
    public void dialogShowsTheFirstCurvesCategoryFromTheDatabase() throws Exception {
        ModuleTestSupport.startModule();
        SwingUtilities.invokeAndWait(() -> {
            GenericUnitSelectionDialog dialog = new GenericUnitSelectionDialog(null, false);
            // TST_CALI comes first, so the label shows Hole Size rather than Test Gamma Ray.
            dialog.setInputCurveNames(new String[]{"TST_CALI", "TST_GR"}, new String[]{"in", "gAPI"});
            JLabel category = ModuleTestSupport.field(dialog, "probableUnitCatLabel");
            assertEquals("Hole Size", category.getText());
            dialog.dispose();
        });
    }
}
