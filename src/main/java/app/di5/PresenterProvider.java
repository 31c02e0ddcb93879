/*
 * Factory that builds a LogoutManager from the AppModule and five injected dependencies. Each
 * get() resolves the navigator, feature-toggle, auth-repository, loading-counter and scheduler
 * providers in that order. It then passes them to providePresenter, which hands them to
 * AppModule.provideHarvestUseCase and throws if that returns null. No result is cached here.
 */
package app.di5;

import app.di.factories3.LoadingCounter;
import app.core.resources.SchedulerProvider;
import app.logout.LogoutManager;
import app.repository.AuthRepository;
import app.repository.FeatureToggle;
import navigation.NavigatorProvider;

public final class PresenterProvider implements dagger.internal.Factory<LogoutManager> {
  private final AppModule module;

  /**
   * This NavigatorProvider is the imported navigation.NavigatorProvider; the single-type import
   * shadows the same-named factory class in this package.
   */
  private final javax.inject.Provider<NavigatorProvider> navigatorProvider;

  private final javax.inject.Provider<FeatureToggle> featureToggleProvider;

  private final javax.inject.Provider<AuthRepository> authRepositoryProvider;

  private final javax.inject.Provider<LoadingCounter> loadingCounterProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  public PresenterProvider(
      AppModule module,
      javax.inject.Provider<NavigatorProvider> navigatorProvider,
      javax.inject.Provider<FeatureToggle> featureToggleProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<LoadingCounter> loadingCounterProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loadingCounterProvider = loadingCounterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogoutManager get() {
    // Java evaluates these arguments left to right, so a failing provider stops the later ones
    // from being called.
    return providePresenter(module, navigatorProvider.get(), featureToggleProvider.get(), authRepositoryProvider.get(), loadingCounterProvider.get(), schedulerProvider.get());
  }

  public static PresenterProvider create(
      AppModule module,
      javax.inject.Provider<NavigatorProvider> navigatorProvider,
      javax.inject.Provider<FeatureToggle> featureToggleProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<LoadingCounter> loadingCounterProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new PresenterProvider(module, navigatorProvider, featureToggleProvider, authRepositoryProvider, loadingCounterProvider, schedulerProvider);
  }

  /**
   * The static form offers the same wiring to callers that already hold all five values, and it
   * passes them on to provideHarvestUseCase in this order.
   */
  public static LogoutManager providePresenter(AppModule instance,
      NavigatorProvider navigatorProvider, FeatureToggle featureToggle,
      AuthRepository authRepository, LoadingCounter loadingCounter,
      SchedulerProvider schedulerProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHarvestUseCase(navigatorProvider, featureToggle, authRepository, loadingCounter, schedulerProvider));
  }
}
