package app.di5;

import com.jalnenor.scoutingapp.usecase.onboarding.selectcrops.view.SelectCropFragment;

/**
 * Ties SelectCropFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface SelectCropFragmentSubcomponent extends lu.b_2<SelectCropFragment> {
  interface Builder extends lu.b_2.a_2<SelectCropFragment> {
  }
}
