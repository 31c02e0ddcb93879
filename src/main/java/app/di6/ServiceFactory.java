/*
 * Dagger factory that turns a WeakPreNavigationHost into the PreNavigationHost through
 * ServiceModule.Companion. It rejects a null result from the module.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import navigation.PreNavigationHost;
import navigation.WeakPreNavigationHost;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<PreNavigationHost> {
  private final Provider<WeakPreNavigationHost> weakPreNavigationHostProvider;

  public ServiceFactory(Provider<WeakPreNavigationHost> weakPreNavigationHostProvider) {
    this.weakPreNavigationHostProvider = weakPreNavigationHostProvider;
  }

  public static ServiceFactory create(Provider<WeakPreNavigationHost> weakPreNavigationHostProvider) {
    return new ServiceFactory(weakPreNavigationHostProvider);
  }

  public static PreNavigationHost provideService(WeakPreNavigationHost weakPreNavigationHost) {
    return Preconditions.checkNotNull(ServiceModule.Companion.providePreNavigationService(weakPreNavigationHost));
  }

  @Override
  public PreNavigationHost get() {
    // Resolves the weak host afresh and calls the module on every get().
    return provideService(weakPreNavigationHostProvider.get());
  }
}
