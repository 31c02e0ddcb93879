package app.di5;

import app.ui.ConfirmationDialogFragment2;

/**
 * Ties ConfirmationDialogFragment2 to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface ConfirmationDialogFragment2Subcomponent extends dagger.android.AndroidInjector<ConfirmationDialogFragment2> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ConfirmationDialogFragment2> {
  }
}
