/*
 * Round-trips master unit categories through the encapsulator's XML form and checks that blank or
 * malformed XML leaves the current list untouched. The encapsulator comes from getInstance, so the
 * test sets its own list first instead of relying on whatever list is already held.
 */
package com.prinonex.unitsystem.util;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class PrinonexMasterUnitCategoriesEncapsulatorTest {

    /**
     * Sets every field, so a field lost on either the write or the read side shows up as a
     * mismatch.
     */
    private static PrinonexMasterUnitCategories _category(String key, String name, String unitString, String unitClass, boolean applicable) {
        PrinonexMasterUnitCategories category = new PrinonexMasterUnitCategories();
        category.setKey(key);
        category.setCategoryName(name);
        category.setUnitString(unitString);
        category.setUnitClass(unitClass);
        category.setApplicable(applicable);
        return category;
    }

    @Test
    public void xmlGivesBothCategoriesBackAndBadXmlLeavesTheList() {
        PrinonexMasterUnitCategoriesEncapsulator encapsulator = PrinonexMasterUnitCategoriesEncapsulator.getInstance();
        List<PrinonexMasterUnitCategories> categories = new ArrayList<PrinonexMasterUnitCategories>();
        categories.add(_category("pressure.category.key", "Pressure", "psi", "pressure", true));
        // The second category is not applicable, so the boolean is checked in both states.
        categories.add(_category("mass.category.key", "Mass", "lbm", "mass", false));
        encapsulator.setMasterUnitCategorieses(categories);

        String xml = encapsulator.getXmlString();
        // Cleared before loading, so the loaded list can only come from the XML.
        encapsulator.setMasterUnitCategorieses(new ArrayList<PrinonexMasterUnitCategories>());
        encapsulator.loadMasterUnits(xml);

        List<PrinonexMasterUnitCategories> loaded = encapsulator.getMasterUnitCategorieses();
        assertEquals(2, loaded.size());
        // Order is kept: each loaded entry matches the saved entry at the same index, field by
        // field.
        for (int i = 0; i < 2; i++) {
            assertEquals(categories.get(i).getKey(), loaded.get(i).getKey());
            assertEquals(categories.get(i).getCategoryName(), loaded.get(i).getCategoryName());
            assertEquals(categories.get(i).getUnitString(), loaded.get(i).getUnitString());
            assertEquals(categories.get(i).getUnitClass(), loaded.get(i).getUnitClass());
            assertEquals(categories.get(i).isApplicable(), loaded.get(i).isApplicable());
        }

        encapsulator.loadMasterUnits("  ");
        // assertSame, not equals: a whitespace-only string must leave the very same list object in
        // place.
        assertSame(loaded, encapsulator.getMasterUnitCategorieses());
        // Unclosed elements make this XML unparsable, and the list is again kept as it was.
        encapsulator.loadMasterUnits("<prinonexMasterUnitCategoriesEncapsulator><broken>");
        assertSame(loaded, encapsulator.getMasterUnitCategorieses());
    }
}
