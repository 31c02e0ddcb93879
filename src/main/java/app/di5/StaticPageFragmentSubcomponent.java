package app.di5;

import com.jalnenor.scoutingapp.views.StaticPageFragment;

/**
 * Ties StaticPageFragment to dagger.android.AndroidInjector. The empty Builder only fixes the same type argument.
 */
public interface StaticPageFragmentSubcomponent extends dagger.android.AndroidInjector<StaticPageFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<StaticPageFragment> {
  }
}
