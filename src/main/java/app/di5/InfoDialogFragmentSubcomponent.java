package app.di5;

import com.jalnenor.scoutingapp.views.InfoDialogFragment;

/**
 * Ties InfoDialogFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface InfoDialogFragmentSubcomponent extends dagger.android.AndroidInjector<InfoDialogFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<InfoDialogFragment> {
  }
}
