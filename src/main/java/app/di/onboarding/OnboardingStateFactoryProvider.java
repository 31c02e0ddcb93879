/*
 * Adapts OnboardingStateFactory to SavedStateViewModelFactory, so a caller holding only a
 * SavedStateHandle gets a UserProfileViewModel through create.
 */
package app.di.onboarding;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

public final class OnboardingStateFactoryProvider implements SavedStateViewModelFactory {
  private final OnboardingStateFactory factory;

  OnboardingStateFactoryProvider(final OnboardingStateFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get returns that same object, typed only as
   * Object.
   */
  public static javax.inject.Provider<Object> provider(final OnboardingStateFactory factory) {
    return dagger.internal.InstanceFactory.create(new OnboardingStateFactoryProvider(factory));
  }

  @Override
  public UserProfileViewModel create(final SavedStateHandle savedStateHandle) {
    return factory.createFor(savedStateHandle);
  }
}
