/*
 * Builds a UserProfileResources from one ResourceProvider and one LocaleProvider. The constructor
 * and create only store the two providers. get resolves both and hands them to newInstance, the
 * single place the UserProfileResources constructor is called, so a caller that already holds
 * instances can use newInstance directly.
 */
package app.di.onboarding;

import app.core.resources.ResourceProvider;
import locale.LocaleProvider;

import dagger.internal.Factory;

public final class OnboardingPresenterFactory implements Factory<UserProfileResources> {
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  private final javax.inject.Provider<LocaleProvider> localeProvider;

  public OnboardingPresenterFactory(final javax.inject.Provider<ResourceProvider> resourceProvider,
      final javax.inject.Provider<LocaleProvider> localeProvider) {
    this.resourceProvider = resourceProvider;
    this.localeProvider = localeProvider;
  }

  public static OnboardingPresenterFactory create(final javax.inject.Provider<ResourceProvider> resourceProvider,
      final javax.inject.Provider<LocaleProvider> localeProvider) {
    return new OnboardingPresenterFactory(resourceProvider, localeProvider);
  }

  public static UserProfileResources newInstance(final ResourceProvider resourceProvider,
      final LocaleProvider localeProvider) {
    return new UserProfileResources(resourceProvider, localeProvider);
  }

  @Override
  public UserProfileResources get() {
    // Each call asks both providers again, so whether two results share the same resources or
    // locale depends on how those providers are bound.
    return newInstance(resourceProvider.get(), localeProvider.get());
  }
}
