/*
 * Builds EmailSignUpViewModel objects from eight injected dependencies covering navigation,
 * authentication, user session, locale, consents, user settings, toasts and resources. get()
 * fetches a fresh value from every provider on each call and passes them, in constructor order, to
 * provideReportViewModel, which only calls the constructor. The constructor and create just store
 * the providers; nothing is read until get() runs.
 */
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

public final class EmailSignUpViewModel_Factory implements Factory<EmailSignUpViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Typed UserSession; the value from this provider goes third into the view model.
   */
  private final Provider<UserSession> safeUserSettingsRepositoryProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  /**
   * Typed UserSettings; it goes sixth into the view model and is kept apart from the UserSession
   * provider.
   */
  private final Provider<UserSettings> userSettingsRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Each parameter is a Provider of a different type, and Java generics are invariant, so passing
   * two providers in swapped positions would fail to compile.
   */
  public EmailSignUpViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserSession> safeUserSettingsRepositoryProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<UserSettings> userSettingsRepositoryProvider, Provider<ToastService> toastServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.safeUserSettingsRepositoryProvider = safeUserSettingsRepositoryProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public EmailSignUpViewModel get() {
    // The eight providers are read left to right on each call; if one throws, the later ones are
    // skipped and no view model is created.
    return provideReportViewModel(navigationProvider.get(), authRepositoryProvider.get(), safeUserSettingsRepositoryProvider.get(), localeProviderProvider.get(), consentsRepositoryProvider.get(), userSettingsRepositoryProvider.get(), toastServiceProvider.get(), resourceProviderProvider.get());
  }

  public static EmailSignUpViewModel_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<UserSession> safeUserSettingsRepositoryProvider,
      Provider<LocaleProvider> localeProviderProvider, Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<UserSettings> userSettingsRepositoryProvider, Provider<ToastService> toastServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new EmailSignUpViewModel_Factory(navigationProvider, authRepositoryProvider, safeUserSettingsRepositoryProvider, localeProviderProvider, consentsRepositoryProvider, userSettingsRepositoryProvider, toastServiceProvider, resourceProviderProvider);
  }

  /**
   * Static so a caller already holding the eight values can build a view model directly, with no
   * providers involved.
   */
  public static EmailSignUpViewModel provideReportViewModel(NavigatorProvider navigation,
      AuthRepository authRepository, UserSession safeUserSettingsRepository, LocaleProvider localeProvider,
      ConsentsRepository consentsRepository, UserSettings userSettingsRepository, ToastService toastService,
      ResourceProvider resourceProvider) {
    return new EmailSignUpViewModel(navigation, authRepository, safeUserSettingsRepository, localeProvider, consentsRepository, userSettingsRepository, toastService, resourceProvider);
  }
}
