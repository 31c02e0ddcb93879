package onboarding2;

import app.country2.CountryManager;
import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSettings;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VerifySmsCodeSideEffect per get(). Nothing is cached here, so each caller gets its
 * own instance.
 */
public final class MapFactory implements Factory<VerifySmsCodeSideEffect> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<CountryManager> countryManager;

  private final Provider<ErrorPresenter> apiErrorHandler;

  private final Provider<ConsentsRepository> consentsRepository;

  private final Provider<ToastService> toastService;

  private final Provider<UserSettings> userSettings;

  /**
   * The six providers are stored without null checks. A null provider fails only when get()
   * reaches it.
   */
  public MapFactory(Provider<AuthRepository> authRepository,
      Provider<CountryManager> countryManager, Provider<ErrorPresenter> apiErrorHandler,
      Provider<ConsentsRepository> consentsRepository, Provider<ToastService> toastService,
      Provider<UserSettings> userSettings) {
    this.authRepository = authRepository;
    this.countryManager = countryManager;
    this.apiErrorHandler = apiErrorHandler;
    this.consentsRepository = consentsRepository;
    this.toastService = toastService;
    this.userSettings = userSettings;
  }

  @Override
  public VerifySmsCodeSideEffect get() {
    // Providers are queried left to right, in constructor parameter order. If one throws, the
    // later ones are skipped and nothing is built.
    return provideMap(authRepository.get(), countryManager.get(), apiErrorHandler.get(), consentsRepository.get(), toastService.get(), userSettings.get());
  }

  public static MapFactory create(Provider<AuthRepository> authRepository,
      Provider<CountryManager> countryManager, Provider<ErrorPresenter> apiErrorHandler,
      Provider<ConsentsRepository> consentsRepository, Provider<ToastService> toastService,
      Provider<UserSettings> userSettings) {
    return new MapFactory(authRepository, countryManager, apiErrorHandler, consentsRepository, toastService, userSettings);
  }

  /**
   * Builds the side effect from ready instances, bypassing the providers.
   */
  public static VerifySmsCodeSideEffect provideMap(AuthRepository authRepository,
      CountryManager countryManager, ErrorPresenter apiErrorHandler,
      ConsentsRepository consentsRepository, ToastService toastService,
      UserSettings userSettings) {
    return new VerifySmsCodeSideEffect(authRepository, countryManager, apiErrorHandler, consentsRepository, toastService, userSettings);
  }
}
