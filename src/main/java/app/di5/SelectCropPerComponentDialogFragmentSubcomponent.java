package app.di5;

import com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment;

/**
 * Ties SelectCropPerComponentDialogFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type
 * argument.
 */
public interface SelectCropPerComponentDialogFragmentSubcomponent extends dagger.android.AndroidInjector<SelectCropPerComponentDialogFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SelectCropPerComponentDialogFragment> {
  }
}
