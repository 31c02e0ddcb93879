/*
 * Turns the RadarMarkersViewModel from its provider into a RadarMarkersContract via
 * AppModule.provideDataBinding. get() supplies the view model at call time, and provideInstance
 * runs the module method and rejects a null result.
 */
package app.di5;

import app.radar3.RadarMarkersContract;
import app.radar3.RadarMarkersViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CameraSessionFactory implements Factory<RadarMarkersContract> {
  private final AppModule module;
  /**
   * Read once per get(); the binding of this provider decides whether callers see one shared view
   * model or a new one each time.
   */
  private final Provider<RadarMarkersViewModel> radarMarkersViewModelProvider;

  public CameraSessionFactory(AppModule module, Provider<RadarMarkersViewModel> radarMarkersViewModelProvider) {
    this.module = module;
    this.radarMarkersViewModelProvider = radarMarkersViewModelProvider;
  }

  public static CameraSessionFactory create(AppModule module,
      Provider<RadarMarkersViewModel> radarMarkersViewModelProvider) {
    return new CameraSessionFactory(module, radarMarkersViewModelProvider);
  }

  public static RadarMarkersContract provideInstance(AppModule module, RadarMarkersViewModel radarMarkersViewModel) {
    return Preconditions.checkNotNull(module.provideDataBinding(radarMarkersViewModel));
  }

  @Override
  public RadarMarkersContract get() {
    return provideInstance(module, radarMarkersViewModelProvider.get());
  }
}
