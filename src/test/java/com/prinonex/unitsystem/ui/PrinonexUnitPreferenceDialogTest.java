/*
 * Drives the unit preference dialog from start to finish. Each test opens the dialog through its
 * system action, toggles category check boxes on the event thread, and presses OK or Cancel. It
 * then checks the favourites list that UnitPreference_Manager returns. The first test also builds
 * a display-units dialog to confirm that it hides every non-favourite category. setUp and tearDown
 * both delete the favourites file, so nothing saved by one test reaches the next.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.UOMRegistry;
import com.prinonex.unitsystem.action.PrinonexUnitPreferenceAction;
import com.prinonex.unitsystem.util.UnitPreference_Manager;

import java.awt.Window;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.openide.util.actions.SystemAction;

import static org.junit.Assert.*;

/**
 * Tools > Unit Preferences, from the action to the favourites that the other dialogs show.
 */
public class PrinonexUnitPreferenceDialogTest {

    @Before
    public void setUp() {
        // Deleted before startModule so each test begins with no saved favourites file.
        ModuleTestSupport.FAVOURITES_FILE.delete();
        ModuleTestSupport.startModule();
    }

    @After
    public void tearDown() {
        // Removed again so favourites written by OK do not stay on disk after the test.
        ModuleTestSupport.FAVOURITES_FILE.delete();
    }

    /** Opens the dialog through the action and waits for it on the event thread. */
    private static PrinonexUnitPreferenceDialog _open() throws Exception {
        SystemAction.get(PrinonexUnitPreferenceAction.class).performAction();
        // Polls every 50 ms, up to 100 times (about five seconds), for a dialog of this type; the
        // isShowing check skips one left hidden by an earlier open.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof PrinonexUnitPreferenceDialog && window.isShowing()) {
                    return (PrinonexUnitPreferenceDialog) window;
                }
            }
        }
        // Reached only after the whole wait passes with no such dialog showing.
        throw new AssertionError("Unit Preferences did not open");
    }

    /**
     * Flips each check box whose text matches one of the given names, rather than setting it, so
     * naming an already ticked category unticks it. It then clicks the button field with the given
     * name. All of this runs in one invokeAndWait, so the click's work is done on the event thread
     * before this returns.
     */
    private static void _tickAndPress(final PrinonexUnitPreferenceDialog dialog, final String button, final String... categories) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (JCheckBox box : (JCheckBox[]) ModuleTestSupport.field(dialog, "categoryBoxes")) {
                for (String category : categories) {
                    if (box.getText().equals(category)) {
                        box.setSelected(!box.isSelected());
                    }
                }
            }
            ((JButton) ModuleTestSupport.field(dialog, button)).doClick();
        });
    }

    @Test
    public void okSavesTheTickedCategoriesThatTheDisplayUnitsDialogThenShows() throws Exception {
        PrinonexUnitPreferenceDialog dialog = _open();
        // One check box per registered unit category.
        assertEquals(UOMRegistry.getUnitCategories().size(), ((JCheckBox[]) ModuleTestSupport.field(dialog, "categoryBoxes")).length);
        // With no favourites saved, toggling Density and Pressure ticks them.
        _tickAndPress(dialog, "okButton", "Density", "Pressure");
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[]{"Density", "Pressure"}, UnitPreference_Manager.getSelectedUnitPrefList());

        SwingUtilities.invokeAndWait(() -> {
            // A new display dialog picks up the saved favourites: its favourites box starts ticked
            // and only the two favourite rows stay visible.
            UnitCategoriesDialog display = new UnitCategoriesDialog(null, false, UOMRegistry.getUnitCategories(), "Oilfield");
            assertTrue(((JCheckBox) ModuleTestSupport.field(display, "favrUnitjCheckBox")).isSelected());
            JLabel[] names = ModuleTestSupport.field(display, "categoryNames");
            JComboBox[] boxes = ModuleTestSupport.field(display, "unitBoxes");
            for (int i = 0; i < names.length; i++) {
                boolean favourite = names[i].getText().equals("Density") || names[i].getText().equals("Pressure");
                // The label text is the assertion message, so a failure names the category.
                assertEquals(names[i].getText(), favourite, names[i].isVisible());
                assertEquals(favourite, boxes[i].isVisible());
            }
            display.dispose();
        });
    }

    @Test
    public void cancelKeepsTheSavedFavouritesAndOkWithNoneClearsThem() throws Exception {
        // Favourites are saved directly before the dialog opens, so the dialog must load them and
        // tick Mass.
        UnitPreference_Manager.saveUnitPrefList(new String[]{"Mass"});
        PrinonexUnitPreferenceDialog dialog = _open();
        // Mass is the fifth category in name order.
        assertTrue(((JCheckBox[]) ModuleTestSupport.field(dialog, "categoryBoxes"))[4].isSelected());
        // Density is toggled but Cancel discards it, so the saved list is still only Mass.
        _tickAndPress(dialog, "cancelButton", "Density");
        assertArrayEquals(new String[]{"Mass"}, UnitPreference_Manager.getSelectedUnitPrefList());

        // A fresh dialog opens with only Mass ticked; unticking it and pressing OK saves no
        // favourites, after which the manager returns null rather than an empty array.
        _tickAndPress(_open(), "okButton", "Mass");
        assertNull(UnitPreference_Manager.getSelectedUnitPrefList());
    }
}
