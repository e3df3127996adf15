/*
 * Gives the tests three helpers: startModule restores the module's Installer, field reads a
 * private field by reflection, and printedBy captures System.out while a job runs.
 */
package com.prinonex.unitsystem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.openide.util.SharedClassObject;

/**
 * Starts the module as its host does and reaches the dialogs' form fields.
 */
public final class ModuleTestSupport {

    /**
     * Relative to the working directory; tests delete it to drop favourites they saved.
     */
    public static final File FAVOURITES_FILE = new File("resources/favoriteUnits.properties");

    private ModuleTestSupport() {
    }

    public static void startModule() {
        // With true, findObject creates the Installer if none exists, so repeated calls restore
        // the same instance again.
        SharedClassObject.findObject(Installer.class, true).restored();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's own class, not its superclasses; any
            // failure is rethrown as IllegalStateException.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the job and returns what it printed. */
    public static String printedBy(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // System.out is restored in finally even when the job throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
