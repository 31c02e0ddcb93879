package onboarding2;

import app.core.resources.ResourceProvider;
import app.repository.AuthRepository;
import app.repository.UserSettings;
import app.toast.ToastService;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignInWithEmailSideEffect per get(). Nothing is cached here.
 */
public final class CredentialsFactory implements Factory<SignInWithEmailSideEffect> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AuthRepository> authRepository;

  private final Provider<UserSettings> userSettings;

  private final Provider<ToastService> toastService;

  private final Provider<CredentialsValidator> credentialsValidator;

  /**
   * The five providers are stored without null checks. A null provider fails only when get()
   * reaches it.
   */
  public CredentialsFactory(Provider<ResourceProvider> resourceProvider,
      Provider<AuthRepository> authRepository, Provider<UserSettings> userSettings,
      Provider<ToastService> toastService, Provider<CredentialsValidator> credentialsValidator) {
    this.resourceProvider = resourceProvider;
    this.authRepository = authRepository;
    this.userSettings = userSettings;
    this.toastService = toastService;
    this.credentialsValidator = credentialsValidator;
  }

  @Override
  public SignInWithEmailSideEffect get() {
    // Providers are queried left to right, in constructor parameter order. If one throws, the
    // later ones are skipped and nothing is built.
    return provideCredentials(resourceProvider.get(), authRepository.get(), userSettings.get(), toastService.get(), credentialsValidator.get());
  }

  public static CredentialsFactory create(Provider<ResourceProvider> resourceProvider,
      Provider<AuthRepository> authRepository, Provider<UserSettings> userSettings,
      Provider<ToastService> toastService, Provider<CredentialsValidator> credentialsValidator) {
    return new CredentialsFactory(resourceProvider, authRepository, userSettings, toastService, credentialsValidator);
  }

  /**
   * Builds the side effect from ready instances, bypassing the providers.
   */
  public static SignInWithEmailSideEffect provideCredentials(ResourceProvider resourceProvider,
      AuthRepository authRepository, UserSettings userSettings, ToastService toastService,
      CredentialsValidator credentialsValidator) {
    return new SignInWithEmailSideEffect(resourceProvider, authRepository, userSettings, toastService, credentialsValidator);
  }
}
