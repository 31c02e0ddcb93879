/*
 * Dagger factory for NavigationLauncher. It combines a PreNavigationHost, the type ServiceFactory
 * provides, with a ResultKeyFactory through ServiceModule.Companion. The static method serves
 * callers that already hold both values, and get() serves callers that hold providers.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.fragmentresult.ResultKeyFactory;

import navigation.PreNavigationHost;

import javax.inject.Provider;

import navigation.results.NavigationLauncher;

public final class UseCaseFactory implements Factory<NavigationLauncher> {
  private final Provider<PreNavigationHost> preNavigationHostProvider;

  private final Provider<ResultKeyFactory> resultKeyFactoryProvider;

  public UseCaseFactory(Provider<PreNavigationHost> preNavigationHostProvider,
      Provider<ResultKeyFactory> resultKeyFactoryProvider) {
    this.preNavigationHostProvider = preNavigationHostProvider;
    this.resultKeyFactoryProvider = resultKeyFactoryProvider;
  }

  public static UseCaseFactory create(Provider<PreNavigationHost> preNavigationHostProvider,
      Provider<ResultKeyFactory> resultKeyFactoryProvider) {
    return new UseCaseFactory(preNavigationHostProvider, resultKeyFactoryProvider);
  }

  /**
   * The result passes through checkNotNull.
   */
  public static NavigationLauncher provideUseCase(PreNavigationHost preNavigationHost,
      ResultKeyFactory resultKeyFactory) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createPreNavigationHandler(preNavigationHost, resultKeyFactory));
  }

  @Override
  public NavigationLauncher get() {
    // Every get() resolves both providers and calls the module again.
    return provideUseCase(preNavigationHostProvider.get(), resultKeyFactoryProvider.get());
  }
}
