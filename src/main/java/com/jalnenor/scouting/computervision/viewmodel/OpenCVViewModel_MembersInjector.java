/*
 * Applies six dependencies to an OpenCVViewModel that already exists. The assistance service is
 * written straight into its field, and five event streams or subjects are passed to methods on the
 * view model. injectMembers resolves each provider once and calls the static helpers in a fixed
 * sequence. OpenCVViewModel_Factory calls the same helpers in the same sequence, so an instance
 * ends up in the same state whichever path populated it. A caller holding a single value can call
 * the matching static helper alone.
 */
package com.jalnenor.scouting.computervision.viewmodel;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.vo.FocusCommand;
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent;

import app.image2.ImageResource;
import app.sensors.CombinedSensorData;

import dagger.MembersInjector;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Creates no view model, so it can populate instances built anywhere, including ones made through
 * the factory's newInstance().
 */
public final class OpenCVViewModel_MembersInjector implements MembersInjector<OpenCVViewModel> {
  private final Provider<CameraAssistanceService> assistanceServiceProvider;

  private final Provider<Observable<Boolean>> areaFocusEnabledEventsProvider;

  private final Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider;

  private final Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider;

  /**
   * Only stores the six providers. Nothing is resolved until injectMembers runs.
   */
  public OpenCVViewModel_MembersInjector(
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
    this.assistanceServiceProvider = assistanceServiceProvider;
    this.areaFocusEnabledEventsProvider = areaFocusEnabledEventsProvider;
    this.busProvider = busProvider;
    this.cameraAreaFocusEventsProvider = cameraAreaFocusEventsProvider;
    this.hiResImageCaptureStatusProvider = hiResImageCaptureStatusProvider;
    this.combinedSensorsDataProvider = combinedSensorsDataProvider;
  }

  @Override
  public void injectMembers(OpenCVViewModel instance) {
    injectAssistanceService(instance, assistanceServiceProvider.get());
    injectSetAreaFocusEnabledBroadcastEvents(instance, areaFocusEnabledEventsProvider.get());
    injectInjectCameraFocusCommands(instance, busProvider.get());
    injectSetCameraAreaFocusEvents(instance, cameraAreaFocusEventsProvider.get());
    injectSetHiResImageCaptureStatusEvents(instance, hiResImageCaptureStatusProvider.get());
    injectSetCombinedSensorsDataStream(instance, combinedSensorsDataProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<OpenCVViewModel> create(
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
    return new OpenCVViewModel_MembersInjector(assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * Assigns the field from outside the view model class, so the field must be visible within this
   * package. No method of the view model runs for this step.
   */
  public static void injectAssistanceService(OpenCVViewModel instance,
      CameraAssistanceService assistanceService) {
    instance.assistanceService = assistanceService;
  }

  /**
   * Passes the FocusCommand BehaviorSubject to the view model's injectCameraFocusCommands method,
   * which decides how it is kept or subscribed.
   */
  public static void injectInjectCameraFocusCommands(OpenCVViewModel instance,
      io.reactivex.subjects.BehaviorSubject<FocusCommand> bus) {
    instance.injectCameraFocusCommands(bus);
  }

  /**
   * Forwards the Boolean stream to setAreaFocusEnabledBroadcastEvents. Any logic in that method
   * runs now, unlike the direct field write for the assistance service.
   */
  public static void injectSetAreaFocusEnabledBroadcastEvents(OpenCVViewModel instance,
      Observable<Boolean> areaFocusEnabledBroadcastEvents) {
    instance.setAreaFocusEnabledBroadcastEvents(areaFocusEnabledBroadcastEvents);
  }

  public static void injectSetCameraAreaFocusEvents(OpenCVViewModel instance,
      Observable<CameraAreaFocusEvent> cameraAreaFocusEvents) {
    instance.setCameraAreaFocusEvents(cameraAreaFocusEvents);
  }

  /**
   * Forwards the combined sensor data Flowable. It is the last step in injectMembers.
   */
  public static void injectSetCombinedSensorsDataStream(OpenCVViewModel instance,
      Flowable<CombinedSensorData> combinedSensorsData) {
    instance.setCombinedSensorsDataStream(combinedSensorsData);
  }

  /**
   * Forwards the hi-res capture status Flowable. In injectMembers it runs after the area-focus
   * events and before the sensor data.
   */
  public static void injectSetHiResImageCaptureStatusEvents(OpenCVViewModel instance,
      Flowable<ImageResource.CaptureStatus> hiResImageCaptureStatusEvents) {
    instance.setHiResImageCaptureStatusEvents(hiResImageCaptureStatusEvents);
  }
}
