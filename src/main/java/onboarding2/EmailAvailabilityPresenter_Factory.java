/*
 * Builds EmailAvailabilityPresenter objects from an AuthRepository and a ResourceProvider,
 * fetching both from their providers on every get() and passing them, in that order, to
 * provideProfile.
 */
package onboarding2;

import app.core.resources.ResourceProvider;
import app.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAvailabilityPresenter_Factory implements Factory<EmailAvailabilityPresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Keeps both providers unread, so creating the factory never makes either value.
   */
  public EmailAvailabilityPresenter_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public EmailAvailabilityPresenter get() {
    // authRepositoryProvider is queried before resourceProviderProvider. If it throws,
    // resourceProviderProvider is never asked.
    return provideProfile(authRepositoryProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Static shortcut for making a factory from the two providers.
   */
  public static EmailAvailabilityPresenter_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new EmailAvailabilityPresenter_Factory(authRepositoryProvider, resourceProviderProvider);
  }

  /**
   * Calls the constructor with the arguments unchanged and no null checks, so the caller decides
   * which instances are shared.
   */
  public static EmailAvailabilityPresenter provideProfile(AuthRepository authRepository,
      ResourceProvider resourceProvider) {
    return new EmailAvailabilityPresenter(authRepository, resourceProvider);
  }
}
