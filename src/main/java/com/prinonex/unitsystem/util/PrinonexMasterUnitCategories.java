package com.prinonex.unitsystem.util;

/**
 * One master unit category as a masterUnitCategories bundle entry holds it: its key, then
 * "categoryName,unitString,unitClass,applicable". JAXB binds it through its getters and setters.
 */
public class PrinonexMasterUnitCategories {

    private String key;
    private String categoryName;
    /**
     * Holds the second comma-separated field of the entry, after categoryName.
     */
    private String unitString;
    private String unitClass;
    /**
     * A primitive, so an entry whose applicable value is never set reads false.
     */
    private boolean applicable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public boolean isApplicable() {
        return applicable;
    }

    public void setApplicable(boolean applicable) {
        this.applicable = applicable;
    }
}
