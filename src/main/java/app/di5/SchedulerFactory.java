package app.di5;

import app.core.tasks.KeyStoreManager;

/**
 * Supplies a KeyStoreManager by calling AppModule.provideDeviceVersionUtil on each get. It takes
 * no other input and throws if the module returns null.
 */
public final class SchedulerFactory implements dagger.internal.Factory<KeyStoreManager> {
  private final AppModule module;

  public SchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static SchedulerFactory create(AppModule module) {
    return new SchedulerFactory(module);
  }

  public static KeyStoreManager provideScheduler(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceVersionUtil());
  }

  @Override
  public KeyStoreManager get() {
    return provideScheduler(module);
  }
}
