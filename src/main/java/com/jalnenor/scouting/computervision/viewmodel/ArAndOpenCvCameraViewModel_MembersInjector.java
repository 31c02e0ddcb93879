/*
 * Applies six dependencies to an ArAndOpenCvCameraViewModel that already exists. The assistance
 * service is written straight into its field, and five event streams or subjects are passed to
 * methods on the view model. injectMembers resolves each provider once and calls the static
 * helpers in a fixed sequence. The view model's factory calls the same helpers in the same
 * sequence, so both paths leave the instance in the same state. A caller that already holds one
 * value can call the matching static helper on its own.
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
 * Creates no view model, so it can populate instances constructed anywhere.
 */
public final class ArAndOpenCvCameraViewModel_MembersInjector implements MembersInjector<ArAndOpenCvCameraViewModel> {
  private final Provider<CameraAssistanceService> assistanceServiceProvider;

  private final Provider<Observable<Boolean>> areaFocusEnabledEventsProvider;

  private final Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider;

  private final Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider;

  /**
   * Stores the six providers without resolving them. Nothing is fetched until injectMembers runs.
   */
  public ArAndOpenCvCameraViewModel_MembersInjector(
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
  public void injectMembers(ArAndOpenCvCameraViewModel instance) {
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
  public static MembersInjector<ArAndOpenCvCameraViewModel> create(
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
    return new ArAndOpenCvCameraViewModel_MembersInjector(assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * Writes the field from outside the view model class, so the field must be visible within this
   * package. No method of the view model runs for this dependency.
   */
  public static void injectAssistanceService(ArAndOpenCvCameraViewModel instance,
      CameraAssistanceService assistanceService) {
    instance.assistanceService = assistanceService;
  }

  /**
   * Passes the FocusCommand BehaviorSubject to the view model's injectCameraFocusCommands method.
   * How it is stored or subscribed is decided by that method.
   */
  public static void injectInjectCameraFocusCommands(ArAndOpenCvCameraViewModel instance,
      io.reactivex.subjects.BehaviorSubject<FocusCommand> bus) {
    instance.injectCameraFocusCommands(bus);
  }

  /**
   * Forwards the Boolean stream to setAreaFocusEnabledBroadcastEvents. Unlike the direct field
   * write for the assistance service, any logic in that method runs at this point.
   */
  public static void injectSetAreaFocusEnabledBroadcastEvents(ArAndOpenCvCameraViewModel instance,
      Observable<Boolean> areaFocusEnabledBroadcastEvents) {
    instance.setAreaFocusEnabledBroadcastEvents(areaFocusEnabledBroadcastEvents);
  }

  public static void injectSetCameraAreaFocusEvents(ArAndOpenCvCameraViewModel instance,
      Observable<CameraAreaFocusEvent> cameraAreaFocusEvents) {
    // Forwards the area-focus event stream to the view model's method. The argument is passed as
    // given, with no null check.
    instance.setCameraAreaFocusEvents(cameraAreaFocusEvents);
  }

  public static void injectSetCombinedSensorsDataStream(ArAndOpenCvCameraViewModel instance,
      Flowable<CombinedSensorData> combinedSensorsData) {
    // Forwards the combined sensor data Flowable to the view model's method. It is the last step
    // in injectMembers.
    instance.setCombinedSensorsDataStream(combinedSensorsData);
  }

  public static void injectSetHiResImageCaptureStatusEvents(ArAndOpenCvCameraViewModel instance,
      Flowable<ImageResource.CaptureStatus> hiResImageCaptureStatusEvents) {
    // Forwards the hi-res capture status Flowable. It runs just before the sensor stream in
    // injectMembers.
    instance.setHiResImageCaptureStatusEvents(hiResImageCaptureStatusEvents);
  }
}
