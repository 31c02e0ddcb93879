package app.di5;

import com.jalnenor.scoutingapp.views.SelectCropPerComponentDialogFragment;

/**
 * Ties SelectCropPerComponentDialogFragment to lu.b_2. The empty Builder only fixes the same type
 * argument.
 */
public interface SelectCropPerComponentDialogFragmentSubcomponent extends lu.b_2<SelectCropPerComponentDialogFragment> {
  interface Builder extends lu.b_2.a_2<SelectCropPerComponentDialogFragment> {
  }
}
