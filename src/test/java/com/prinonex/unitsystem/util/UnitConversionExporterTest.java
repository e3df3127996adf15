/*
 * Captures what UnitConversionExporter.export prints for the default categories plus one extra
 * category marked other. It checks sample conversion rows and that the other category prints
 * nothing. Each row holds the category, start value, from-unit, to-unit and converted value.
 */
package com.prinonex.unitsystem.util;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.UnitCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class UnitConversionExporterTest {

    @Test
    public void exportPrintsOneRowPerPairOfDifferentUnits() {
        ModuleTestSupport.startModule();
        final List<UnitCategory> categories = new ArrayList<UnitCategory>(UOMRegistry.getUnitCategories());
        UnitCategory other = new UnitCategory("Other Depth", "Other Depth", "ft", "length", true);
        // Marked other; its name must not appear anywhere in the output.
        other.setOther(true);
        categories.add(other);

        String printed = ModuleTestSupport.printedBy(() -> UnitConversionExporter.export(categories));

        assertTrue(printed, printed.contains("Measured Depth,1.0,m,km,0.001,\n"));
        assertTrue(printed, printed.contains("Measured Depth,1.0,m,ft,3.280839895013123,\n"));
        // The expected text is built from the double 1000 / 0.3048, so it matches Double's string
        // form digit for digit.
        assertTrue(printed, printed.contains("Measured Depth,1.0,km,ft," + (1000 / 0.3048) + ",\n"));
        assertTrue(printed, printed.contains("Temperature,1.0,degC,K,274.15,\n"));
        // Velocity rows start from 20.0, not 1.0: 20 m/s gives 0.02 km/s.
        assertTrue(printed, printed.contains("Velocity,20.0,m/s,km/s,0.02,\n"));
        assertFalse(printed.contains("Other Depth"));
        // one row per pair of different unit options of the twelve default categories
        assertEquals(74, printed.split("\n").length);
    }
}
