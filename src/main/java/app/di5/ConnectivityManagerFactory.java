package app.di5;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Factory for the ConnectivityManager binding. It keeps no result, so each get() asks
 * contextProvider again and calls the module again.
 */
public final class ConnectivityManagerFactory implements nu.e_2<ConnectivityManager> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public ConnectivityManagerFactory(AppModule module,
      yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point that needs no factory instance. The module's result is passed through
   * nu.j_2.e before being returned.
   */
  public static ConnectivityManager provideConnectivityManager(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideConnectivityManager(context));
  }
}
