package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to CaliforniaConsentFragment and adds no members of its own.
 */
public interface CaliforniaConsentFragmentInjector extends AndroidInjector<CaliforniaConsentFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface CaliforniaConsentFragmentFactory extends AndroidInjector.Factory<CaliforniaConsentFragment> {

  }
}
