package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.repository.FeedbackPlayer;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CameraAssistanceViewModel2 entirely through its constructor. Unlike
 * CameraServiceProviderFactory, no CameraAssistanceInjector setters run afterwards.
 */
public final class CameraSessionProviderFactory implements Factory<CameraAssistanceViewModel2> {
  private final Provider<CameraAssistanceService> cameraService;

  private final Provider<AnalyticsEventTracker> cacheProvider;

  private final Provider<FeedbackPlayer> configProvider;

  public CameraSessionProviderFactory(Provider<CameraAssistanceService> cameraService,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<FeedbackPlayer> configProvider) {
    this.cameraService = cameraService;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    return;
  }

  @Override
  public CameraAssistanceViewModel2 get() {
    // All three references are resolved on every get(), so each call yields a new view model.
    return newInstance(this.cameraService.get(), this.cacheProvider.get(), this.configProvider.get());
  }

  public static CameraSessionProviderFactory create(
      Provider<CameraAssistanceService> cameraService,
      Provider<AnalyticsEventTracker> cacheProvider,
      Provider<FeedbackPlayer> configProvider) {
    return new CameraSessionProviderFactory(cameraService, cacheProvider, configProvider);
  }

  public static CameraAssistanceViewModel2 newInstance(CameraAssistanceService cameraService,
      AnalyticsEventTracker cacheProvider, FeedbackPlayer configProvider) {
    return new CameraAssistanceViewModel2(cameraService, cacheProvider, configProvider);
  }
}
