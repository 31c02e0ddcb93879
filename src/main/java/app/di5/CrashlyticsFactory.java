/*
 * Returns FirebaseCrashlytics from AppModule.provideCrashlytics, a module method that takes no
 * arguments.
 */
package app.di5;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public CrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  public static CrashlyticsFactory create(AppModule module) {
    return new CrashlyticsFactory(module);
  }

  /**
   * Nothing is cached here, so every call reaches the module, and a null result throws
   * NullPointerException.
   */
  public static FirebaseCrashlytics provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideCrashlytics());
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideInstance(module);
  }
}
