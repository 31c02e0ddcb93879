package com.jalnenor.scouting.computervision.viewmodel;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.vo.FocusCommand;
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent;
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent;

import app.image2.ImageResource;
import app.sensors.CombinedSensorData;

import camera2.CameraSwitchController;

import dagger.internal.Factory;

import uu.i_2;
import uu.r_2;

import yv.a_2;

/**
 * Only the switch controller and the crop-code stream go through the constructor. The other six
 * dependencies are set after construction, so the view model's constructor must not rely on them.
 */
public final class ArAndOpenCvCameraViewModel_Factory implements Factory<ArAndOpenCvCameraViewModel> {
  private final a_2<CameraSwitchController> cameraModeSwitchOrchestratorProvider;

  private final a_2<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider;

  private final a_2<CameraAssistanceService> assistanceServiceProvider;

  private final a_2<r_2<Boolean>> areaFocusEnabledEventsProvider;

  private final a_2<wv.a_2<FocusCommand>> busProvider;

  private final a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider;

  public ArAndOpenCvCameraViewModel_Factory(
      a_2<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      a_2<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      a_2<CameraAssistanceService> assistanceServiceProvider,
      a_2<r_2<Boolean>> areaFocusEnabledEventsProvider,
      a_2<wv.a_2<FocusCommand>> busProvider,
      a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider) {
    this.cameraModeSwitchOrchestratorProvider = cameraModeSwitchOrchestratorProvider;
    this.cropCodeChangedStreamProvider = cropCodeChangedStreamProvider;
    this.assistanceServiceProvider = assistanceServiceProvider;
    this.areaFocusEnabledEventsProvider = areaFocusEnabledEventsProvider;
    this.busProvider = busProvider;
    this.cameraAreaFocusEventsProvider = cameraAreaFocusEventsProvider;
    this.hiResImageCaptureStatusProvider = hiResImageCaptureStatusProvider;
    this.combinedSensorsDataProvider = combinedSensorsDataProvider;
  }

  @Override
  public ArAndOpenCvCameraViewModel get() {
    // Construction must come first, because every injector call below writes into an existing
    // instance.
    ArAndOpenCvCameraViewModel instance = newInstance(cameraModeSwitchOrchestratorProvider.get(), cropCodeChangedStreamProvider.get());
    // This sequence repeats ArAndOpenCvCameraViewModel_MembersInjector.injectMembers call for
    // call: the field first, then the five setters in the same order. If a setter is added,
    // removed or reordered, change both places, or the two paths will set up the view model
    // differently.
    ArAndOpenCvCameraViewModel_MembersInjector.injectAssistanceService(instance, assistanceServiceProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetAreaFocusEnabledBroadcastEvents(instance, areaFocusEnabledEventsProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectInjectCameraFocusCommands(instance, busProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetCameraAreaFocusEvents(instance, cameraAreaFocusEventsProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetHiResImageCaptureStatusEvents(instance, hiResImageCaptureStatusProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetCombinedSensorsDataStream(instance, combinedSensorsDataProvider.get());
    // The instance is returned only after all six calls, so callers of get() never receive one
    // that is partly set up.
    return instance;
  }

  public static ArAndOpenCvCameraViewModel_Factory create(
      a_2<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      a_2<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      a_2<CameraAssistanceService> assistanceServiceProvider,
      a_2<r_2<Boolean>> areaFocusEnabledEventsProvider,
      a_2<wv.a_2<FocusCommand>> busProvider,
      a_2<r_2<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      a_2<i_2<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      a_2<i_2<CombinedSensorData>> combinedSensorsDataProvider) {
    return new ArAndOpenCvCameraViewModel_Factory(cameraModeSwitchOrchestratorProvider, cropCodeChangedStreamProvider, assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * This skips member injection. An instance built here has none of the six later dependencies
   * until injectMembers or the static inject methods are applied to it.
   */
  public static ArAndOpenCvCameraViewModel newInstance(
      CameraSwitchController cameraModeSwitchOrchestrator,
      r_2<SelectCropPerComponentEvent> cropCodeChangedStream) {
    return new ArAndOpenCvCameraViewModel(cameraModeSwitchOrchestrator, cropCodeChangedStream);
  }
}
