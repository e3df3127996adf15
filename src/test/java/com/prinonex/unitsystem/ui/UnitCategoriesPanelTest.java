/*
 * Exercises the units panel without a dialog around it: presets, the Mixed radio button, the
 * linked Hole Size and Casing Size boxes, and writing the chosen units back. Box positions come
 * from indexOf on the registry list, which assumes the panel's unitBoxes follow that list's order.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;

import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.*;

public class UnitCategoriesPanelTest {

    @Test
    public void presetsAndWriteBack() throws Exception {
        ModuleTestSupport.startModule();
        final List<UnitCategory> categories = UOMRegistry.getUnitCategories();
        SwingUtilities.invokeAndWait(() -> {
            UnitCategoriesPanel panel = new UnitCategoriesPanel(categories, "Oilfield", true);
            JComboBox[] boxes = ModuleTestSupport.field(panel, "unitBoxes");
            JRadioButton mixed = ModuleTestSupport.field(panel, "mixedUnits");
            int pressure = categories.indexOf(UOMRegistry.getUnitCategoryForName("Pressure"));
            int holeSize = categories.indexOf(UOMRegistry.getUnitCategoryForName("Hole Size"));
            int casingSize = categories.indexOf(UOMRegistry.getUnitCategoryForName("Casing Size"));
            assertTrue(((JRadioButton) ModuleTestSupport.field(panel, "oilFieldRadioButton")).isSelected());

            ((JRadioButton) ModuleTestSupport.field(panel, "siRadioButton")).doClick();
            assertEquals("kPa", boxes[pressure].getSelectedItem());
            assertEquals("mm", boxes[casingSize].getSelectedItem());
            assertFalse(mixed.isSelected());
            // A box that differs from the active preset selects the Mixed button.
            boxes[categories.indexOf(UOMRegistry.getUnitCategoryForName("Density"))].setSelectedItem("g/cm3");
            assertTrue(mixed.isSelected());
            // Changing Hole Size drags Casing Size along with it, and the selection stays Mixed.
            boxes[holeSize].setSelectedItem("in");
            assertEquals("in", boxes[casingSize].getSelectedItem());
            assertTrue(mixed.isSelected());

            // Setting the system from code reapplies the Oilfield units over the hand-picked ones.
            panel.setCurrentUnitSystem("Oilfield");
            assertEquals("psi", boxes[pressure].getSelectedItem());
            boxes[pressure].setSelectedItem("MPa");
            // Writes the box choices into the categories: Pressure takes the hand-set MPa, while
            // Measured Depth gets the Oilfield ft.
            panel.setAndUpdateDisplayUnits();
            assertEquals("MPa", categories.get(pressure).getUnitString());
            assertEquals("ft", UOMRegistry.getUnitCategoryForName("Measured Depth").getUnitString());
        });
    }
}
