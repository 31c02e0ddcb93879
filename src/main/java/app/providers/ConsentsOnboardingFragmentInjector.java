package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsOnboardingFragment;

import lu.b_2;

/**
 * Binds b_2 to ConsentsOnboardingFragment and adds no members of its own.
 */
public interface ConsentsOnboardingFragmentInjector extends b_2<ConsentsOnboardingFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond b_2.a_2.
   */
  interface ConsentsOnboardingFragmentFactory extends b_2.a_2<ConsentsOnboardingFragment> {

  }
}
