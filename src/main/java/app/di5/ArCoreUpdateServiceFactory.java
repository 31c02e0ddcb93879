/*
 * Exposes an ArCoreUpdateServiceImpl under the ArCoreUpdateService interface through
 * AppModule.provideArCoreUpdateService. get() pulls the implementation from its provider and
 * routes it through provideInstance, which calls the module.
 */
package app.di5;

import app.scouting.ArCoreUpdateServiceImpl;
import com.jalnenor.scouting.computervision.view.sharedcamera.ArCoreUpdateService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArCoreUpdateServiceFactory implements Factory<ArCoreUpdateService> {
  private final AppModule module;
  /**
   * Read on every get(); whether each call yields the same implementation object depends on how
   * this provider is bound.
   */
  private final Provider<ArCoreUpdateServiceImpl> arCoreUpdateServiceImplProvider;

  public ArCoreUpdateServiceFactory(AppModule module,
      Provider<ArCoreUpdateServiceImpl> arCoreUpdateServiceImplProvider) {
    this.module = module;
    this.arCoreUpdateServiceImplProvider = arCoreUpdateServiceImplProvider;
  }

  public static ArCoreUpdateServiceFactory create(AppModule module,
      Provider<ArCoreUpdateServiceImpl> arCoreUpdateServiceImplProvider) {
    return new ArCoreUpdateServiceFactory(module, arCoreUpdateServiceImplProvider);
  }

  public static ArCoreUpdateService provideInstance(AppModule module,
      ArCoreUpdateServiceImpl arCoreUpdateServiceImpl) {
    // The module receives the concrete type and its result is typed as the interface; checkNotNull
    // throws NullPointerException if that result is null.
    return Preconditions.checkNotNull(module.provideArCoreUpdateService(arCoreUpdateServiceImpl));
  }

  @Override
  public ArCoreUpdateService get() {
    return provideInstance(module, arCoreUpdateServiceImplProvider.get());
  }
}
