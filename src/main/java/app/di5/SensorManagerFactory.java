package app.di5;

import android.content.Context;
import android.hardware.SensorManager;

public final class SensorManagerFactory implements nu.e_2<SensorManager> {
  private final AppModule module;

  private final yv.a_2<Context> contextProvider;

  public SensorManagerFactory(AppModule module, yv.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SensorManagerFactory create(AppModule module,
      yv.a_2<Context> contextProvider) {
    return new SensorManagerFactory(module, contextProvider);
  }

  /**
   * The SensorManager is obtained by AppModule.provideSensorManager from the given Context.
   */
  public static SensorManager provideSensorManager(AppModule instance, Context context) {
    return nu.j_2.e(instance.provideSensorManager(context));
  }

  /**
   * The Context provider is read on every call, so each call asks the module again.
   */
  @Override
  public SensorManager get() {
    return provideSensorManager(module, contextProvider.get());
  }
}
