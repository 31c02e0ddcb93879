package app.camera2;

import analytics.events.AnalyticsEventTracker;

import cropdata.CropRepository;

import app.repository.UserSettings;

import app.toast.ToastService;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import nu.e_2;

import yv.a_2;

/**
 * Holds two CameraAssistanceService references. One goes to the constructor, and the other is
 * assigned afterwards through CameraAssistanceInjector, so the two may resolve to different
 * objects.
 */
public final class CameraServiceProviderFactory implements e_2<CameraControlViewModel> {
  private final a_2<CameraAssistanceService> cameraService;

  private final a_2<CropRepository> captureProvider;

  private final a_2<AnalyticsEventTracker> sensorProvider;

  private final a_2<UserSettings> settingsProvider;

  private final a_2<CameraAssistanceService> cameraServiceProvider;

  private final a_2<ToastService> configProvider;

  public CameraServiceProviderFactory(a_2<CameraAssistanceService> cameraService,
      a_2<CropRepository> captureProvider,
      a_2<AnalyticsEventTracker> sensorProvider,
      a_2<UserSettings> settingsProvider,
      a_2<CameraAssistanceService> cameraServiceProvider,
      a_2<ToastService> configProvider) {
    this.cameraService = cameraService;
    this.captureProvider = captureProvider;
    this.sensorProvider = sensorProvider;
    this.settingsProvider = settingsProvider;
    this.cameraServiceProvider = cameraServiceProvider;
    this.configProvider = configProvider;
    return;
  }

  @Override
  public CameraControlViewModel get() {
    // Construct first, then fill the fields the base view model receives by member injection.
    CameraControlViewModel instance = newInstance(this.cameraService.get(), this.captureProvider.get(), this.sensorProvider.get());
    // These fields are still unset while the constructor runs, so the constructor cannot rely on
    // them. Settings, service, then toast are assigned in that order before the instance is
    // returned.
    CameraAssistanceInjector.injectSettings(instance, this.settingsProvider.get());
    CameraAssistanceInjector.injectService(instance, this.cameraServiceProvider.get());
    CameraAssistanceInjector.injectConfig(instance, this.configProvider.get());
    return instance;
  }

  public static CameraServiceProviderFactory create(
      a_2<CameraAssistanceService> cameraService,
      a_2<CropRepository> captureProvider,
      a_2<AnalyticsEventTracker> sensorProvider,
      a_2<UserSettings> settingsProvider,
      a_2<CameraAssistanceService> cameraServiceProvider,
      a_2<ToastService> configProvider) {
    return new CameraServiceProviderFactory(cameraService, captureProvider, sensorProvider, settingsProvider, cameraServiceProvider, configProvider);
  }

  /**
   * Creates the view model without member injection. Callers using this directly must run the
   * three CameraAssistanceInjector setters themselves.
   */
  public static CameraControlViewModel newInstance(CameraAssistanceService cameraService,
      CropRepository captureProvider, AnalyticsEventTracker sensorProvider) {
    return new CameraControlViewModel(cameraService, captureProvider, sensorProvider);
  }
}
