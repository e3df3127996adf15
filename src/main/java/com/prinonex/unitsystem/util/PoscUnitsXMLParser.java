/*
 * Loads a unit-of-measure dictionary from an XML resource on the classpath with JAXB and keeps its
 * units for lookup. parse() unmarshals the document, stores the unit list and rebuilds a map keyed
 * by annotation from it. The lookup methods read that list and map. One shared instance comes from
 * getInstance(), and parse() must run on it before any lookup, since the list stays null until
 * then and the lookups would throw.
 */
package com.prinonex.unitsystem.util;

import com.prinonex.unitsystem.PrinonexBaseUnit;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import javolution.util.FastList;

import org.openide.util.Exceptions;
import org.posc.schemas.ConversionType;
import org.posc.schemas.UnitDictionaryType;
import org.posc.schemas.UnitOfMeasureDictionary;

public class PoscUnitsXMLParser {
    private static PoscUnitsXMLParser singleton = null;
    /**
     * Resolved through the class loader, so the path is relative to the classpath root rather than
     * to this package.
     */
    private final String POSC_UNITS_XML = "com/prinonex/unitsystem/util/poscUnits22.xml";

    private FastList<PrinonexBaseUnit> baseUnitList;
    /**
     * Units in document order; the fallback scans and getUnitOptions walk this list, so their
     * results follow that order.
     */
    private List<UnitDictionaryType> unitDictType;
    /** holds <annotation, unit dictionary type> **/
    private HashMap<String, UnitDictionaryType> unitDictTable = new HashMap<String, UnitDictionaryType>();

    private PoscUnitsXMLParser() {

    }

    public FastList<PrinonexBaseUnit> getBaseUnitList() {
        return this.baseUnitList;
    }

    public void parse() {
        try {
            System.out.println(" Initializing Unit System.....");
            // create a JAXBContext
            JAXBContext jc = JAXBContext.newInstance("org.posc.schemas");
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            // A missing resource gives a null URL and the unmarshal call then fails; like every
            // other exception here it is printed by the catch and swallowed, leaving any earlier
            // parse results in place.
            URL url = getClass().getClassLoader().getResource(POSC_UNITS_XML);
            UnitOfMeasureDictionary uomDict = (UnitOfMeasureDictionary) unmarshaller.unmarshal(url);

            System.out.println(" Unmarshalling successful ...");

            UnitOfMeasureDictionary.UnitsDefinition unitDef = uomDict.getUnitsDefinition();

            // get units of measures
            unitDictType = unitDef.getUnitOfMeasure();
            // The map is rebuilt right after the list is replaced so both describe the same units.
            _populateUnitDictTypeTable();

            int unitDictSize = unitDictType.size();

            System.out.println("=================================================================");
            System.out.println("DUMPING UNIT DICTIONARY TYPE...");
            for (int i = 0; i < unitDictSize; ++i) {
                UnitDictionaryType type = unitDictType.get(i);
            }
        } catch (Exception e) {
            Exceptions.printStackTrace(e);
        }
    }

    private void _populateUnitDictTypeTable() {
        // Cleared first so annotations from an earlier parse do not linger; when two units share
        // an annotation, the later one overwrites the earlier one in the map.
        this.unitDictTable.clear();

        for (int i = 0; i < unitDictType.size(); ++i) {
            UnitDictionaryType dictionaryType = unitDictType.get(i);
            unitDictTable.put(dictionaryType.getAnnotation(), dictionaryType);
        }
    }

    public List<UnitDictionaryType> getUnitDictType() {
        // Read-only view over the current list; a later parse() assigns a new list, so a view
        // taken earlier keeps showing the old units.
        return Collections.unmodifiableList(unitDictType);
    }

    /**
     * Created on the first call; every later call returns the same instance together with its
     * parsed state.
     */
    public static PoscUnitsXMLParser getInstance() {
        if (singleton == null)
            singleton = new PoscUnitsXMLParser();
        return singleton;
    }

    public UnitDictionaryType getMatchingType(String type) {
        // Exact, case-sensitive lookup in the map first; the list scan below only runs when the
        // map has no entry, and null is returned if the scan also finds nothing.
        UnitDictionaryType match = this.unitDictTable.get(type);
        if (match == null) {
            // fall back to a linear scan of all types
            for (int i = 0; i < unitDictType.size(); ++i) {
                UnitDictionaryType t = unitDictType.get(i);
                if (t.getAnnotation().equals(type)) {
                    match = t;
                    break;
                }
            }
        }
        return match;
    }

    public UnitDictionaryType getMatchingTypeIgnoreCase(String type) {
        UnitDictionaryType match = this.unitDictTable.get(type);
        // An exact map hit wins; otherwise the first unit in list order whose annotation matches
        // ignoring case is returned, or null if none does. For example "FT" finds a unit annotated
        // "ft" only through the scan.
        if (match == null) {
            // fall back to a linear scan of all types
            for (int i = 0; i < unitDictType.size(); ++i) {
                UnitDictionaryType t = unitDictType.get(i);
                if (t.getAnnotation().equalsIgnoreCase(type)) {
                    match = t;
                    break;
                }
            }
        }
        return match;
    }

    /**
     * Collects, in list order, the annotation of every unit whose base unit equals type ignoring
     * case, plus type itself when a unit's annotation equals it exactly. For example, with units
     * "ft" and "in" whose base unit is "m" plus a unit "m", asking for "m" yields those three in
     * list order; a unit whose base unit is its own annotation is added twice.
     */
    public ArrayList<String> getUnitOptions(String type) {
        ArrayList<String> unitOptions = new ArrayList<String>();
        int listSize = unitDictType.size();

        for (int i = 0; i < listSize; ++i) {
            UnitDictionaryType t = unitDictType.get(i);

            ConversionType conversionType = t.getConversionToBaseUnit();
            if (conversionType != null) {
                String baseUnit = conversionType.getBaseUnit();
                if (baseUnit != null && baseUnit.equalsIgnoreCase(type)) {
                    unitOptions.add(t.getAnnotation());
                }
            }

            if (t.getAnnotation().equals(type)) {
                unitOptions.add(type);
            }
        }
        return unitOptions;
    }

    private static final Logger LOG = Logger.getLogger(PoscUnitsXMLParser.class.getName());
}
