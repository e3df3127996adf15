/*
 * Converts numeric values between units by delegating to converters built from UOMRegistry for
 * length, pressure and density. It also provides hand-coded reciprocal conversions between
 * velocity and slowness units. It decides whether two unit categories are compatible by checking
 * their names, then whether both are inverse categories, then their unit classes. One shared
 * instance comes from getInstance(), and its converters are built once when that instance is
 * created.
 */
package com.prinonex.unitsystem.util;

import com.prinonex.unitsystem.UOM;
import com.prinonex.unitsystem.UOMRegistry;

public class UOMUtilities {
    private static UOMUtilities _singleton = null;
    /**
     * Created once at construction and reused by every conversion call on this instance.
     */
    private UOM _lengthUnit = UOMRegistry.createUnit("length");
    private UOM _pressUnit = UOMRegistry.createUOM("pressure");
    private UOM _densityUnit = UOMRegistry.createUOM("density");

    private UOMUtilities() {

    }

    public static UOMUtilities getInstance() {
        if (_singleton == null) {
            _singleton = new UOMUtilities();
        }
        return _singleton;
    }

    public double convertLength(double value, String fromUnitStr, String toUnitStr) {
        return _lengthUnit.convert(value, fromUnitStr, toUnitStr);
    }

    public double convertValue(double value, String fromUnitStr, String toUnitStr, String unitClass) {
        double convertedValue = value;
        // The class name is matched ignoring case, and "emw" is routed to the density converter.
        // Any other class returns the value unchanged.
        if (unitClass.equalsIgnoreCase("length")) {
            convertedValue = _lengthUnit.convert(value, fromUnitStr, toUnitStr);
        } else if (unitClass.equalsIgnoreCase("pressure")) {
            convertedValue = _pressUnit.convert(value, fromUnitStr, toUnitStr);
        } else if (unitClass.equalsIgnoreCase("density") || unitClass.equalsIgnoreCase("emw")) {
            convertedValue = _densityUnit.convert(value, fromUnitStr, toUnitStr);
        }
        return convertedValue;
    }

    /**
     * Converts between velocity and slowness units; unknown pairs return the value unchanged.
     */
    public double convertVelocitySonicTypes(double value, String fromUnit, String toUnit, UOM uom) {
        double convertedValue = value;
        // Velocity and slowness are reciprocals, so each branch inverts the value and scales it
        // for the unit change. For 1 m/s, 1/(1*3.28083989501312e-6) gives about 304800 us/ft,
        // since one foot is 0.3048 m and one second is 1e6 us. Names match ignoring case; a zero
        // value gives an infinite result rather than an exception, and pairs not listed, such as
        // us/m to m/s, return the value unchanged.
        if (fromUnit.equalsIgnoreCase("m/s") && toUnit.equalsIgnoreCase("us/ft")) {
            double factor = 3.28083989501312e-6;
            convertedValue = 1 / (value * factor);
        } else if (fromUnit.equalsIgnoreCase("m/s") && toUnit.equalsIgnoreCase("us/m")) {
            double factor = 1e-6;
            convertedValue = 1 / (value * factor);
        } else if (fromUnit.equalsIgnoreCase("km/s") && toUnit.equalsIgnoreCase("us/m")) {
            double factor = 1e-3;
            convertedValue = 1 / (value * factor);
        } else if (fromUnit.equalsIgnoreCase("km/s") && toUnit.equalsIgnoreCase("us/ft")) {
            double factor = 3.28083989501312e-3;
            convertedValue = 1 / (value * factor);
        } else if (fromUnit.equalsIgnoreCase("ft/s") && toUnit.equalsIgnoreCase("us/m")) {
            // For 1 ft/s, one second per foot is 1e6 us/ft, and dividing by 0.3048 m per foot
            // gives about 3280840 us/m.
            double factor = 1e6 / 0.3048;
            convertedValue = (1 / value) * factor;
        } else if (fromUnit.equalsIgnoreCase("ft/s") && toUnit.equalsIgnoreCase("us/ft")) {
            double factor = 1e6;
            convertedValue = (1 / value) * factor;
        } else if (fromUnit.equalsIgnoreCase("us/ft") && toUnit.equalsIgnoreCase("ft/s")) {
            double factor = 1e6;
            convertedValue = factor / value;
        } else if (fromUnit.equalsIgnoreCase("us/ft") && toUnit.equalsIgnoreCase("m/s")) {
            // For 100 us/ft, 304800/100 gives 3048 m/s.
            double factor = 304800.00000000035;
            convertedValue = (1 / value) * factor;
        } else if (fromUnit.equalsIgnoreCase("us/ft") && toUnit.equalsIgnoreCase("km/s")) {
            double factor = 304.8000000000003;
            convertedValue = (1 / value) * factor;
        }
        return convertedValue;
    }

    private boolean _isSonicOrVelocitytype(String category1, String category2) {
        // True only when the registry marks both categories as inverse; one inverse category and
        // one other category gives false.
        boolean inverse1 = UOMRegistry.isInverseUnitCategory(category1);
        boolean inverse2 = UOMRegistry.isInverseUnitCategory(category2);

        if (inverse1 && inverse2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null for either category gives false. Otherwise the method passes on an equal name ignoring
     * case, then on both categories being inverse, then on an equal unit class from the registry;
     * a class the registry returns as null fails the last test.
     */
    public boolean isMatchingUnitTypes(String category1, String category2) {
        if (category1 != null && category2 != null) {
            if (category1.equalsIgnoreCase(category2)) {
                return true;
            }

            if (_isSonicOrVelocitytype(category1, category2)) {
                return true;
            }
            String unitClassForCategory1 = UOMRegistry.getUnitClassForCategory(category1);
            String unitClassForCategory2 = UOMRegistry.getUnitClassForCategory(category2);
            if (unitClassForCategory1 != null && unitClassForCategory2 != null
                    && unitClassForCategory1.equalsIgnoreCase(unitClassForCategory2)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
