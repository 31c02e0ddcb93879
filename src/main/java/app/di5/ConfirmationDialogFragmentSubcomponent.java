package app.di5;

import com.jalnenor.scoutingapp.screen.dialog.confirmation.view.ConfirmationDialogFragment;

/**
 * Ties ConfirmationDialogFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface ConfirmationDialogFragmentSubcomponent extends dagger.android.AndroidInjector<ConfirmationDialogFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ConfirmationDialogFragment> {
  }
}
