/*
 * Empty class holding only a private logger, with no behavior.
 */
package com.prinonex.unitsystem;

import java.util.logging.Logger;

public class PrinonexDerivedUnit {
    private static final Logger LOG = Logger.getLogger(PrinonexDerivedUnit.class.getName());

}
