/*
 * Keeps a set of display unit symbols in fields, each with a default, and moves them to and from
 * an XML properties file. initialize reads the file into a fresh Properties object, but only if
 * the file exists. It then copies four keys back into their fields, each falling back to the same
 * default the field starts with. save rebuilds the Properties object from six fields and writes it
 * to the file. Both methods catch any Exception silently, so a failed read or write changes no
 * field and reports nothing.
 */
package com.prinonex.unitsystem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;
import java.util.logging.Logger;

public class DisplayUnitSettings {

    private String mdUnit = "m";
    private String pwfUnit = "psi";
    private String surveyUnit = "ft";
    private String tubularUnit = "ft";
    private String wellinfoDepthUnit = "ft";
    private String waterDensityUnit = "kg/m3";
    private String gorUnit = "scf(60F)/bbl";
    private Properties displayProperties;
    /**
     * Property keys used in the XML file: save writes every key except MEASURED_DEPTH_UNIT, and
     * initialize reads only the survey, tubular, water density and gor keys.
     */
    private static final String MEASURED_DEPTH_UNIT = "md.depth.unit";   //NOI18N
    private static final String PWF_UNIT = "pwf.display.unit";   //NOI18N
    private static final String SURVEY_UNIT = "survey.display.unit";   //NOI18N
    private static final String TUBULAR_UNIT = "tubular.display.unit";   //NOI18N
    private static final String WELLINFO_UNIT = "wellinfoDepth.display.unit";   //NOI18N
    private static final String WATER_DENSITY_UNIT = "waterdensity.display.unit";   //NOI18N
    private static final String GOR_UNIT = "gor.display.unit";   //NOI18N

    public void initialize(File settingsFile) {
        if (settingsFile != null && settingsFile.exists()) {
            try {
                displayProperties = new Properties();
                BufferedInputStream bi = new BufferedInputStream(new FileInputStream(settingsFile));
                // loadFromXML expects the Properties XML document format, which is the format save
                // writes with storeToXML; if parsing fails, the assignments below are skipped and
                // the fields keep their current values.
                displayProperties.loadFromXML(bi);

                surveyUnit = displayProperties.getProperty(SURVEY_UNIT, "ft");
                tubularUnit = displayProperties.getProperty(TUBULAR_UNIT, "ft");
                waterDensityUnit = displayProperties.getProperty(WATER_DENSITY_UNIT, "kg/m3");
                gorUnit = displayProperties.getProperty(GOR_UNIT, "scf(60F)/bbl");
            } catch (Exception ignore) {
            }

        }
    }

    public void save(final File settingsFile) {
        displayProperties = new Properties();
        displayProperties.setProperty(PWF_UNIT, pwfUnit);
        displayProperties.setProperty(SURVEY_UNIT, surveyUnit);
        displayProperties.setProperty(TUBULAR_UNIT, tubularUnit);
        displayProperties.setProperty(WELLINFO_UNIT, wellinfoDepthUnit);
        displayProperties.setProperty(WATER_DENSITY_UNIT, waterDensityUnit);
        displayProperties.setProperty(GOR_UNIT, gorUnit);
        // storeToXML writes UTF-8 XML with the given string as its comment; any earlier file
        // content is replaced because FileOutputStream opens without append.
        try (BufferedOutputStream bo = new BufferedOutputStream(new FileOutputStream(settingsFile))) {
            displayProperties.storeToXML(bo, "Display Units Settings");
            bo.flush();
            bo.close();
        } catch (Exception e) {
        }
    }
    private static final Logger LOG = Logger.getLogger(DisplayUnitSettings.class.getName());

}
