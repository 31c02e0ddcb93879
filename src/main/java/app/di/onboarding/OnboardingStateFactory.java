/*
 * Assembles a UserProfileViewModel from eight injected services plus a SavedStateHandle that only
 * exists when the view model is created. The eight providers are stored at construction. createFor
 * resolves every one of them on each call and passes the results, after the handle, to
 * newInstance, which calls the view-model constructor. The class does not implement Factory
 * because a no-argument get would have no handle to pass, so OnboardingStateFactoryProvider
 * exposes createFor through SavedStateViewModelFactory instead.
 */
package app.di.onboarding;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.SchedulerProvider;

import app.core.tasks.PhoneNumberFormatter;

import app.di.factories3.LoadingCounter;

import app.logout.LogoutManager;

import app.repository.AuthRepository;

import navigation.NavigatorProvider;

import app.toast.ToastService;

public final class OnboardingStateFactory {
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the PhoneNumberFormatter that the view model receives as phoneNumberServant, the
   * third constructor argument.
   */
  private final javax.inject.Provider<PhoneNumberFormatter> phoneNumberServantProvider;

  private final javax.inject.Provider<ToastService> toastServiceProvider;

  /**
   * Supplies a LoadingCounter, passed to the view model in the progressManager position.
   */
  private final javax.inject.Provider<LoadingCounter> progressManagerProvider;

  private final javax.inject.Provider<LogoutManager> logoutManagerProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Supplies UserProfileResources, the type OnboardingPresenterFactory builds. It is resolved last
   * and becomes the final constructor argument.
   */
  private final javax.inject.Provider<UserProfileResources> userProfileResourcesProvider;

  public OnboardingStateFactory(final javax.inject.Provider<NavigatorProvider> navigationProvider,
      final javax.inject.Provider<PhoneNumberFormatter> phoneNumberServantProvider,
      final javax.inject.Provider<ToastService> toastServiceProvider,
      final javax.inject.Provider<LoadingCounter> progressManagerProvider,
      final javax.inject.Provider<LogoutManager> logoutManagerProvider,
      final javax.inject.Provider<AuthRepository> authRepositoryProvider,
      final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      final javax.inject.Provider<UserProfileResources> userProfileResourcesProvider) {
    this.navigationProvider = navigationProvider;
    this.phoneNumberServantProvider = phoneNumberServantProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.progressManagerProvider = progressManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.userProfileResourcesProvider = userProfileResourcesProvider;
  }

  /**
   * Static counterpart of the constructor, taking the eight providers in the same order and
   * storing them without resolving any.
   */
  public static OnboardingStateFactory create(
      final javax.inject.Provider<NavigatorProvider> navigationProvider,
      final javax.inject.Provider<PhoneNumberFormatter> phoneNumberServantProvider,
      final javax.inject.Provider<ToastService> toastServiceProvider,
      final javax.inject.Provider<LoadingCounter> progressManagerProvider,
      final javax.inject.Provider<LogoutManager> logoutManagerProvider,
      final javax.inject.Provider<AuthRepository> authRepositoryProvider,
      final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider,
      final javax.inject.Provider<UserProfileResources> userProfileResourcesProvider) {
    return new OnboardingStateFactory(navigationProvider, phoneNumberServantProvider, toastServiceProvider,
        progressManagerProvider, logoutManagerProvider, authRepositoryProvider, schedulerProviderProvider, userProfileResourcesProvider);
  }

  /**
   * Parameter order must match the UserProfileViewModel constructor: the handle comes first, then
   * the eight services in field order.
   */
  public static UserProfileViewModel newInstance(final SavedStateHandle savedStateHandle,
      final NavigatorProvider navigation, final PhoneNumberFormatter phoneNumberServant,
      final ToastService toastService, final LoadingCounter progressManager,
      final LogoutManager logoutManager, final AuthRepository authRepository,
      final SchedulerProvider schedulerProvider, final UserProfileResources resources) {
    return new UserProfileViewModel(savedStateHandle, navigation, phoneNumberServant, toastService, progressManager, logoutManager, authRepository, schedulerProvider, resources);
  }

  /**
   * Every call resolves all eight providers again. Only the handle comes from the caller, and it
   * is forwarded untouched as the first argument.
   */
  public UserProfileViewModel createFor(final SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, navigationProvider.get(), phoneNumberServantProvider.get(), toastServiceProvider.get(), progressManagerProvider.get(), logoutManagerProvider.get(), authRepositoryProvider.get(), schedulerProviderProvider.get(), userProfileResourcesProvider.get());
  }
}
