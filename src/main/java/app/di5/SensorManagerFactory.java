package app.di5;

import android.content.Context;
import android.hardware.SensorManager;

/**
 * Supplies a SensorManager. Each get reads the Context provider and passes that context to
 * AppModule.provideSensorManager. A null result from the module raises an exception.
 */
public final class SensorManagerFactory implements dagger.internal.Factory<SensorManager> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public SensorManagerFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SensorManagerFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SensorManagerFactory(module, contextProvider);
  }

  public static SensorManager provideSensorManager(AppModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSensorManager(context));
  }

  @Override
  public SensorManager get() {
    // Both the context provider and the module are asked again on every call; nothing is cached
    // here.
    return provideSensorManager(module, contextProvider.get());
  }
}
