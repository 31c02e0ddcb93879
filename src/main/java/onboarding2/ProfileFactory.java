package onboarding2;

import app.core.resources.ResourceProvider;
import app.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EmailAvailabilityPresenter per get(). Nothing is cached here.
 */
public final class ProfileFactory implements Factory<EmailAvailabilityPresenter> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<ResourceProvider> resourceProvider;

  public ProfileFactory(Provider<AuthRepository> authRepository,
      Provider<ResourceProvider> resourceProvider) {
    this.authRepository = authRepository;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmailAvailabilityPresenter get() {
    // authRepository is queried before resourceProvider. If it throws, resourceProvider is never
    // asked.
    return provideProfile(authRepository.get(), resourceProvider.get());
  }

  public static ProfileFactory create(Provider<AuthRepository> authRepository,
      Provider<ResourceProvider> resourceProvider) {
    return new ProfileFactory(authRepository, resourceProvider);
  }

  public static EmailAvailabilityPresenter provideProfile(AuthRepository authRepository,
      ResourceProvider resourceProvider) {
    return new EmailAvailabilityPresenter(authRepository, resourceProvider);
  }
}
