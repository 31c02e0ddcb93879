package com.jalnenor.scouting.computervision.viewmodel;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.vo.FocusCommand;
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent;

import app.image2.ImageResource;
import app.sensors.CombinedSensorData;

import dagger.MembersInjector;

import uu.i_2;
import uu.r_2;

import yv.a_2;

/**
 * Sets the six dependencies that ArAndOpenCvCameraViewModel does not take in its constructor. It
 * works on an instance that already exists, so it can be applied to one built elsewhere.
 */
public final class ArAndOpenCvCameraViewModel_MembersInjector implements MembersInjector<ArAndOpenCvCameraViewModel> {
  private final a_2<CameraAssistanceService> assistanceServiceProvider;

  private final a_2<r_2<Boolean>> areaFocusEnabledEventsProvider;

  private final a_2<wv.a_2<FocusCommand>> busProvider;

  private final a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider;

  public ArAndOpenCvCameraViewModel_MembersInjector(
      a_2<CameraAssistanceService> assistanceServiceProvider,
      a_2<r_2<Boolean>> areaFocusEnabledEventsProvider,
      a_2<wv.a_2<FocusCommand>> busProvider,
      a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider) {
    this.assistanceServiceProvider = assistanceServiceProvider;
    this.areaFocusEnabledEventsProvider = areaFocusEnabledEventsProvider;
    this.busProvider = busProvider;
    this.cameraAreaFocusEventsProvider = cameraAreaFocusEventsProvider;
    this.hiResImageCaptureStatusProvider = hiResImageCaptureStatusProvider;
    this.combinedSensorsDataProvider = combinedSensorsDataProvider;
  }

  @Override
  public void injectMembers(ArAndOpenCvCameraViewModel instance) {
    // The field is assigned before any setter runs, so a setter that reads assistanceService finds
    // it already set. Keep this order identical to ArAndOpenCvCameraViewModel_Factory.get().
    injectAssistanceService(instance, assistanceServiceProvider.get());
    injectSetAreaFocusEnabledBroadcastEvents(instance, areaFocusEnabledEventsProvider.get());
    injectInjectCameraFocusCommands(instance, busProvider.get());
    injectSetCameraAreaFocusEvents(instance, cameraAreaFocusEventsProvider.get());
    injectSetHiResImageCaptureStatusEvents(instance, hiResImageCaptureStatusProvider.get());
    injectSetCombinedSensorsDataStream(instance, combinedSensorsDataProvider.get());
  }

  /**
   * The holders are only stored here. Each injectMembers call reads all of them again, so
   * injecting twice can hand the instance different objects.
   */
  public static MembersInjector<ArAndOpenCvCameraViewModel> create(
      a_2<CameraAssistanceService> assistanceServiceProvider,
      a_2<r_2<Boolean>> areaFocusEnabledEventsProvider,
      a_2<wv.a_2<FocusCommand>> busProvider,
      a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider) {
    return new ArAndOpenCvCameraViewModel_MembersInjector(assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * This writes the field directly, so assistanceService must stay visible within this package.
   * Making it private breaks this line.
   */
  public static void injectAssistanceService(ArAndOpenCvCameraViewModel instance,
      CameraAssistanceService assistanceService) {
    instance.assistanceService = assistanceService;
  }

  /**
   * The view model method is itself named injectCameraFocusCommands, which gives this helper its
   * doubled prefix.
   */
  public static void injectInjectCameraFocusCommands(ArAndOpenCvCameraViewModel instance,
      wv.a_2<FocusCommand> bus) {
    instance.injectCameraFocusCommands(bus);
  }

  /**
   * This goes through the view model's method rather than a field, so any logic in that method
   * runs during injection.
   */
  public static void injectSetAreaFocusEnabledBroadcastEvents(ArAndOpenCvCameraViewModel instance,
      r_2<Boolean> areaFocusEnabledBroadcastEvents) {
    instance.setAreaFocusEnabledBroadcastEvents(areaFocusEnabledBroadcastEvents);
  }

  public static void injectSetCameraAreaFocusEvents(ArAndOpenCvCameraViewModel instance,
      r_2<CameraAreaFocusEvent> cameraAreaFocusEvents) {
    instance.setCameraAreaFocusEvents(cameraAreaFocusEvents);
  }

  public static void injectSetCombinedSensorsDataStream(ArAndOpenCvCameraViewModel instance,
      i_2<CombinedSensorData> combinedSensorsData) {
    instance.setCombinedSensorsDataStream(combinedSensorsData);
  }

  public static void injectSetHiResImageCaptureStatusEvents(ArAndOpenCvCameraViewModel instance,
      i_2<ImageResource.CaptureStatus> hiResImageCaptureStatusEvents) {
    instance.setHiResImageCaptureStatusEvents(hiResImageCaptureStatusEvents);
  }
}
