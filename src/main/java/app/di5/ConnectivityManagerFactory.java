/*
 * Supplies ConnectivityManager to Dagger. Each get() asks contextProvider for a Context and hands
 * it to the static provideConnectivityManager, which calls AppModule.provideConnectivityManager.
 */
package app.di5;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is fetched again on every call. If the system service lookup returns null,
    // checkNotNullFromProvides throws a NullPointerException here instead of handing null to the
    // consumer.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point that needs no factory instance. The module's result is passed through
   * dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
   */
  public static ConnectivityManager provideConnectivityManager(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
