/*
 * Returns the TimeProvider from AppModule.provideTimeProvider, a module method that takes no
 * arguments.
 */
package app.di5;

import app.repository.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory2 implements Factory<TimeProvider> {
  private final AppModule module;

  public PreferencesFactory2(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory2 create(AppModule module) {
    return new PreferencesFactory2(module);
  }

  /**
   * Every get() lands here and calls the module again; a null result throws NullPointerException.
   */
  public static TimeProvider provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideTimeProvider());
  }

  @Override
  public TimeProvider get() {
    return provideInstance(module);
  }
}
