package app.di5;

import com.jalnenor.scoutingapp.screen.dialog.confirmation.view.ConfirmationDialogFragment;

/**
 * Ties ConfirmationDialogFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface ConfirmationDialogFragmentSubcomponent extends lu.b_2<ConfirmationDialogFragment> {
  interface Builder extends lu.b_2.a_2<ConfirmationDialogFragment> {
  }
}
