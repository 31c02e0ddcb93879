package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsMenuCountryUpdateFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ConsentsMenuCountryUpdateFragment and adds no members of its own.
 */
public interface ConsentsMenuCountryUpdateFragmentInjector extends AndroidInjector<ConsentsMenuCountryUpdateFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface ConsentsMenuCountryUpdateFragmentFactory extends AndroidInjector.Factory<ConsentsMenuCountryUpdateFragment> {

  }
}
