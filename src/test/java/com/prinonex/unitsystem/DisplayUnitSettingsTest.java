/*
 * Tests DisplayUnitSettings by round-tripping settings through XML property files in a temporary
 * folder. initialize reads a settings file, save writes the current units, and _load reads the
 * written file back for the assertions. The first test shows which keys initialize takes from the
 * file and which keep their defaults. The second shows that a missing file leaves six default
 * entries.
 */
package com.prinonex.unitsystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class DisplayUnitSettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the XML form that Properties.storeToXML writes, which is the form save must produce;
     * loadFromXML fails on a plain key=value file.
     */
    private static Properties _load(File file) throws Exception {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(file);
        properties.loadFromXML(in);
        in.close();
        return properties;
    }

    @Test
    public void initializeTakesTheSavedSurveyTubularDensityAndGorUnits() throws Exception {
        Properties written = new Properties();
        written.setProperty("survey.display.unit", "m");
        written.setProperty("tubular.display.unit", "in");
        written.setProperty("waterdensity.display.unit", "g/cm3");
        written.setProperty("gor.display.unit", "m3/m3");
        written.setProperty("pwf.display.unit", "kPa");
        written.setProperty("wellinfoDepth.display.unit", "m");
        File settingsFile = folder.newFile("settings.xml");
        OutputStream out = new FileOutputStream(settingsFile);
        written.storeToXML(out, null);
        out.close();

        // Only the survey, tubular, water-density and GOR units come from the file; the kPa and m
        // written for PWF and well-info depth come back as the defaults psi and ft.
        DisplayUnitSettings settings = new DisplayUnitSettings();
        settings.initialize(settingsFile);
        File saved = new File(folder.getRoot(), "saved.xml");
        settings.save(saved);

        Properties read = _load(saved);
        assertEquals("m", read.getProperty("survey.display.unit"));
        assertEquals("in", read.getProperty("tubular.display.unit"));
        assertEquals("g/cm3", read.getProperty("waterdensity.display.unit"));
        assertEquals("m3/m3", read.getProperty("gor.display.unit"));
        // The PWF and well-info depth units are not read back, and the measured-depth one is not saved.
        assertEquals("psi", read.getProperty("pwf.display.unit"));
        assertEquals("ft", read.getProperty("wellinfoDepth.display.unit"));
        assertNull(read.getProperty("md.depth.unit"));
    }

    @Test
    public void missingFileKeepsTheDefaults() throws Exception {
        DisplayUnitSettings settings = new DisplayUnitSettings();
        // A file that does not exist must not fail initialize; every unit keeps its default.
        settings.initialize(new File(folder.getRoot(), "missing.xml"));
        File saved = new File(folder.getRoot(), "saved.xml");
        settings.save(saved);

        Properties read = _load(saved);
        // Six keys are saved even from defaults; the first test shows that md.depth.unit is not
        // among them.
        assertEquals(6, read.size());
        assertEquals("ft", read.getProperty("survey.display.unit"));
        assertEquals("kg/m3", read.getProperty("waterdensity.display.unit"));
        assertEquals("scf(60F)/bbl", read.getProperty("gor.display.unit"));
    }
}
