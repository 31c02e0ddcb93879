package app.di5;

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;

/**
 * Supplies a SdkVersionChecker by calling AppModule.provideSdkVersionChecker on every get. It
 * needs nothing but the module, and a null result is rejected with an exception.
 */
public final class SdkVersionCheckerFactory implements dagger.internal.Factory<SdkVersionChecker> {
  private final AppModule module;

  public SdkVersionCheckerFactory(AppModule module) {
    this.module = module;
  }

  public static SdkVersionCheckerFactory create(AppModule module) {
    return new SdkVersionCheckerFactory(module);
  }

  public static SdkVersionChecker provideSdkVersionChecker(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSdkVersionChecker());
  }

  @Override
  public SdkVersionChecker get() {
    return provideSdkVersionChecker(module);
  }
}
