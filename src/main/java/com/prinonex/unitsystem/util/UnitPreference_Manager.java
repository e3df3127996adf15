package com.prinonex.unitsystem.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.openide.util.Exceptions;

/**
 * This class is used to deal with saving and getting the preferred units selected by the user.
 */

public class UnitPreference_Manager {    
    
    /**
     * Relative path, resolved against the working directory of the process.
     */
    private static final String FILE_PATH="resources/favoriteUnits.properties";
    

    public UnitPreference_Manager() {
        
    }
      
    
    /**
     * Gets the properties object if the file is readable else returns null.
     * @return Properties
     */
    private static Properties getUnitPrefProperties() {
       
        // A missing or unreadable file yields null rather than empty properties.
        Properties properties = new Properties();
        InputStream input = null;
        try {
            input = new FileInputStream(FILE_PATH);
            properties.load(input);

        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                }
            }
        }
        return properties;
    }
    
    /**
     * Retrieves the preferred units.
     * @return String array of preferred units preferred by the user.
     */
    public static String[] getSelectedUnitPrefList() {
        Properties unitPrefProperties = getUnitPrefProperties();
        if (unitPrefProperties != null) {
            Object unitPreferences = unitPrefProperties.get("Unit_Preferences");
            if (unitPreferences != null) {
                // The stored value is split on commas without trimming, so a unit name containing
                // a comma cannot round-trip.
                return unitPreferences.toString().split(",");
            }
        }
        return null;
    }
    
    /**
     * Saves the preferred units in properties file. 
     * @param prefereUnits
     */
     public static void saveUnitPrefList(String[] prefereUnits) {
        FileOutputStream output = null;
        try {
            String str = "";
            for (int i = 0; i < prefereUnits.length; i++) {
                if (i == prefereUnits.length - 1) {
                    str += prefereUnits[i];
                } else {
                    str += prefereUnits[i] + ",";
                }
            }
            Properties unitPrefProperties = new Properties();
            if (!str.equals("")) {
                unitPrefProperties.put("Unit_Preferences", str);
            }
            File f = new File(FILE_PATH);
            output = new FileOutputStream(f);
            unitPrefProperties.store(output, null);

        } catch (Exception ex) {
            Exceptions.printStackTrace(ex);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }
    }

}
