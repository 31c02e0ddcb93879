/*
 * Supplies a FinishOnboardingViewModel to Dagger, built from navigation, a ComponentProvider, user
 * settings and a SyncCoordinator. get() resolves the four providers and passes them through
 * newInstance to the constructor, so each call yields a new view model. Unlike the POI view
 * models, no SavedStateHandle is involved, so the class can implement Factory directly.
 */
package onboarding2;

import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider;

import app.scouting.SyncCoordinator;

import app.repository.UserSettings;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishOnboardingViewModel_Factory implements Factory<FinishOnboardingViewModel> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<ComponentProvider> componentProviderProvider;

  /**
   * The view model receives whatever UserSettings instance this provider returns on that get()
   * call.
   */
  private final Provider<UserSettings> userSettingsRepositoryProvider;

  private final Provider<SyncCoordinator> synchronizationServiceProvider;

  public FinishOnboardingViewModel_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<ComponentProvider> componentProviderProvider, Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider) {
    this.navigationProvider = navigationProvider;
    this.componentProviderProvider = componentProviderProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.synchronizationServiceProvider = synchronizationServiceProvider;
  }

  public static FinishOnboardingViewModel_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<ComponentProvider> componentProviderProvider, Provider<UserSettings> userSettingsRepositoryProvider,
      Provider<SyncCoordinator> synchronizationServiceProvider) {
    return new FinishOnboardingViewModel_Factory(navigationProvider, componentProviderProvider, userSettingsRepositoryProvider, synchronizationServiceProvider);
  }

  /**
   * Static path that bypasses the providers; the argument order must match the
   * FinishOnboardingViewModel constructor.
   */
  public static FinishOnboardingViewModel newInstance(NavigatorProvider navigation,
      ComponentProvider componentProvider, UserSettings userSettingsRepository, SyncCoordinator synchronizationService) {
    return new FinishOnboardingViewModel(navigation, componentProvider, userSettingsRepository, synchronizationService);
  }

  @Override
  public FinishOnboardingViewModel get() {
    // Evaluated left to right, so navigation is resolved first and the sync coordinator last.
    return newInstance(navigationProvider.get(), componentProviderProvider.get(), userSettingsRepositoryProvider.get(), synchronizationServiceProvider.get());
  }
}
