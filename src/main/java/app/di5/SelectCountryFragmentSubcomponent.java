/*
 * Dagger Android injector for SelectCountryFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package app.di5;

import com.jalnenor.scoutingapp.usecase.selectcountry.view.SelectCountryFragment;

public interface SelectCountryFragmentSubcomponent extends dagger.android.AndroidInjector<SelectCountryFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SelectCountryFragment> {
  }
}
