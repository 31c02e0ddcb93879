package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsMenuCountryUpdateFragment;

import lu.b_2;

/**
 * Binds b_2 to ConsentsMenuCountryUpdateFragment and adds no members of its own.
 */
public interface ConsentsMenuCountryUpdateFragmentInjector extends b_2<ConsentsMenuCountryUpdateFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface ConsentsMenuCountryUpdateFragmentFactory extends b_2.a_2<ConsentsMenuCountryUpdateFragment> {

  }
}
