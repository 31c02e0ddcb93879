package app.di.onboarding;

import app.core.resources.ResourceProvider;
import locale.LocaleProvider;

import nu.e_2;

/**
 * Builds a new UserProfileResources on every get() call, from the two held fields.
 */
public final class OnboardingPresenterFactory implements e_2<UserProfileResources> {
  private final yv.a_2<ResourceProvider> resourceProvider;

  private final yv.a_2<LocaleProvider> localeProvider;

  public OnboardingPresenterFactory(final yv.a_2<ResourceProvider> resourceProvider,
      final yv.a_2<LocaleProvider> localeProvider) {
    this.resourceProvider = resourceProvider;
    this.localeProvider = localeProvider;
  }

  public static OnboardingPresenterFactory create(final yv.a_2<ResourceProvider> resourceProvider,
      final yv.a_2<LocaleProvider> localeProvider) {
    return new OnboardingPresenterFactory(resourceProvider, localeProvider);
  }

  public static UserProfileResources newInstance(final ResourceProvider resourceProvider,
      final LocaleProvider localeProvider) {
    return new UserProfileResources(resourceProvider, localeProvider);
  }

  @Override
  public UserProfileResources get() {
    // Both fields are read on every call, in constructor order: resources first, then locale.
    return newInstance(resourceProvider.get(), localeProvider.get());
  }
}
