package app.providers;

import com.jalnenor.scoutingapp.usecase.consents.view.ConsentsOnboardingFragment;

import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to ConsentsOnboardingFragment and adds no members of its own.
 */
public interface ConsentsOnboardingFragmentInjector extends AndroidInjector<ConsentsOnboardingFragment> {

  /**
   * Factory type for this injector; it declares nothing beyond AndroidInjector.Factory.
   */
  interface ConsentsOnboardingFragmentFactory extends AndroidInjector.Factory<ConsentsOnboardingFragment> {

  }
}
