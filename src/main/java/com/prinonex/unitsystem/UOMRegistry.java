/*
 * Keeps a process-wide static registry of unit categories and provides unit symbols, possible unit
 * options and inverse-category lookups for them. init builds the default categories from the
 * master resource bundle and loads the inverse-category, oilfield, SI and possible-units bundles.
 * initializeOtherCategories then adds categories read from a well-log database or the log
 * dictionary connection. Every lookup reads these shared lists and bundles, so init must run
 * first, either directly or through getUnitCategories, and initializeOtherCategories must run
 * after it. Each UnitCategory gets its UOM from createUOM, which maps the unit class to a symbol
 * and then to a POSC dictionary type.
 */
package com.prinonex.unitsystem;

import com.prinonex.logdictionary.derby.LogDictionaryConnectionManager;
import com.prinonex.logdictionary.derby.LogDictionaryQueryManager;
import com.prinonex.unitsystem.util.PoscUnitsXMLParser;
import com.prinonex.unitsystem.util.WellLogMnemonics_DB_Utility;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Logger;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;
import org.posc.schemas.UnitDictionaryType;

public class UOMRegistry {

    /**
     * Unit Category Definitions
     */
    public static final String MEASURED_DEPTH = "Measured Depth";
    public static final String TRUE_VERTICAL_DEPTH = "TVD";
    public static final String CCL = "Casing Collar Locator";
    public static final String ANGLE = "angle";
    public static final String LENGTH = "length";
    public static final String INCLINATION = "Inclination";
    public static final String TIME = "time";
    public static final String TEMPERATURE = "temperature";
    public static final String PRESSURE = "pressure";
    public static final String UCS = "ucs";
    public static final String PRESSURE_GRADIENT = "pressure_gradient";
    public static final String FLOWRATE = "flowrate";
    public static final String GASFLOWRATE = "gas_flow_rate";
    public static final String DENSITY = "density";
    public static final String TVD = "tvd";
    public static final String CALIPER = "caliper";
    public static final String MUD_WEIGHT = "mudweight";
    public static final String EMW = "emw";
    public static final String VISCOCITY = "viscosity";
    public static final String VELOCITY = "velocity";
    public static final String GAMMA = "gamma";
    public static final String TEMPERATURE_GRADIENT = "temperature_gradient";
    public static final String UNKNOWN = "unknown";
    public static final String UNITLESS = "unitless";
    public static final String VOLUME_P_VOLUME = "volume_over_volume";
    public static final String GOR = "gasoilratio";
    public static final String PERMEABILITY = "permeability";
    public static final String ANG_VELOCITY = "angular_velocity";
    public static final String POROSITY = "porosity";
    public static final String FORCE = "force";
    public static final String AREA = "area";
    public static final String CONDUCTIVITY = "conductivity";
    public static final String CURRENT = "current";
    public static final String FRACTION = "fraction";
    public static final String RESISTIVITY = "resistivity";
    public static final String SLOWNESS = "slowness";
    public static final String ACCELERATION = "acceleration";
    public static final String SPONTANEOUS_POTENTIAL = "spontaneous_potential";
    public static final String IMPEDANCE = "impedance";
    public static final String SONIC = "sonic";
    public static final String ATTENUATION = "attenuation";
    public static final String CONCENTRATION = "concentration";
    public static final String CONDUCTANCE = "conductance";
    public static final String POTENTIAL_PER_LENGTH = "potential_per_length";
    public static final String RESISTANCE = "resistance";
    public static final String RESISTANCE_PER_LENGTH = "resistance_per_length";
    public static final String FORCE_PER_LENGTH = "force_per_length";
    public static final String FREQUENCY = "frequency";
    public static final String VOLUME = "volume";
    public static final String TORQUE = "torque";
    public static final String INVERSE_LENGTH = "inverse_length";
    public static final String INVERSE_PRESSURE = "inverse_pressure";
    public static final String MAGNETIC_FIELD_STRENGTH = "magnetic_field_strength";
    public static final String WEIGHT = "weight";
    public static final String MASS_PER_LENGTH = "mass_per_length";
    public static final String VOLTAGE = "voltage";
    public static final String ANGLE_PER_TIME = "angle_per_time";
    public static final String POWER = "power";
    public static final String PERCENT = "percent";
    public static final String POWER_PER_AREA = "power_per_area";
    public static final String ANGULAR_VELOCITY = "angular_velocity";
    public static final String TEMPERATURE_PER_LENGTH = "temperature_per_length";
    public static final String SHEAR_SLOWNESS = "Shear Slowness";

    /**
     * Display category names. Unlike the lowercase unit-class constants above, these are
     * capitalised and may contain spaces.
     */
    public static final String PRESSURE_GRADIENT_CATEGORY = "Pressure Gradient";
    public static final String ANGLECATEGORY = "Angle";
    public static final String TEMPERATURECATEGORY = "Temperature";
    public static final String SHMIN_CATEGORY = "SHmin";
    public static final String SHMAX_CATEGORY = "SHmax";
    public static final String BITSIZE_CATEGORY = "Bit Size";
    public static final String HOLESIZE_CATEGORY = "Hole Size";
    public static final String VSHALE_CATEGORY = "VShale";

    /**
     * Holds the default categories first, then any other categories appended by
     * initializeOtherCategories. Every lookup method below scans this list in its current order.
     */
    private static List<UnitCategory> unitCategories;
    /**
     * Only the categories from the master bundle. Database names that match one of these, ignoring
     * case, are rejected as other categories.
     */
    private static List<UnitCategory> defaultCategories;
    private static List<UnitCategory> otherCategories;
    /**
     * Keyed by category name, so a later category with the same name replaces the earlier entry
     * here, while both stay in the lists.
     */
    private static TreeMap<String, UnitCategory> _unitCategoryMap;
    private static TreeSet<String> _categoryNameSet;
    private static TreeMap<String, UnitCategory> _otherUnitCategoryMap;
    private static TreeSet<String> _otherCategoryNameSet;
    private final static String MASTER_UNIT_CATEGORIES_PATH = "com/prinonex/unitsystem/resources/masterUnitCategories";
    private final static String SI_RESOURCE_BUNDLE = "com/prinonex/unitsystem/resources/siUnits";
    private final static String OILFIELD_RESOURCE_BUNDLE = "com/prinonex/unitsystem/resources/oilfieldUnits";
    private final static String POSSIBLE_UNITS_RES_BUNDLE = "com/prinonex/unitsystem/resources/possibleUnits";
    private static ResourceBundle oilFieldBundle;
    private static ResourceBundle siBundle;
    private static ResourceBundle possibleUnitsBundle;
    private static LogDictionaryConnectionManager logDBManager;
    private static Connection con;
    private static HashMap<String, ArrayList<String>> unitOptionsTable;
    /**
     * Read only by isInverseUnitCategory, which matches entries ignoring case. The local array in
     * getPossibleInverseUnitOptions shadows this field.
     */
    private static String[] inverseUnitCategories = {VELOCITY, SHEAR_SLOWNESS, SLOWNESS, SONIC, SHEAR_SLOWNESS, "Shear"};

    /**
     * Resets the registry. Because unitCategories is replaced by a new list, any other categories
     * are dropped from it, although otherCategories still holds them until
     * initializeOtherCategories runs again.
     */
    public static void init() {
        unitOptionsTable = new HashMap<String, ArrayList<String>>();
        unitCategories = new ArrayList<UnitCategory>();

        defaultCategories = new ArrayList<UnitCategory>();
        _unitCategoryMap = new TreeMap<String, UnitCategory>();
        _categoryNameSet = new TreeSet<String>();

        // The inverse bundle must load before getInverseUnitCategories is used. If it has not
        // loaded, that lookup fails inside its catch and returns null.
        inverseUnitCategoriesBundle = ResourceBundle.getBundle(INVERSES_UNIT_CATEGORIES_BUNDLE);
        _creatDefaultUnitCategories();

        oilFieldBundle = ResourceBundle.getBundle(OILFIELD_RESOURCE_BUNDLE);
        siBundle = ResourceBundle.getBundle(SI_RESOURCE_BUNDLE);
        possibleUnitsBundle = ResourceBundle.getBundle(POSSIBLE_UNITS_RES_BUNDLE);

    }

    /**
     * Returns the live map that init replaces with an empty one on each call.
     */
    public static HashMap<String, ArrayList<String>> getUnitOptionsTable() {

        return unitOptionsTable;
    }

    /**
     * Requires init first, because it adds to unitCategories, _categoryNameSet and
     * _unitCategoryMap and checks names against defaultCategories. Any SQLException is printed and
     * ends the method, leaving the lists partly filled and unsorted.
     */
    public static void initializeOtherCategories() {
        try {
            otherCategories = new ArrayList<UnitCategory>();
            ArrayList categoryNames = new ArrayList();
            UnitCategory category = null;
            String unitClass = null;
            otherCategories.clear();
            boolean isWellLogDB = false;
            boolean isWellLogMysqlDB = false;
            //This property check is done to determine whether  WellLog DB exists or not
            String wellLogDBProperty = System.getProperty("WellLogDB", "false");
            String wellLogMysqlDBProperty = System.getProperty("WellLogMysqlDB", "false");
            if (wellLogDBProperty.equalsIgnoreCase("true")) {
                isWellLogDB = true;
            }

            if (wellLogMysqlDBProperty.equalsIgnoreCase("true")) {
                isWellLogMysqlDB = true;
            }

            // The WellLogDB property takes precedence over the other source. If only
            // WellLogMysqlDB is true, categoryNames stays empty and no other categories are added.
            if (isWellLogDB) {
                WellLogMnemonics_DB_Utility.configWithSchema();
                categoryNames = WellLogMnemonics_DB_Utility.getUnitCategories();
            } else if (!isWellLogMysqlDB) {
                logDBManager = LogDictionaryConnectionManager.getInstance();
                con = logDBManager.getConnection();
                // With no dictionary connection, as with neither source, there are no other
                // categories.
                if (con != null) {
                    categoryNames = LogDictionaryQueryManager.getUnitCategories(con);
                }
            }
            System.out.println("Catgory Name size " + categoryNames.size());
            int i;
            long count = 0;
            // count reaches 1000 on index 999 and breaks before handling that name. At most 999
            // names are therefore processed, indices 0 to 998.
            for (i = 0; i < categoryNames.size(); i++) {
                count++;
                if (count == 1000) {
                    break;
                }

                if (isWellLogDB) {
                    unitClass = WellLogMnemonics_DB_Utility.getUnitClass(categoryNames.get(i).toString());
                } else {
                    // This branch is only reached when categoryNames came from the log dictionary,
                    // which happens only when con was non-null.
                    unitClass = LogDictionaryQueryManager.getUnitClass(con, categoryNames.get(i).toString());

                }
                System.out.println("unitClass " + unitClass);

                if (unitClass != null) {
                    // The database name serves as key, category name and unit string alike. The
                    // unit class is lowercased, and the constructor builds the UOM through
                    // createUOM, so an unknown class leaves the UOM null.
                    category = new UnitCategory(categoryNames.get(i).toString(), categoryNames.get(i).toString(), categoryNames.get(i).toString(), unitClass.toLowerCase(), Boolean.TRUE);
                    String categoryName = category.getCategoryName();

                    // Blank names are skipped, as are names that equal a default category ignoring
                    // case. For example, "POROSITY" is dropped if the defaults contain "Porosity".
                    // Repeated database names are not checked against each other.
                    if (categoryName != null && (categoryName.trim().length() > 0) && !isCategoryPresentInDefaultList(category)) {
                        _categoryNameSet.add(category.getCategoryName());
                        category.setOther(true);
                        _unitCategoryMap.put(category.getCategoryName(), category);
                        otherCategories.add(category);
                        //To refresh unit categories cache.
                        unitCategories.add(category);

                    }
                }

            }

            // compareTo uses case-sensitive String ordering, so uppercase names sort first:
            // "Temperature" comes before "angle" because 'T' is 84 and 'a' is 97. After this sort,
            // unitCategories is no longer in bundle key order.
            Collections.sort(otherCategories);
            Collections.sort(unitCategories);
            System.out.println("--------------------------------");
            System.out.println("Other Unit Categories Initialized");

        } catch (SQLException ex) {
            Exceptions.printStackTrace(ex);
        }

    }

    /**
     * Compares category names ignoring case against the bundle-defined defaults only.
     */
    private static boolean isCategoryPresentInDefaultList(UnitCategory category) {
        UnitCategory cat;
        for (int i = 0; i < defaultCategories.size(); i++) {
            cat = defaultCategories.get(i);
            if (cat.getCategoryName().equalsIgnoreCase(category.getCategoryName())) {
                return true;
            }

        }

        return false;
    }

    /**
     * Each master bundle value must hold at least four comma-separated fields: name, unit string,
     * unit class and an applicability flag. With fewer fields, strs[3] throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void _creatDefaultUnitCategories() {
        unitCategories.clear();
        defaultCategories.clear();
        _categoryNameSet.clear();
        _unitCategoryMap.clear();
        ResourceBundle rb = ResourceBundle.getBundle(MASTER_UNIT_CATEGORIES_PATH);
        if (rb != null) {

            Enumeration<String> e = rb.getKeys();

            List keyList = Collections.list(e);
            // Sorting the keys makes the default categories enter the list in alphabetical key
            // order, which the first-match lookups below depend on until other categories are
            // sorted in.
            Collections.sort(keyList);

            Enumeration keys = java.util.Collections.enumeration(keyList);

            while (keys.hasMoreElements()) {
                String key = keys.nextElement().toString();
                if (key.equalsIgnoreCase("porosity.category.key")) {
                }
                if (key.equals("gas.flowrate.category.key")) {
                }
                String value = rb.getString(key);
                if (value != null) {
                    String[] strs = value.split(",");
                    // Any value other than "true", in any case, makes the category not applicable.
                    boolean applicable = strs[3].equalsIgnoreCase("true");
                    UnitCategory category = new UnitCategory(key, strs[0], strs[1], strs[2], applicable);
                    category.setOther(false);
                    unitCategories.add(category);
                    defaultCategories.add(category);
                    _categoryNameSet.add(category.getCategoryName());
                    _unitCategoryMap.put(category.getCategoryName(), category);
                }
            }
            System.out.println("--------------------------------");
            System.out.println("Unit Categories Initialized");
        }
    }

    public static TreeSet<String> getCategoryNameSet() {
        return _categoryNameSet;
    }

    /**
     * Appends ".si" to the key, so "length" is looked up as "length.si". Returns null before init
     * or when that key is absent.
     */
    public static String getSISymbol(String key) {
        String symbol = null;
        if (siBundle != null) {
            String key1 = key + ".si";
            if (siBundle.containsKey(key1)) {
                symbol = siBundle.getString(key1);
            }
        }
        return symbol;
    }

    /**
     * Returns the first category whose name matches ignoring case, or null. unitCategories must
     * already exist, so init has to run first.
     */
    public static UnitCategory getUnitCategoryForName(String categoryName) {
        UnitCategory temp = null;
        UnitCategory uc;
        for (int i = 0; i < unitCategories.size(); i++) {
            uc = unitCategories.get(i);
            if (uc.getCategoryName().equalsIgnoreCase(categoryName)) {
                temp = uc;
                break;
            }
        }
        return temp;
    }

    /**
     * Matches on the unit class and returns the first category in list order.
     */
    public static UnitCategory getUnitCategoryForClass(String unitClass) {
        UnitCategory temp = null;
        UnitCategory uc;
        for (int i = 0; i < unitCategories.size(); i++) {
            uc = unitCategories.get(i);
            if (uc.getUnitClass().equalsIgnoreCase(unitClass)) {
                temp = uc;
                break;
            }
        }
        return temp;
    }

    /**
     * Accepts either a category name or a unit class. It returns the stored unit class of the
     * first category that matches either way, so the case of the result can differ from the input.
     */
    public static String getUnitClassForCategory(String categoryName) {

        String unitClass = null;
        UnitCategory uc;
        for (int i = 0; i < unitCategories.size(); i++) {
            uc = unitCategories.get(i);
            if (uc.getCategoryName().equalsIgnoreCase(categoryName) || uc.getUnitClass().equalsIgnoreCase(categoryName)) {
                unitClass = uc.getUnitClass();
                break;
            }
        }
        return unitClass;
    }

    /**
     * Normalises case to the stored spelling. For example, "temperature" returns "Temperature" if
     * that is how the category was stored.
     */
    public static String getMatchingCategory(String categoryName) {

        String matchingCategory = null;
        UnitCategory uc;
        for (int i = 0; i < unitCategories.size(); i++) {
            uc = unitCategories.get(i);
            if (uc.getCategoryName().equalsIgnoreCase(categoryName)) {
                matchingCategory = uc.getCategoryName();
                break;
            }
        }
        return matchingCategory;
    }

    /**
     * Same lookup as getSISymbol, using the ".oilfield" suffix against the oilfield bundle.
     */
    public static String getOilFieldSymbol(String key) {
        String symbol = null;
        if (oilFieldBundle != null) {
            String key1 = key + ".oilfield";
            if (oilFieldBundle.containsKey(key1)) {
                symbol = oilFieldBundle.getString(key1);
            }
        }
        return symbol;
    }

    /**
     * Lazily initialises the registry. An empty list also triggers init, so a master bundle with
     * no entries re-runs init on every call. The live list is returned, not a copy.
     */
    public static List<UnitCategory> getUnitCategories() {
        if (unitCategories == null) {
            unitCategories = new ArrayList<UnitCategory>();
            init();
        } else if (unitCategories.isEmpty()) {
            init();
        }
        return unitCategories;
    }

    public static List<UnitCategory> getOtherCategories() {
        return otherCategories;
    }

    /**
     * Unlike getUnitCategories, this never initialises and returns null before init.
     */
    public static List<UnitCategory> getUnitCategyList() {
        return unitCategories;
    }

    /**
     * Values are split on commas without trimming, so "m, ft" yields "m" and " ft". Returns null
     * before init or when the key is missing.
     */
    public static String[] getPossibleUnitOptions(String key) {
        String options[] = null;

        if (possibleUnitsBundle != null) {
            if (possibleUnitsBundle.containsKey(key)) {
                String val = possibleUnitsBundle.getString(key);
                if (val != null) {

                    options = val.split(",");
                }

            }
        }
        return options;
    }

    /**
     * Only the first inverse category is used. If it is "velocity", the options are read from
     * "velocity.category.key.options".
     */
    public static String[] getPossibleInverseUnitOptions(String key) {
        String inverseUnitCategories[] = getInverseUnitCategories(key);
        if (inverseUnitCategories != null && inverseUnitCategories.length > 0) {
            String key2 = inverseUnitCategories[0] + ".category.key.options";
            return getPossibleUnitOptions(key2);
        }
        return null;
    }

    /**
     * First tries the possible-units bundle under the category key plus ".options". Otherwise it
     * returns the unit options of the first category in unitCategories that shares the unit class,
     * ignoring case, and has a UOM, which may be uc itself. It returns null when none qualifies.
     */
    public static String[] getPossibleUnitsForCategory(UnitCategory uc) {
        String options[] = null;
        String key = uc.getKey();
        String key2 = key + ".options";
            options = getPossibleUnitOptions(key2);
            if (options == null) {
            String unitClass = uc.getUnitClass();
            
            UnitCategory uc1;
            for (int i = 0; i < unitCategories.size(); i++) {
                uc1 = unitCategories.get(i);
                options = getPossibleUnitOptions(key2);

                if (uc1.getUnitClass().equalsIgnoreCase(unitClass)) {
                    UOM uom = uc1.getUom();
                    if (uom != null) {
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
     * Same lookup as getPossibleUnitsForCategory, but the fallback scans otherCategories. That
     * list is null until initializeOtherCategories has run, so the fallback needs it.
     */
    public static String[] getPossibleUnitsForCategory2(UnitCategory uc) {
        String options[] = null;
        String key = uc.getKey();
        String key2 = key + ".options";
            options = getPossibleUnitOptions(key2);
        if (options == null) {
            String unitClass = uc.getUnitClass();
            
            UnitCategory uc1;
            for (int i = 0; i < otherCategories.size(); i++) {
                uc1 = otherCategories.get(i);
                options = getPossibleUnitOptions(key2);
                if (uc1.getUnitClass().equalsIgnoreCase(unitClass)) {
                    UOM uom = uc1.getUom();
                    if (uom != null) {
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
     * Null or blank classes give null. Otherwise the unit class is the key into this package's
     * NbBundle messages, and the resulting symbol is matched ignoring case against the POSC unit
     * dictionary. Any exception, such as a missing message key, is printed and yields null.
     */
    public static UOM createUOM(String unitClass) {

        if (unitClass == null || unitClass.trim().isEmpty()) {
            return null;
        }
        UOM uom = null;
        try {
            String symbol = NbBundle.getMessage(UOMRegistry.class, unitClass);
            if (symbol != null) {
                UnitDictionaryType dict = PoscUnitsXMLParser.getInstance().getMatchingTypeIgnoreCase(symbol);
                uom = new UOM(dict.getName(), unitClass, symbol);
            }
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }

        return uom;

    }

    /**
     * Wraps createUOM and discards any exception, returning null in that case.
     */
    public static UOM createUnit(String unitClass) {
        UOM unit = null;

        try {
            unit = createUOM(unitClass);
        } catch (Exception e) {
        }

        return unit;
    }

    /**
     * Returns the constant's own spelling for a case-insensitive match: "LENGTH" gives "length"
     * and "casing collar locator" gives "Casing Collar Locator". Names outside this fixed set give
     * null, and a null name throws NullPointerException.
     */
    public static String getMatchingUnitClass(String name) {

        String match = null;
        if (name.equalsIgnoreCase(CCL)) {
            match = CCL;
        }
        if (name.equalsIgnoreCase(LENGTH)) {
            match = LENGTH;
        }
        if (name.equalsIgnoreCase(TIME)) {
            match = TIME;
        }

        if (name.equalsIgnoreCase(TEMPERATURE)) {
            match = TEMPERATURE;
        }
        if (name.equalsIgnoreCase(ANGULAR_VELOCITY)) {
            match = ANGULAR_VELOCITY;
        }

        if (name.equalsIgnoreCase(AREA)) {
            match = AREA;
        }

        if (name.equalsIgnoreCase(CONDUCTIVITY)) {
            match = CONDUCTIVITY;
        }

        if (name.equalsIgnoreCase(CONDUCTIVITY)) {
            match = CONDUCTIVITY;
        }
        if (name.equalsIgnoreCase(DENSITY)) {
            match = DENSITY;
        }
        if (name.equalsIgnoreCase(EMW)) {
            match = EMW;
        }
        if (name.equalsIgnoreCase(FLOWRATE)) {
            match = FLOWRATE;
        }

        if (name.equalsIgnoreCase(FRACTION)) {
            match = FRACTION;
        }

        if (name.equalsIgnoreCase(PERMEABILITY)) {
            match = PERMEABILITY;
        }

        if (name.equalsIgnoreCase(POROSITY)) {
            match = POROSITY;
        }

        if (name.equalsIgnoreCase(PRESSURE)) {
            match = PRESSURE;
        }

        if (name.equalsIgnoreCase(UCS)) {
            match = UCS;
        }

        if (name.equalsIgnoreCase(GAMMA)) {
            match = GAMMA;
        }

        if (name.equalsIgnoreCase(PRESSURE_GRADIENT)) {
            match = PRESSURE_GRADIENT;
        }

        if (name.equalsIgnoreCase(RESISTIVITY)) {
            match = RESISTIVITY;
        }

        if (name.equalsIgnoreCase(SLOWNESS)) {
            match = SLOWNESS;
        }

        return match;
    }

    /**
     * Lowercases the category before the lookup, so "Velocity" reads the "velocity" key. A missing
     * key, or a bundle not yet loaded, ends in the catch and returns null. Otherwise the
     * comma-separated value is returned as an array.
     */
    public static String[] getInverseUnitCategories(String category) {
        if (category == null) {
            return null;
        }
        String key = category.toLowerCase();
        String string = null;
        try {
            string = inverseUnitCategoriesBundle.getString(key);
        } catch (Exception e) {

        }
        if (string != null) {
            return string.split(",");
        }

        return null;
    }

    /**
     * Checks only the fixed inverseUnitCategories array, not the inverse bundle. A null category
     * matches nothing and returns false.
     */
    public static boolean isInverseUnitCategory(String category) {
        for (String unitCategory : inverseUnitCategories) {
            if (unitCategory.equalsIgnoreCase(category)) {
                return true;
            }
        }

        return false;
    }
    private final static String INVERSES_UNIT_CATEGORIES_BUNDLE = "com/prinonex/unitsystem/resources/InverseUnitCategories";
    private static ResourceBundle inverseUnitCategoriesBundle;

    private static final Logger LOG = Logger.getLogger(UOMRegistry.class.getName());
    
    private static SessionFactory factory;
    private static Session _currentSession;
}
