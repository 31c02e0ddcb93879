package app.di.onboarding;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.SchedulerProvider;

import app.core.tasks.PhoneNumberFormatter;

import app.di.factories3.LoadingCounter;

import app.logout.LogoutManager;

import app.repository.AuthRepository;

import navigation.NavigatorProvider;

import app.toast.ToastService;

/**
 * Builds UserProfileViewModel objects. The saved-state handle is passed in on each call, and every
 * other dependency comes from a held field.
 */
public final class OnboardingStateFactory {
  /**
   * Field names do not follow their types. For example, repositoryProvider holds the
   * NavigatorProvider source and sessionProvider holds the PhoneNumberFormatter source. Match them
   * by declared type, not by name.
   */
  private final javax.inject.Provider<NavigatorProvider> repositoryProvider;

  private final javax.inject.Provider<PhoneNumberFormatter> sessionProvider;

  private final javax.inject.Provider<ToastService> trackerProvider;

  private final javax.inject.Provider<LoadingCounter> configProvider;

  private final javax.inject.Provider<LogoutManager> mapperProvider;

  private final javax.inject.Provider<AuthRepository> loggerProvider;

  private final javax.inject.Provider<SchedulerProvider> analyticsProvider;

  private final javax.inject.Provider<UserProfileResources> presenterProvider;

  public OnboardingStateFactory(final javax.inject.Provider<NavigatorProvider> repositoryProvider,
      final javax.inject.Provider<PhoneNumberFormatter> sessionProvider,
      final javax.inject.Provider<ToastService> trackerProvider,
      final javax.inject.Provider<LoadingCounter> configProvider,
      final javax.inject.Provider<LogoutManager> mapperProvider,
      final javax.inject.Provider<AuthRepository> loggerProvider,
      final javax.inject.Provider<SchedulerProvider> analyticsProvider,
      final javax.inject.Provider<UserProfileResources> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static OnboardingStateFactory create(
      final javax.inject.Provider<NavigatorProvider> repositoryProvider,
      final javax.inject.Provider<PhoneNumberFormatter> sessionProvider,
      final javax.inject.Provider<ToastService> trackerProvider,
      final javax.inject.Provider<LoadingCounter> configProvider,
      final javax.inject.Provider<LogoutManager> mapperProvider,
      final javax.inject.Provider<AuthRepository> loggerProvider,
      final javax.inject.Provider<SchedulerProvider> analyticsProvider,
      final javax.inject.Provider<UserProfileResources> presenterProvider) {
    return new OnboardingStateFactory(repositoryProvider, sessionProvider, trackerProvider,
        configProvider, mapperProvider, loggerProvider, analyticsProvider, presenterProvider);
  }

  /**
   * Parameter order mirrors the UserProfileViewModel constructor, with savedStateHandle first.
   */
  public static UserProfileViewModel newInstance(final SavedStateHandle savedStateHandle,
      final NavigatorProvider navigation, final PhoneNumberFormatter phoneNumberService,
      final ToastService toastService, final LoadingCounter progressManager,
      final LogoutManager logoutManager, final AuthRepository authRepository,
      final SchedulerProvider schedulerProvider, final UserProfileResources resources) {
    return new UserProfileViewModel(savedStateHandle, navigation, phoneNumberService, toastService, progressManager, logoutManager, authRepository, schedulerProvider, resources);
  }

  public UserProfileViewModel createFor(final SavedStateHandle savedStateHandle) {
    // get() is called on all eight fields at each call. The argument order must keep each value on
    // the newInstance parameter of its own type.
    return newInstance(savedStateHandle, repositoryProvider.get(), sessionProvider.get(), trackerProvider.get(), configProvider.get(), mapperProvider.get(), loggerProvider.get(), analyticsProvider.get(), presenterProvider.get());
  }
}
