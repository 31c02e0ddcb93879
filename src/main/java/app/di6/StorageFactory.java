/*
 * Dagger factory for FragmentResultRegistrar. It is built from the Application and a
 * ResultStreamDispatcher, the type that RepositoryFactory in this package provides. Creation goes
 * through ServiceModule.Companion, and a null result throws.
 */
package app.di6;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.fragmentresult.FragmentResultRegistrar;
import app.fragmentresult.ResultStreamDispatcher;

import javax.inject.Provider;

public final class StorageFactory implements Factory<FragmentResultRegistrar> {
  private final Provider<Application> applicationProvider;

  private final Provider<ResultStreamDispatcher> defaultNodeResultDispatcherProvider;

  public StorageFactory(Provider<Application> applicationProvider,
      Provider<ResultStreamDispatcher> defaultNodeResultDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.defaultNodeResultDispatcherProvider = defaultNodeResultDispatcherProvider;
  }

  public static StorageFactory create(Provider<Application> applicationProvider,
      Provider<ResultStreamDispatcher> defaultNodeResultDispatcherProvider) {
    return new StorageFactory(applicationProvider, defaultNodeResultDispatcherProvider);
  }

  public static FragmentResultRegistrar provideStorage(Application application,
      ResultStreamDispatcher defaultNodeResultDispatcher) {
    return Preconditions.checkNotNull(ServiceModule.Companion.createNodeResultHandler(application, defaultNodeResultDispatcher));
  }

  @Override
  public FragmentResultRegistrar get() {
    // Each call resolves both providers and asks the module again, with no caching here.
    return provideStorage(applicationProvider.get(), defaultNodeResultDispatcherProvider.get());
  }
}
