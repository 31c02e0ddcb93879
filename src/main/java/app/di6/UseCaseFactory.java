package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.fragmentresult.ResultKeyFactory;

import navigation.PreNavigationHost;

import javax.inject.Provider;

import navigation.results.NavigationLauncher;

/**
 * Keeps sources, not values. Each get() pulls both inputs again and builds a new launcher, so this
 * factory caches nothing.
 */
public final class UseCaseFactory implements Factory<NavigationLauncher> {
  private final Provider<PreNavigationHost> dataSourceProvider;

  private final Provider<ResultKeyFactory> managerProvider;

  public UseCaseFactory(Provider<PreNavigationHost> dataSourceProvider,
      Provider<ResultKeyFactory> managerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.managerProvider = managerProvider;
  }

  public static UseCaseFactory create(Provider<PreNavigationHost> dataSourceProvider,
      Provider<ResultKeyFactory> managerProvider) {
    return new UseCaseFactory(dataSourceProvider, managerProvider);
  }

  /**
   * The ResultKeyFactory is named schedulerProvider here, so go by its type. The result passes
   * through checkNotNull.
   */
  public static NavigationLauncher provideUseCase(PreNavigationHost navigationHost,
      ResultKeyFactory schedulerProvider) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createPreNavigationHandler(navigationHost, schedulerProvider));
  }

  @Override
  public NavigationLauncher get() {
    return provideUseCase(dataSourceProvider.get(), managerProvider.get());
  }
}
