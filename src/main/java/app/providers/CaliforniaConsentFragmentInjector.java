package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.CaliforniaConsentFragment;

import lu.b_2;

/**
 * Binds b_2 to CaliforniaConsentFragment and adds no members of its own.
 */
public interface CaliforniaConsentFragmentInjector extends b_2<CaliforniaConsentFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface CaliforniaConsentFragmentFactory extends b_2.a_2<CaliforniaConsentFragment> {

  }
}
