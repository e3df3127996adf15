/*
 * Provides a platform action that opens the unit preference dialog over the main window.
 * asynchronous() returns false, so the platform does not run performAction on a background thread;
 * performAction still queues the dialog work with invokeLater.
 */
package com.prinonex.unitsystem.action;

import com.prinonex.unitsystem.ui.PrinonexUnitPreferenceDialog;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.openide.util.HelpCtx;
import org.openide.util.actions.CallableSystemAction;
import org.openide.windows.WindowManager;

public class PrinonexUnitPreferenceAction extends CallableSystemAction{

    /** 
    * Creates a new instance of PrinonexUnitPreferenceAction 
    */
   public PrinonexUnitPreferenceAction (){
      setEnabled (true);
   }

   public void performAction (){
      // Queuing the work lets performAction return at once, and the dialog is then built on the
      // Swing event thread.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            _unitPreferances();
         }
      });
   }

   private void _unitPreferances (){
      Frame mainWindow = WindowManager.getDefault().getMainWindow();

      PrinonexUnitPreferenceDialog dialog = new PrinonexUnitPreferenceDialog(mainWindow, true);
      int dialogWidth  = 500;
      int dialogHeight = 400;
      // The fixed 500 by 400 size is set before centring, since setLocationRelativeTo places the
      // dialog using its current size.
      dialog.setSize(dialogWidth, dialogHeight);
      dialog.setLocationRelativeTo(mainWindow);
      dialog.setVisible(true);
   }

   public String getName (){
      return "Unit Preferences";
   }

   protected String iconResource (){
      return "com/prinonex/unitsystem/ui/icons/MM.6.1.3.Tools_EditUnitCategory_16x16.png";
   }

   protected boolean asynchronous (){
      return false;
   }

   public HelpCtx getHelpCtx (){
      return HelpCtx.DEFAULT_HELP;
   }
}
