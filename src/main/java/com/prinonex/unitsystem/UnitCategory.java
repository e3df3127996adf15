package com.prinonex.unitsystem;

import java.util.logging.Logger;

/**
 * This class represents meta-data for a unit category like length, temperature,
 * flowrate etc.
 *
 * This class has 4 fields : key , categoryName, unitString, unitClass
 *
 * 1. <code> categoryName </code> is a short hand name to be used widely within
 * the application. For example "Tortuosity" for unit class "dimensionless".
 *
 * 2. <code> unitString </code> is another name of the category that can be
 * used as a field in a schema.
 *
 * 3. <code> key </code> identifies the category in the resource bundles.
 *
 * 4. unitClass: A qualifying name that matches a POSC dictionary type name so
 * that the initially loaded UOM can be obtained
 */
public class UnitCategory implements Comparable<UnitCategory> {

    //The actual category name could be "Temperature"
    private String categoryName;
    /**
     * The constructor always overwrites this with its argument.
     */
    private boolean applicable = true;
    private String unitString;
    private String unitClass;
    private UOM uom;
    private String key;
    private boolean other = false;

    /**
     * Creating a category also builds its UOM through UOMRegistry.createUOM. When that fails it
     * returns null, so uom can be null without the catch block running.
     */
    public UnitCategory(String key, String name, String unitString, String unitClass, boolean applicable) {

        this.key = key;
        categoryName = name;
        this.applicable = true;
        this.unitString = unitString;
        this.unitClass = unitClass;
        this.applicable = applicable;
        try {
            uom = UOMRegistry.createUOM(unitClass);

        } catch (Exception e) {

            System.out.println("Could not create category : " + name);

        }
    }

    /**
     * Leaves every field null. It is used by copy(), which fills the fields afterwards.
     */
    public UnitCategory() {
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isApplicable() {
        return applicable;
    }

    public void setApplicable(boolean applicable) {
        this.applicable = applicable;
    }

    public String getUnitString() {
        return unitString;
    }

    public void setUnitString(String unitString) {
        this.unitString = unitString;
    }

    public String getUnitClass() {
        return unitClass;
    }

    public void setUnitClass(String unitClass) {
        this.unitClass = unitClass;
    }

    public UOM getUom() {
        return uom;
    }

    public void setUom(UOM uom) {
        this.uom = uom;
    }

    public String getKey() {
        return key;
    }

    private static final Logger LOG = Logger.getLogger(UnitCategory.class.getName());
    
    @Override
    public int compareTo(UnitCategory o) {
        // Case-sensitive ordering. A null categoryName throws NullPointerException.
        return categoryName.compareTo(o.getCategoryName());
    }

    /**
     * The new category shares the same UOM instance with this one and does not create a new one.
     */
    public UnitCategory copy() {
        UnitCategory ucCopy = new UnitCategory();
        ucCopy.setApplicable(isApplicable());
        ucCopy.setCategoryName(getCategoryName());
        ucCopy.setOther(isOther());
        ucCopy.setUnitClass(getUnitClass());
        ucCopy.setUom(getUom());
        ucCopy.setUnitString(getUnitString());
        ucCopy.key = getKey();
        return ucCopy;



    }
}
