package app.di5;

import com.jalnenor.scoutingapp.screen.start.view.StartFragment;

/**
 * Ties StartFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface StartFragmentSubcomponent extends dagger.android.AndroidInjector<StartFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<StartFragment> {
  }
}
