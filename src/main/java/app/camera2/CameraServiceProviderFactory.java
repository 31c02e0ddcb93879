/*
 * Builds CameraControlViewModel in two stages. First the camera service, crop repository and
 * tracker go to the constructor through newInstance. Then settings, assistance and toast are set
 * as fields through CameraAssistanceInjector's static setters. get() is the only path that runs
 * both stages, so an object returned by newInstance alone still has those fields unset. create
 * only forwards its six providers to the constructor.
 */
package app.camera2;

import analytics.events.AnalyticsEventTracker;

import cropdata.CropRepository;

import app.repository.UserSettings;

import app.toast.ToastService;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraServiceProviderFactory implements Factory<CameraControlViewModel> {
  private final Provider<CameraAssistanceService> cameraService;

  private final Provider<CropRepository> cropRepositoryProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<UserSettings> settingsProvider;

  /**
   * Second provider of the same service type. get() uses cameraService for the constructor
   * argument and this one for the injected assistance field, resolving each separately. Whether
   * the two are the same object depends on their bindings.
   */
  private final Provider<CameraAssistanceService> cameraServiceProvider;

  private final Provider<ToastService> configProvider;

  public CameraServiceProviderFactory(Provider<CameraAssistanceService> cameraService,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CameraAssistanceService> cameraServiceProvider,
      Provider<ToastService> configProvider) {
    this.cameraService = cameraService;
    this.cropRepositoryProvider = cropRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.cameraServiceProvider = cameraServiceProvider;
    this.configProvider = configProvider;
    return;
  }

  @Override
  public CameraControlViewModel get() {
    // Construct first, then fill the fields the base view model receives by member injection.
    CameraControlViewModel instance = newInstance(this.cameraService.get(), this.cropRepositoryProvider.get(), this.trackerProvider.get());
    // The setters take a CameraAssistanceViewModel, so this compiles only while
    // CameraControlViewModel is a subtype of it. Each setter only assigns one field, so their
    // order here does not change the result.
    CameraAssistanceInjector.injectUserSettingsRepository(instance, this.settingsProvider.get());
    CameraAssistanceInjector.injectAssistance(instance, this.cameraServiceProvider.get());
    CameraAssistanceInjector.injectToastService(instance, this.configProvider.get());
    return instance;
  }

  public static CameraServiceProviderFactory create(
      Provider<CameraAssistanceService> cameraService,
      Provider<CropRepository> cropRepositoryProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CameraAssistanceService> cameraServiceProvider,
      Provider<ToastService> configProvider) {
    return new CameraServiceProviderFactory(cameraService, cropRepositoryProvider, trackerProvider, settingsProvider, cameraServiceProvider, configProvider);
  }

  public static CameraControlViewModel newInstance(CameraAssistanceService cameraService,
      CropRepository cropRepository, AnalyticsEventTracker tracker) {
    return new CameraControlViewModel(cameraService, cropRepository, tracker);
  }
}
