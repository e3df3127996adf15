package com.prinonex.unitsystem;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * UOM.main as a typed command runs it: in a JVM where nothing has started the module.
 */
public class UOMMainTest {

    @Test
    public void mainPrintsTheConversionsAndTheUnitOptionsOfKg() {
        // No startModule here, so main must build the registry it needs on its own.
        String printed = ModuleTestSupport.printedBy(() -> UOM.main(new String[0]));
        assertTrue(printed, printed.contains(" Converted value = 262.467191601"));
        assertTrue(printed, printed.contains("Converted Value: 0.01"));
        assertTrue(printed, printed.contains("Now fetching unit options\nkg\ng\nlbm\n"));
    }
}
