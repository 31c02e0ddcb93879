/*
 * Builds LogoutManagerImpl objects from five dependencies: navigation, a feature toggle, the auth
 * repository, a loading counter and a scheduler provider. The constructor and create only hold the
 * providers. get() resolves all five in declaration order and passes them to newInstance, which
 * calls the LogoutManagerImpl constructor, so each get() makes a new manager.
 */
package app.logout;

import app.core.resources.SchedulerProvider;

import app.di.factories3.LoadingCounter;

import app.repository.AuthRepository;
import app.repository.FeatureToggle;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class CoreFactory implements dagger.internal.Factory<LogoutManagerImpl> {
  private final Provider<NavigatorProvider> navigationProvider;

  /**
   * Although it is typed FeatureToggle, this value fills the sign-out settings slot, second in the
   * LogoutManagerImpl constructor.
   */
  private final Provider<FeatureToggle> signOutSettingsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LoadingCounter> progressManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CoreFactory(
      Provider<NavigatorProvider> navigationProvider,
      Provider<FeatureToggle> signOutSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoadingCounter> progressManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.signOutSettingsRepositoryProvider = signOutSettingsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.progressManagerProvider = progressManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static CoreFactory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<FeatureToggle> signOutSettingsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LoadingCounter> progressManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CoreFactory(navigationProvider, signOutSettingsRepositoryProvider, authRepositoryProvider, progressManagerProvider, schedulerProviderProvider);
  }

  /**
   * Being static, this lets a manager be built from resolved values with no providers; its
   * argument order must match the LogoutManagerImpl constructor.
   */
  public static LogoutManagerImpl newInstance(
      NavigatorProvider navigation,
      FeatureToggle signOutSettingsRepository,
      AuthRepository authRepository,
      LoadingCounter progressManager,
      SchedulerProvider schedulerProvider) {
    return new LogoutManagerImpl(navigation, signOutSettingsRepository, authRepository, progressManager, schedulerProvider);
  }

  @Override
  public LogoutManagerImpl get() {
    // The providers are resolved left to right; a throw from one stops the rest, and no manager is
    // built.
    return newInstance(
        navigationProvider.get(),
        signOutSettingsRepositoryProvider.get(),
        authRepositoryProvider.get(),
        progressManagerProvider.get(),
        schedulerProviderProvider.get());
  }
}
