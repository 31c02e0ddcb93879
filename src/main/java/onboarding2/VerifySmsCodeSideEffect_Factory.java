/*
 * Builds VerifySmsCodeSideEffect objects from six collaborators: authentication, country handling,
 * API error presentation, consents, toasts and user settings. get() reads every provider once per
 * call and passes the values, in constructor order, to provideMap, which only calls the
 * constructor. The constructor and create only store the providers, so nothing is made until get()
 * runs.
 */
package onboarding2;

import app.country2.CountryManager;
import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifySmsCodeSideEffect_Factory implements Factory<VerifySmsCodeSideEffect> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CountryManager> countryManagerProvider;

  /**
   * Typed ErrorPresenter; its value goes third into the side effect.
   */
  private final Provider<ErrorPresenter> apiErrorHandlerProvider;

  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  /**
   * Every parameter is a Provider of a different type, so two providers in swapped positions would
   * fail to compile because generics are invariant.
   */
  public VerifySmsCodeSideEffect_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CountryManager> countryManagerProvider, Provider<ErrorPresenter> apiErrorHandlerProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider, Provider<ToastService> toastServiceProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.countryManagerProvider = countryManagerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public VerifySmsCodeSideEffect get() {
    // The six providers are read left to right; if one throws, the later ones are skipped and no
    // side effect is built.
    return provideMap(authRepositoryProvider.get(), countryManagerProvider.get(), apiErrorHandlerProvider.get(), consentsRepositoryProvider.get(), toastServiceProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static VerifySmsCodeSideEffect_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<CountryManager> countryManagerProvider, Provider<ErrorPresenter> apiErrorHandlerProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider, Provider<ToastService> toastServiceProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    return new VerifySmsCodeSideEffect_Factory(authRepositoryProvider, countryManagerProvider, apiErrorHandlerProvider, consentsRepositoryProvider, toastServiceProvider, userSettingsRepositoryProvider);
  }

  /**
   * Static and provider-free: a caller already holding the six values can build the side effect
   * directly, and no argument is checked for null.
   */
  public static VerifySmsCodeSideEffect provideMap(AuthRepository authRepository,
      CountryManager countryManager, ErrorPresenter apiErrorHandler,
      ConsentsRepository consentsRepository, ToastService toastService,
      UserSettings userSettingsRepository) {
    return new VerifySmsCodeSideEffect(authRepository, countryManager, apiErrorHandler, consentsRepository, toastService, userSettingsRepository);
  }
}
