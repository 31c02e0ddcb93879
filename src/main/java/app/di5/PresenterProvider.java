package app.di5;

import app.di.factories3.LoadingCounter;
import app.core.resources.SchedulerProvider;
import app.logout.LogoutManager;
import app.repository.AuthRepository;
import app.repository.FeatureToggle;
import navigation.NavigatorProvider;

/**
 * Supplies the LogoutManager that AppModule.provideHarvestUseCase builds from navigator, feature
 * toggle, auth repository, loading counter and scheduler dependencies.
 */
public final class PresenterProvider implements nu.e_2<LogoutManager> {
  private final AppModule module;

  private final yv.a_2<NavigatorProvider> navigatorProvider;

  private final yv.a_2<FeatureToggle> featureToggleProvider;

  private final yv.a_2<AuthRepository> authRepositoryProvider;

  private final yv.a_2<LoadingCounter> loadingCounterProvider;

  private final yv.a_2<SchedulerProvider> schedulerProvider;

  public PresenterProvider(
      AppModule module,
      yv.a_2<NavigatorProvider> navigatorProvider,
      yv.a_2<FeatureToggle> featureToggleProvider,
      yv.a_2<AuthRepository> authRepositoryProvider,
      yv.a_2<LoadingCounter> loadingCounterProvider,
      yv.a_2<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loadingCounterProvider = loadingCounterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LogoutManager get() {
    // The five sources are queried left to right on each call. If one throws, the later sources
    // are never asked.
    return providePresenter(module, navigatorProvider.get(), featureToggleProvider.get(), authRepositoryProvider.get(), loadingCounterProvider.get(), schedulerProvider.get());
  }

  public static PresenterProvider create(
      AppModule module,
      yv.a_2<NavigatorProvider> navigatorProvider,
      yv.a_2<FeatureToggle> featureToggleProvider,
      yv.a_2<AuthRepository> authRepositoryProvider,
      yv.a_2<LoadingCounter> loadingCounterProvider,
      yv.a_2<SchedulerProvider> schedulerProvider) {
    return new PresenterProvider(module, navigatorProvider, featureToggleProvider, authRepositoryProvider, loadingCounterProvider, schedulerProvider);
  }

  /**
   * Arguments are passed by position and must match provideHarvestUseCase: navigator, toggle,
   * repository, counter, scheduler.
   */
  public static LogoutManager providePresenter(AppModule instance,
      NavigatorProvider navigatorProvider, FeatureToggle featureToggle,
      AuthRepository authRepository, LoadingCounter loadingCounter,
      SchedulerProvider schedulerProvider) {
    return nu.j_2.e(instance.provideHarvestUseCase(navigatorProvider, featureToggle, authRepository, loadingCounter, schedulerProvider));
  }
}
