/*
 * Module startup hook: when the platform restores the module, restored loads the POSC units
 * dictionary through the singleton parser, then runs UOMRegistry.init and
 * initializeOtherCategories, in that order.
 */
package com.prinonex.unitsystem;

import com.prinonex.unitsystem.util.PoscUnitsXMLParser;

import java.util.logging.Logger;

import org.openide.modules.ModuleInstall;

public class Installer extends ModuleInstall{

    @Override
    public void restored() {
        PoscUnitsXMLParser.getInstance().parse();
        UOMRegistry.init();
        UOMRegistry.initializeOtherCategories();
    }
    private static final Logger LOG = Logger.getLogger(Installer.class.getName());
    
}
