/*
 * Supplies MoreViewModel by resolving eleven providers on each get() and passing the values, in
 * one fixed order, to the constructor through newInstance. No SavedStateHandle is involved and
 * nothing is cached, so every call yields a new view model, while the lifetimes of the
 * dependencies are set by their own bindings. create and the public constructor take the providers
 * in the same order that newInstance takes the resolved values. These signatures and get() have to
 * change together when the constructor's parameters change.
 */
package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.core.resources.ResourceProvider;

import app.core.tasks.PhoneNumberFormatter;

import app.factory.util.StoreStateBinder;

import app.logout.LogoutManagerImpl;

import onboarding.OnboardingStore;

import app.personalinfo.UserPersonalInfoRepository;

import app.repository.ConsentsRepository;

import app.repository.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation.NavigatorProvider;

public final class ExportProviderFactory implements Factory<MoreViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider;

  /**
   * Resolves the UserSettings that is passed as the constructor's third argument, under the name
   * userSettingsRepository.
   */
  private final Provider<UserSettings> settingsProvider;

  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  /**
   * Holds the PhoneNumberFormatter provider, fifth in every parameter list. newInstance names its
   * value phoneNumberServant.
   */
  private final Provider<PhoneNumberFormatter> phoneNumberServantProvider;

  private final Provider<DebugInfoDumper> debugInfoDumperProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LogoutManagerImpl> logoutManagerProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  /**
   * Holds the StoreStateBinder provider, tenth in every list. newInstance names its value
   * sideEffectKeepActiveService.
   */
  private final Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  public ExportProviderFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider,
      Provider<UserSettings> settingsProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<PhoneNumberFormatter> phoneNumberServantProvider,
      Provider<DebugInfoDumper> debugInfoDumperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LogoutManagerImpl> logoutManagerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    this.navigationProvider = navigationProvider;
    this.userPersonalInfoRepositoryProvider = userPersonalInfoRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.phoneNumberServantProvider = phoneNumberServantProvider;
    this.debugInfoDumperProvider = debugInfoDumperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.sideEffectKeepActiveServiceProvider = sideEffectKeepActiveServiceProvider;
    this.trackerProvider = trackerProvider;
    return;
  }

  @Override
  public MoreViewModel get() {
    // Arguments are evaluated left to right, so the eleven lookups run in declaration order with
    // the tracker last. A lookup that throws ends the call before any view model is built.
    return newInstance(this.navigationProvider.get(), this.userPersonalInfoRepositoryProvider.get(), this.settingsProvider.get(), this.consentsRepositoryProvider.get(), this.phoneNumberServantProvider.get(), this.debugInfoDumperProvider.get(), this.resourceProviderProvider.get(), this.logoutManagerProvider.get(), this.onboardingStoreProvider.get(), this.sideEffectKeepActiveServiceProvider.get(), this.trackerProvider.get());
  }

  /**
   * Static entry point that forwards its eleven providers unchanged to the constructor. It
   * resolves none of them itself.
   */
  public static ExportProviderFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<UserPersonalInfoRepository> userPersonalInfoRepositoryProvider,
      Provider<UserSettings> settingsProvider,
      Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<PhoneNumberFormatter> phoneNumberServantProvider,
      Provider<DebugInfoDumper> debugInfoDumperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<LogoutManagerImpl> logoutManagerProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<StoreStateBinder> sideEffectKeepActiveServiceProvider,
      Provider<AnalyticsEventTracker> trackerProvider) {
    return new ExportProviderFactory(navigationProvider, userPersonalInfoRepositoryProvider, settingsProvider, consentsRepositoryProvider, phoneNumberServantProvider, debugInfoDumperProvider, resourceProviderProvider, logoutManagerProvider, onboardingStoreProvider, sideEffectKeepActiveServiceProvider, trackerProvider);
  }

  /**
   * Maps by position onto the MoreViewModel constructor. All eleven parameter types differ, so
   * swapping two arguments is caught by the compiler unless one type is assignable to the other.
   */
  public static MoreViewModel newInstance(NavigatorProvider navigation,
      UserPersonalInfoRepository userPersonalInfoRepository, UserSettings userSettingsRepository,
      ConsentsRepository consentsRepository, PhoneNumberFormatter phoneNumberServant,
      DebugInfoDumper debugInfoDumper, ResourceProvider resourceProvider,
      LogoutManagerImpl logoutManager, OnboardingStore onboardingStore,
      StoreStateBinder sideEffectKeepActiveService, AnalyticsEventTracker tracker) {
    return new MoreViewModel(navigation, userPersonalInfoRepository, userSettingsRepository, consentsRepository, phoneNumberServant, debugInfoDumper, resourceProvider, logoutManager, onboardingStore, sideEffectKeepActiveService, tracker);
  }
}
