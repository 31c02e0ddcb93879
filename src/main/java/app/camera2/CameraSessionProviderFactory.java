package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.repository.FeedbackPlayer;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import nu.e_2;

import yv.a_2;

/**
 * Supplies CameraAssistanceViewModel2 entirely through its constructor. Unlike
 * CameraServiceProviderFactory, no CameraAssistanceInjector setters run afterwards.
 */
public final class CameraSessionProviderFactory implements e_2<CameraAssistanceViewModel2> {
  private final a_2<CameraAssistanceService> cameraService;

  private final a_2<AnalyticsEventTracker> cacheProvider;

  private final a_2<FeedbackPlayer> configProvider;

  public CameraSessionProviderFactory(a_2<CameraAssistanceService> cameraService,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<FeedbackPlayer> configProvider) {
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
      a_2<CameraAssistanceService> cameraService,
      a_2<AnalyticsEventTracker> cacheProvider,
      a_2<FeedbackPlayer> configProvider) {
    return new CameraSessionProviderFactory(cameraService, cacheProvider, configProvider);
  }

  public static CameraAssistanceViewModel2 newInstance(CameraAssistanceService cameraService,
      AnalyticsEventTracker cacheProvider, FeedbackPlayer configProvider) {
    return new CameraAssistanceViewModel2(cameraService, cacheProvider, configProvider);
  }
}
