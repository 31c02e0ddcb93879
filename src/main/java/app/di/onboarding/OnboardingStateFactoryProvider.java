package app.di.onboarding;

import androidx.lifecycle.k0_2;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Adapts OnboardingStateFactory to SavedStateViewModelFactory, so the view model is built from a
 * saved-state handle.
 */
public final class OnboardingStateFactoryProvider implements SavedStateViewModelFactory {
  private final OnboardingStateFactory factory;

  OnboardingStateFactoryProvider(final OnboardingStateFactory factory) {
    this.factory = factory;
  }

  public static yv.a_2<Object> provider(final OnboardingStateFactory factory) {
    return nu.f_2.a(new OnboardingStateFactoryProvider(factory));
  }

  @Override
  public UserProfileViewModel create(final k0_2 savedStateHandle) {
    return factory.createFor(savedStateHandle);
  }
}
