/*
 * Tests GenericUnitSelectionDialog, which each test builds on the Swing thread after setUp has
 * restarted the module and saved Pressure as the only favourite. tearDown disposes the dialog and
 * deletes the favourites file. The helpers reach private form fields through
 * ModuleTestSupport.field, find tree nodes by their text, select a group, category and unit path,
 * and click buttons by field name. The tests cover the tree's three groups, the inverse-options
 * mode, the single-unit mode that warns on OK without a unit, and Cancel and closing both counting
 * as cancelled.
 */
package com.prinonex.unitsystem.ui;

import com.prinonex.unitsystem.ModuleTestSupport;
import com.prinonex.unitsystem.util.UnitPreference_Manager;

import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class GenericUnitSelectionDialogTest {

    /**
     * Assigned by each test and disposed in tearDown on the Swing thread.
     */
    private GenericUnitSelectionDialog dialog;

    @Before
    public void setUp() {
        ModuleTestSupport.startModule();
        // Saved before any dialog is built, so the favourites group holds only Pressure.
        UnitPreference_Manager.saveUnitPrefList(new String[]{"Pressure"});
    }

    @After
    public void tearDown() throws Exception {
        SwingUtilities.invokeAndWait(() -> dialog.dispose());
        // Deleting the file removes the favourite saved in setUp, so it does not carry into other
        // test classes.
        ModuleTestSupport.FAVOURITES_FILE.delete();
    }

    /**
     * Matches a child by its exact toString text and returns null when none matches, so a wrong
     * name given to _select ends in a NullPointerException.
     */
    private static DefaultMutableTreeNode _child(TreeNode parent, String name) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).toString().equals(name)) {
                return (DefaultMutableTreeNode) parent.getChildAt(i);
            }
        }
        return null;
    }

    private void _select(String group, String category, String unit) {
        JTree tree = ModuleTestSupport.field(dialog, "unitsTree");
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        // Setting the selection path, with no click, is enough for getUom to report the chosen
        // unit.
        tree.setSelectionPath(new TreePath(_child(_child(_child(root, group), category), unit).getPath()));
    }

    private void _click(String buttonName) {
        ((JButton) ModuleTestSupport.field(dialog, buttonName)).doClick();
    }

    @Test
    public void treeGroupsFavouriteDefaultAndOtherCategoriesAndGivesTheSelectedUnit() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            dialog = new GenericUnitSelectionDialog(null, false);
            JTree tree = ModuleTestSupport.field(dialog, "unitsTree");
            TreeNode root = (TreeNode) tree.getModel().getRoot();
            assertEquals(3, root.getChildCount());
            // The trailing space is part of the group's text; without it _child finds nothing.
            TreeNode favourites = _child(root, "Favourite Categories ");
            assertEquals(1, favourites.getChildCount());
            assertEquals(5, _child(favourites, "Pressure").getChildCount());
            assertEquals(12, _child(root, "Default Categories").getChildCount());
            assertNotNull(_child(root, "Other Categories"));
            // Velocity shows three units in the plain mode; the next test finds us/ft under it
            // only with inverse options on.
            assertEquals(3, _child(_child(root, "Default Categories"), "Velocity").getChildCount());

            _select("Default Categories", "Temperature", "degF");
            assertEquals("degF", dialog.getUom().getCurrentUnitSymbol());
            assertEquals("Temperature", dialog.getUom().getCategory());
            assertEquals("temperature", dialog.getUom().getType());
        });
    }

    @Test
    public void inverseOptionsModeAddsTheInverseUnits() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The third argument true turns on inverse options, which adds the slowness units
            // under Velocity.
            dialog = new GenericUnitSelectionDialog(null, false, true);
            _select("Default Categories", "Velocity", "us/ft");
            assertEquals("us/ft", dialog.getUom().getCurrentUnitSymbol());
        });
    }

    @Test
    public void singleUnitModeNeedsALeafForOk() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The String argument selects the single-unit mode, in which OK requires a unit leaf
            // to be selected.
            dialog = new GenericUnitSelectionDialog(null, false, "GEOSmart3D");
            dialog.setVisible(true);
        });
        // The click is queued with invokeLater so this thread is free to look for the warning,
        // which may hold the Swing thread until it is closed.
        SwingUtilities.invokeLater(() -> _click("okButton"));
        JDialog warning = null;
        // Polls up to 100 times at 50 ms intervals, about five seconds in all, for a showing
        // JDialog titled Warning.
        for (int i = 0; i < 100 && warning == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog && "Warning".equals(((JDialog) window).getTitle())) {
                    warning = (JDialog) window;
                }
            }
        }
        assertNotNull("no warning for OK without a unit", warning);
        final JDialog shown = warning;
        SwingUtilities.invokeAndWait(() -> shown.dispose());
        SwingUtilities.invokeAndWait(() -> {
            // After the warning closes, the dialog is still open; with a unit leaf selected, OK
            // hides it, leaves it not cancelled and reports bar under Pressure.
            assertTrue(dialog.isVisible());
            _select("Default Categories", "Pressure", "bar");
            _click("okButton");
            assertFalse(dialog.isVisible());
            assertFalse(dialog.isCanceled());
            assertEquals("bar", dialog.getUnit());
            assertEquals("Pressure", dialog.getCategory());
        });
    }

    @Test
    public void cancelAndClosingCountAsCancel() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            dialog = new GenericUnitSelectionDialog(null, false, "GEOSmart3D");
            dialog.setVisible(true);
            _click("cancelButton");
            assertTrue(dialog.isCanceled());
            assertFalse(dialog.isVisible());
            dialog.dispose();

            dialog = new GenericUnitSelectionDialog(null, false);
            dialog.setVisible(true);
            // Dispatching WINDOW_CLOSING runs the same handling as the title-bar close, which must
            // also mark the dialog cancelled.
            dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
            assertTrue(dialog.isCanceled());
        });
    }
}
