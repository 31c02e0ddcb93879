package app.di5;

import com.jalnenor.scoutingapp.screen.start.view.StartFragment;

/**
 * Ties StartFragment to lu.b_2. The empty Builder only fixes the same type argument.
 */
public interface StartFragmentSubcomponent extends lu.b_2<StartFragment> {
  interface Builder extends lu.b_2.a_2<StartFragment> {
  }
}
