/*
 * Tests conversions through UOM, the UOMUtilities helpers and the lookups of UOMRegistry, on a
 * registry filled by starting the module once for the class. Most tests ask the registry for a UOM
 * by unit class and compare results within EPS. The inverse velocity and slowness results use a
 * looser 1e-6, since their values run into hundreds or thousands.
 */
package com.prinonex.unitsystem;

import com.prinonex.unitsystem.util.UOMUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Conversions, the registry and UOM.main, on the registry as Installer builds it.
 */
public class UOMTest {

    /**
     * Absolute tolerance for doubles; for example, 10 ft converts to 3.048 m within it.
     */
    private static final double EPS = 1e-9;

    @BeforeClass
    public static void startModule() {
        // Runs once before all the tests in the class, so each test reads the registry as
        // Installer builds it.
        ModuleTestSupport.startModule();
    }

    @Test
    public void convertsThroughFactorFractionAndFormulaUnits() {
        UOM length = UOMRegistry.createUOM("length");
        // Factor units multiply: 10 ft times 0.3048 gives 3.048 m, and 100 in times 25.4 gives
        // 2540 mm.
        assertEquals(3.048, length.convert(10, "ft", "m"), EPS);
        assertEquals(0.0254, length.convert(1, "in", "m"), EPS);
        assertEquals(2540, length.convert(100, "in", "mm"), EPS);
        // An unknown target unit returns the value unchanged instead of failing.
        assertEquals(7.5, length.convert(7.5, "ft", "no such unit"), EPS);
        UOM temperature = UOMRegistry.createUOM("temperature");
        // Temperature needs an offset as well as a factor: 100 degC times 1.8 plus 32 is 212 degF,
        // and 273.15 K is 0 degC, which is 32 degF.
        assertEquals(212, temperature.convert(100, "degC", "degF"), EPS);
        assertEquals(100, temperature.convert(212, "degF", "degC"), EPS);
        assertEquals(373.15, temperature.convert(100, "degC", "K"), EPS);
        assertEquals(32, temperature.convert(273.15, "K", "degF"), EPS);
        assertEquals(1000, UOMRegistry.createUOM("density").convert(1, "g/c3", "kg/m3"), EPS);
    }

    @Test
    public void convertsVelocityToSlownessThroughItsInverseCategory() {
        UOM velocity = UOMRegistry.createUOM("velocity");
        // Velocity to slowness inverts the value: 3810 m/s is 1e6 / 3810, about 262.47 us/m, and
        // convert alone takes the same inverse path.
        assertEquals(1e6 / 3810, velocity.checkInveseAndConvert(3810, "m/s", "us/m"), 1e-6);
        assertEquals(1e6 / 3810, velocity.convert(3810, "m/s", "us/m"), 1e-6);
        assertEquals(1000 / 0.3048, velocity.convert(1000, "m/s", "ft/s"), 1e-6);
        assertEquals(1e6 / 304.8, velocity.convert(1000, "ft/s", "us/m"), 1e-6);
        // Back from slowness: 100 us/ft is 1e6 / 100 = 10000 ft/s, and times 0.3048 that is 3048
        // m/s.
        assertEquals(3048, UOMRegistry.createUOM("slowness").convert(100, "us/ft", "m/s"), 1e-6);
        // Within slowness a plain factor applies: 100 us/ft divided by 0.3048 is about 328.08
        // us/m.
        assertEquals(100 / 0.3048, UOMRegistry.createUOM("slowness").convert(100, "us/ft", "us/m"), 1e-6);
        // Categories that are not velocity or slowness keep the value.
        assertEquals(5, UOMRegistry.createUOM("length").checkInveseAndConvert(5, "m/s", "us/m"), EPS);
    }

    @Test
    public void givesConversionFactorsAndSymbols() {
        UOM length = UOMRegistry.createUOM("length");
        // getConversionFactor gives only the multiplier; for temperature it returns 1, so a degC
        // to degF conversion needs convert.
        assertEquals(0.3048, length.getConversionFactor("ft", "m"), EPS);
        assertEquals(0.3048, length.getConversionENGLISH_to_SI(), EPS);
        assertEquals("m", length.getSIUnitSymbol());
        assertEquals("ft", length.getEnglishUnitSymbol());
        UOM temperature = UOMRegistry.createUOM("temperature");
        assertEquals("degC", temperature.getSIUnitSymbol());
        assertEquals("degF", temperature.getEnglishUnitSymbol());
        assertEquals(1, temperature.getConversionFactor("degC", "degF"), EPS);
    }

    @Test
    public void utilitiesConvertByUnitClassAndMatchCategories() {
        UOMUtilities utilities = UOMUtilities.getInstance();
        assertEquals(30.48, utilities.convertLength(100, "ft", "m"), EPS);
        assertEquals(1000, utilities.convertValue(1, "km", "m", "length"), EPS);
        // convertValue picks the UOM from its last argument; EMW converts like density here, and
        // gamma with an unknown unit returns the value unchanged.
        assertEquals(6.894757293168, utilities.convertValue(1, "psi", "kPa", "pressure"), EPS);
        assertEquals(1000, utilities.convertValue(1, "g/cm3", "kg/m3", "density"), EPS);
        assertEquals(1000, utilities.convertValue(1, "g/cm3", "kg/m3", "EMW"), EPS);
        assertEquals(1, utilities.convertValue(1, "gAPI", "x", "gamma"), EPS);
        // Velocity counts as matching Slowness, Measured Depth as matching Hole Size, and case is
        // ignored; a null first argument gives false.
        assertTrue(utilities.isMatchingUnitTypes("velocity", "Slowness"));
        assertTrue(utilities.isMatchingUnitTypes("Measured Depth", "Hole Size"));
        assertTrue(utilities.isMatchingUnitTypes("pressure", "Pressure"));
        assertFalse(utilities.isMatchingUnitTypes("Pressure", "Density"));
        assertFalse(utilities.isMatchingUnitTypes(null, "Density"));
    }

    @Test
    public void registryLooksUpCategoriesSymbolsAndOptions() {
        // Lookups by category name and by unit class ignore case.
        assertEquals("length", UOMRegistry.getUnitCategoryForName("measured depth").getUnitClass());
        assertEquals("Pressure", UOMRegistry.getUnitCategoryForClass("PRESSURE").getCategoryName());
        assertEquals("pressure_gradient", UOMRegistry.getUnitClassForCategory("Pressure Gradient"));
        assertNull(UOMRegistry.getUnitCategoryForName("No Such Category"));
        assertEquals("kPa", UOMRegistry.getSISymbol("pressure.category.key"));
        assertEquals("psi", UOMRegistry.getOilFieldSymbol("pressure.category.key"));
        assertNull(UOMRegistry.getSISymbol("no.such.key"));
        // Velocity lists its inverse slowness units; Pressure has no inverse options, so null
        // comes back.
        assertArrayEquals(new String[]{"us/m", "us/ft", "s/m"}, UOMRegistry.getPossibleInverseUnitOptions("Velocity"));
        assertNull(UOMRegistry.getPossibleInverseUnitOptions("Pressure"));
        assertArrayEquals(new String[]{"kg", "g", "lbm"}, UOMRegistry.getPossibleUnitsForCategory(UOMRegistry.getUnitCategoryForName("Mass")));
        assertEquals("slowness", UOMRegistry.getMatchingUnitClass("SLOWNESS"));
        assertNull(UOMRegistry.getMatchingUnitClass("Mass"));
        assertEquals("kg", UOMRegistry.createUOM("mass").getCurrentUnitSymbol());
        assertNull(UOMRegistry.createUnit("no_such_class"));
        // Every category in the registry must have a unit of measure; a failure names the category
        // that lacks one.
        for (UnitCategory category : UOMRegistry.getUnitCategories()) {
            assertNotNull(category.getCategoryName(), category.getUom());
        }
    }
}
