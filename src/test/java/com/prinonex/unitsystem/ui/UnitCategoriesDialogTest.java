/*
 * Checks the unit categories dialog, built over the registry's categories with Oilfield as the
 * starting system. Preset radio buttons fill each category's unit box, and a hand change that
 * matches no preset reports Mixed. Hole Size and Casing Size follow each other, and only OK writes
 * the choices back to the categories. All Swing work runs inside invokeAndWait, and the private
 * boxes and buttons are reached through ModuleTestSupport.field.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;

import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class UnitCategoriesDialogTest {

    private List<UnitCategory> categories;
    private UnitCategoriesDialog dialog;

    @Before
    public void setUp() throws Exception {
        ModuleTestSupport.FAVOURITES_FILE.delete();
        ModuleTestSupport.startModule();
        categories = UOMRegistry.getUnitCategories();
        // Built on the event thread; the lambda stores the dialog in the field for the tests.
        SwingUtilities.invokeAndWait(() -> dialog = new UnitCategoriesDialog(null, false, categories, "Oilfield"));
    }

    /**
     * Relies on the dialog's unitBoxes array following the order of the list passed in, so index i
     * of one is index i of the other. An unknown name fails the test.
     */
    private JComboBox _box(String categoryName) {
        JComboBox[] boxes = ModuleTestSupport.field(dialog, "unitBoxes");
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCategoryName().equals(categoryName)) {
                return boxes[i];
            }
        }
        throw new AssertionError(categoryName);
    }

    private void _click(String buttonName) {
        ((JRadioButton) ModuleTestSupport.field(dialog, buttonName)).doClick();
    }

    @Test
    public void presetsSetTheBundlesSymbolsAndAnOddChoiceSelectsMixed() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The system given to the constructor is reported before any click.
            assertEquals("Oilfield", dialog.getSelectedUnitSystem());
            _click("siRadioButton");
            assertEquals("kPa", _box("Pressure").getSelectedItem());
            assertEquals("degC", _box("Temperature").getSelectedItem());
            assertEquals("SI", dialog.getSelectedUnitSystem());
            // A density unit outside the SI preset turns the reported system to Mixed.
            _box("Density").setSelectedItem("g/cm3");
            assertEquals("Mixed", dialog.getSelectedUnitSystem());
            _click("oilFieldRadioButton");
            assertEquals("psi", _box("Pressure").getSelectedItem());
            assertEquals("us/ft", _box("Slowness").getSelectedItem());
            assertEquals("Oilfield", dialog.getSelectedUnitSystem());

            // One box changed after choosing Oilfield is enough to fall back to Mixed.
            _box("Pressure").setSelectedItem("bar");
            assertEquals("Mixed", dialog.getSelectedUnitSystem());
        });
    }

    @Test
    public void holeSizeAndCasingSizeKeepOneUnit() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Setting either size box moves the other to the same unit, in both directions.
            _box("Hole Size").setSelectedItem("mm");
            assertEquals("mm", _box("Casing Size").getSelectedItem());
            _box("Casing Size").setSelectedItem("in");
            assertEquals("in", _box("Hole Size").getSelectedItem());
        });
    }

    @Test
    public void okWritesTheChoicesIntoTheCategoriesAndCancelWritesNothing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            _click("siRadioButton");
            ((JButton) ModuleTestSupport.field(dialog, "cancelButton")).doClick();
            // Cancel leaves canApplyUnits false, and Pressure keeps psi even though SI was
            // clicked.
            assertFalse(dialog.canApplyUnits());
            assertEquals("psi", UOMRegistry.getUnitCategoryForName("Pressure").getUnitString());

            ((JButton) ModuleTestSupport.field(dialog, "okButton")).doClick();
            // OK on the same dialog after Cancel still applies SI, changing the current system and
            // the unit strings of Pressure and Measured Depth.
            assertTrue(dialog.canApplyUnits());
            assertEquals("SI", dialog.getCurrentUnitSystem());
            assertEquals("kPa", UOMRegistry.getUnitCategoryForName("Pressure").getUnitString());
            assertEquals("m", UOMRegistry.getUnitCategoryForName("Measured Depth").getUnitString());
            dialog.dispose();
        });
    }
}
