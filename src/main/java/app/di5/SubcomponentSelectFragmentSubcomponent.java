package app.di5;

import com.jalnenor.scoutingapp.usecase.subcomponentselect.view.SubcomponentSelectFragment;

/**
 * Ties SubcomponentSelectFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface SubcomponentSelectFragmentSubcomponent extends lu.b_2<SubcomponentSelectFragment> {
  interface Builder extends lu.b_2.a_2<SubcomponentSelectFragment> {
  }
}
