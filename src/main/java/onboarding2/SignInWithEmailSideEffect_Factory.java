/*
 * Builds SignInWithEmailSideEffect objects from five collaborators: resources, authentication,
 * user settings, toasts and a CredentialsValidator. get() reads every provider once per call and
 * passes the values, in constructor order, to provideCredentials, which only calls the
 * constructor. The constructor and create store the providers without reading them, so no
 * dependency is made before the first get().
 */
package onboarding2;

import app.core.resources.ResourceProvider;
import app.repository.AuthRepository;
import app.repository.UserSettings;
import app.toast.ToastService;

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithEmailSideEffect_Factory implements Factory<SignInWithEmailSideEffect> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<CredentialsValidator> credentialsValidatorProvider;

  /**
   * Every parameter is a Provider of a different type, so two providers in swapped positions would
   * fail to compile because generics are invariant.
   */
  public SignInWithEmailSideEffect_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<CredentialsValidator> credentialsValidatorProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.credentialsValidatorProvider = credentialsValidatorProvider;
  }

  @Override
  public SignInWithEmailSideEffect get() {
    // Reads go from resourceProviderProvider to credentialsValidatorProvider; a throwing provider
    // stops the rest and no side effect is built.
    return provideCredentials(resourceProviderProvider.get(), authRepositoryProvider.get(), userSettingsRepositoryProvider.get(), toastServiceProvider.get(), credentialsValidatorProvider.get());
  }

  public static SignInWithEmailSideEffect_Factory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<CredentialsValidator> credentialsValidatorProvider) {
    return new SignInWithEmailSideEffect_Factory(resourceProviderProvider, authRepositoryProvider, userSettingsRepositoryProvider, toastServiceProvider, credentialsValidatorProvider);
  }

  /**
   * Static and provider-free: a caller already holding the five values can build the side effect
   * here, and no argument is checked for null.
   */
  public static SignInWithEmailSideEffect provideCredentials(ResourceProvider resourceProvider,
      AuthRepository authRepository, UserSettings userSettingsRepository, ToastService toastService,
      CredentialsValidator credentialsValidator) {
    return new SignInWithEmailSideEffect(resourceProvider, authRepository, userSettingsRepository, toastService, credentialsValidator);
  }
}
