package app.di5;

import com.jalnenor.scoutingapp.views.InfoDialogFragment;

/**
 * Ties InfoDialogFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface InfoDialogFragmentSubcomponent extends lu.b_2<InfoDialogFragment> {
  interface Builder extends lu.b_2.a_2<InfoDialogFragment> {
  }
}
