package app.di5;

import com.jalnenor.scoutingapp.usecase.subcomponentselect.view.SubcomponentSelectFragment;

/**
 * Ties SubcomponentSelectFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface SubcomponentSelectFragmentSubcomponent extends dagger.android.AndroidInjector<SubcomponentSelectFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SubcomponentSelectFragment> {
  }
}
