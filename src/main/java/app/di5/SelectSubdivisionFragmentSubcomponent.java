/*
 * Dagger Android injector for SelectSubdivisionFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectSubdivisionFragment;

public interface SelectSubdivisionFragmentSubcomponent extends dagger.android.AndroidInjector<SelectSubdivisionFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SelectSubdivisionFragment> {
  }
}
