package app.camera2;

import analytics.events.AnalyticsEventTracker;

import cropdata.CropRepository;

import app.repository.UserSettings;

import app.toast.ToastService;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds two CameraAssistanceService references. One goes to the constructor, and the other is
 * assigned afterwards through CameraAssistanceInjector, so the two may resolve to different
 * objects.
 */
public final class CameraServiceProviderFactory implements Factory<CameraControlViewModel> {
  private final Provider<CameraAssistanceService> cameraService;

  private final Provider<CropRepository> captureProvider;

  private final Provider<AnalyticsEventTracker> sensorProvider;

  private final Provider<UserSettings> settingsProvider;

  private final Provider<CameraAssistanceService> cameraServiceProvider;

  private final Provider<ToastService> configProvider;

  public CameraServiceProviderFactory(Provider<CameraAssistanceService> cameraService,
      Provider<CropRepository> captureProvider,
      Provider<AnalyticsEventTracker> sensorProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CameraAssistanceService> cameraServiceProvider,
      Provider<ToastService> configProvider) {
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
      Provider<CameraAssistanceService> cameraService,
      Provider<CropRepository> captureProvider,
      Provider<AnalyticsEventTracker> sensorProvider,
      Provider<UserSettings> settingsProvider,
      Provider<CameraAssistanceService> cameraServiceProvider,
      Provider<ToastService> configProvider) {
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
