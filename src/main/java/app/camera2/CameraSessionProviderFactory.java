/*
 * Supplies a new CameraAssistanceViewModel2 on each get() by resolving three providers and passing
 * the values straight to the constructor through newInstance. Unlike the CameraControlViewModel
 * factory, it sets no fields after construction.
 */
package app.camera2;

import analytics.events.AnalyticsEventTracker;

import app.repository.FeedbackPlayer;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraSessionProviderFactory implements Factory<CameraAssistanceViewModel2> {
  private final Provider<CameraAssistanceService> cameraService;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<FeedbackPlayer> deviceServiceProvider;

  public CameraSessionProviderFactory(Provider<CameraAssistanceService> cameraService,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<FeedbackPlayer> deviceServiceProvider) {
    this.cameraService = cameraService;
    this.trackerProvider = trackerProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    return;
  }

  @Override
  public CameraAssistanceViewModel2 get() {
    return newInstance(this.cameraService.get(), this.trackerProvider.get(), this.deviceServiceProvider.get());
  }

  public static CameraSessionProviderFactory create(
      Provider<CameraAssistanceService> cameraService,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<FeedbackPlayer> deviceServiceProvider) {
    return new CameraSessionProviderFactory(cameraService, trackerProvider, deviceServiceProvider);
  }

  /**
   * Arguments pass unchanged and in the same order to the constructor, so callers holding resolved
   * instances can use this without providers. No null checks are made here.
   */
  public static CameraAssistanceViewModel2 newInstance(CameraAssistanceService cameraService,
      AnalyticsEventTracker tracker, FeedbackPlayer deviceService) {
    return new CameraAssistanceViewModel2(cameraService, tracker, deviceService);
  }
}
