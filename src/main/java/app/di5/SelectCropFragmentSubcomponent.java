package app.di5;

import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.view.SelectCropFragment;

/**
 * Ties SelectCropFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface SelectCropFragmentSubcomponent extends dagger.android.AndroidInjector<SelectCropFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SelectCropFragment> {
  }
}
