/*
 * Factory for the ComponentFactory returned by AppModule.provideMenuBinding. get() forwards the
 * stored module to provideSettings, whose null check turns a null return into an exception.
 */
package app.di5;

import app.camera2.ComponentFactory;

public final class SettingsProvider implements dagger.internal.Factory<ComponentFactory> {
  private final AppModule module;

  public SettingsProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public ComponentFactory get() {
    return provideSettings(module);
  }

  public static SettingsProvider create(AppModule module) {
    return new SettingsProvider(module);
  }

  public static ComponentFactory provideSettings(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMenuBinding());
  }
}
