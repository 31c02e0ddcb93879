package app.di5;

import app.radar3.RadarMarkersContract;
import app.radar3.RadarMarkersViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes a RadarMarkersViewModel as RadarMarkersContract through provideDataBinding. A new view
 * model lookup happens on every get().
 */
public final class CameraSessionFactory implements Factory<RadarMarkersContract> {
  private final AppModule module;
  private final Provider<RadarMarkersViewModel> sessionProvider;

  public CameraSessionFactory(AppModule module, Provider<RadarMarkersViewModel> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static CameraSessionFactory create(AppModule module,
      Provider<RadarMarkersViewModel> sessionProvider) {
    return new CameraSessionFactory(module, sessionProvider);
  }

  public static RadarMarkersContract provideInstance(AppModule module, RadarMarkersViewModel vm) {
    // A null contract throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideDataBinding(vm));
  }

  @Override
  public RadarMarkersContract get() {
    return provideInstance(module, sessionProvider.get());
  }
}
