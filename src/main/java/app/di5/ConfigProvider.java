/*
 * Factory that yields the ToastService returned by AppModule.provideMigrationRepository. It has no
 * other dependencies, so get() only forwards the stored module to the static provideConfig, which
 * null-checks the result.
 */
package app.di5;

import app.toast.ToastService;

public final class ConfigProvider implements dagger.internal.Factory<ToastService> {
  private final AppModule module;

  public ConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public ToastService get() {
    return provideConfig(module);
  }

  public static ConfigProvider create(AppModule module) {
    return new ConfigProvider(module);
  }

  public static ToastService provideConfig(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMigrationRepository());
  }
}
