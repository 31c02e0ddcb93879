package app.di6;

import app.clustering.state.Factory;
import app.clustering.state.Preconditions;

import app.fragmentresult.ResultKeyFactory;

import navigation.PreNavigationHost;

import providers.PoiResultsSource;

import navigation.results.NavigationLauncher;

/**
 * Keeps sources, not values. Each get() pulls both inputs again and builds a new launcher, so this
 * factory caches nothing.
 */
public final class UseCaseFactory implements Factory<NavigationLauncher> {
  private final PoiResultsSource<PreNavigationHost> dataSourceProvider;

  private final PoiResultsSource<ResultKeyFactory> managerProvider;

  public UseCaseFactory(PoiResultsSource<PreNavigationHost> dataSourceProvider,
      PoiResultsSource<ResultKeyFactory> managerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  public static UseCaseFactory create(PoiResultsSource<PreNavigationHost> dataSourceProvider,
      PoiResultsSource<ResultKeyFactory> managerProvider) {
    return new UseCaseFactory(dataSourceProvider, managerProvider);
  }

  /**
   * The ResultKeyFactory is named schedulerProvider here, so go by its type. The result passes
   * through checkNotNull.
   */
  public static NavigationLauncher provideUseCase(PreNavigationHost navigationHost,
      ResultKeyFactory schedulerProvider) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createNavigationLauncher(navigationHost, schedulerProvider));
  }

  @Override
  public NavigationLauncher get() {
    return provideUseCase(dataSourceProvider.get(), managerProvider.get());
  }
}
