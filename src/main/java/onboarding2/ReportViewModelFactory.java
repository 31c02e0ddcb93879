package onboarding2;

import app.core.resources.ResourceProvider;
import locale.LocaleProvider;
import navigation.NavigatorProvider;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;
import app.repository.UserSession;
import app.repository.UserSettings;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EmailSignUpViewModel on every get(). Nothing is cached here, so each caller gets
 * its own view model.
 */
public final class ReportViewModelFactory implements Factory<EmailSignUpViewModel> {
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<AuthRepository> authRepository;

  private final Provider<UserSession> userSession;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ConsentsRepository> consentsRepository;

  private final Provider<UserSettings> userSettings;

  private final Provider<ToastService> toastService;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The eight providers are stored without null checks. A null provider fails only when get()
   * reaches it.
   */
  public ReportViewModelFactory(Provider<NavigatorProvider> navigatorProvider,
      Provider<AuthRepository> authRepository, Provider<UserSession> userSession,
      Provider<LocaleProvider> localeProvider, Provider<ConsentsRepository> consentsRepository,
      Provider<UserSettings> userSettings, Provider<ToastService> toastService,
      Provider<ResourceProvider> resourceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authRepository = authRepository;
    this.userSession = userSession;
    this.localeProvider = localeProvider;
    this.consentsRepository = consentsRepository;
    this.userSettings = userSettings;
    this.toastService = toastService;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // Providers are resolved left to right, in constructor parameter order. If one throws, the
    // later ones are never queried and no view model is built.
    return provideReportViewModel(navigatorProvider.get(), authRepository.get(), userSession.get(), localeProvider.get(), consentsRepository.get(), userSettings.get(), toastService.get(), resourceProvider.get());
  }

  public static ReportViewModelFactory create(Provider<NavigatorProvider> navigatorProvider,
      Provider<AuthRepository> authRepository, Provider<UserSession> userSession,
      Provider<LocaleProvider> localeProvider, Provider<ConsentsRepository> consentsRepository,
      Provider<UserSettings> userSettings, Provider<ToastService> toastService,
      Provider<ResourceProvider> resourceProvider) {
    return new ReportViewModelFactory(navigatorProvider, authRepository, userSession, localeProvider, consentsRepository, userSettings, toastService, resourceProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile.
   * Builds the view model from ready instances without going through providers.
   */
  public static EmailSignUpViewModel provideReportViewModel(NavigatorProvider navigatorProvider,
      AuthRepository authRepository, UserSession userSession, LocaleProvider localeProvider,
      ConsentsRepository consentsRepository, UserSettings userSettings, ToastService toastService,
      ResourceProvider resourceProvider) {
    return new EmailSignUpViewModel(navigatorProvider, authRepository, userSession, localeProvider, consentsRepository, userSettings, toastService, resourceProvider);
  }
}
