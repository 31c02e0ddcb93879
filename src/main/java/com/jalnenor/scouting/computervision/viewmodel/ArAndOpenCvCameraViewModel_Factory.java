/*
 * Builds ArAndOpenCvCameraViewModel objects in two phases. First, the camera switch controller and
 * the crop-code stream go to the constructor. Then six more dependencies are applied through the
 * static helpers of ArAndOpenCvCameraViewModel_MembersInjector, which either assign a field
 * directly or call a method on the view model. All eight values come from providers stored at
 * construction and resolved again on each get(). The view model is returned only after every
 * injection step has run, but its constructor runs before any of the six later dependencies are
 * set.
 */
package com.jalnenor.scouting.computervision.viewmodel;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.vo.FocusCommand;
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent;
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent;

import app.image2.ImageResource;
import app.sensors.CombinedSensorData;

import camera2.CameraSwitchController;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

public final class ArAndOpenCvCameraViewModel_Factory implements Factory<ArAndOpenCvCameraViewModel> {
  /**
   * This provider and the crop-code stream provider are the only two that feed the constructor.
   * The other six are used after the object exists.
   */
  private final Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider;

  private final Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider;

  private final Provider<CameraAssistanceService> assistanceServiceProvider;

  private final Provider<Observable<Boolean>> areaFocusEnabledEventsProvider;

  /**
   * Resolves to a BehaviorSubject of FocusCommand. It is passed to the view model's
   * injectCameraFocusCommands method rather than assigned by this factory.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider;

  private final Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider;

  public ArAndOpenCvCameraViewModel_Factory(
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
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
    // Construction comes first, so anything the constructor does can rely only on the controller
    // and the crop-code stream.
    ArAndOpenCvCameraViewModel instance = newInstance(cameraModeSwitchOrchestratorProvider.get(), cropCodeChangedStreamProvider.get());
    // Assigns the assistanceService field directly. The following five steps go through methods on
    // the view model, so any logic in those methods runs during get().
    ArAndOpenCvCameraViewModel_MembersInjector.injectAssistanceService(instance, assistanceServiceProvider.get());
    // The order of these calls is the order in which the view model's methods run. If one method
    // depends on state set by another, reordering these lines changes behavior. Each provider is
    // called once per get(). If a provider throws, the partly built instance is never returned.
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetAreaFocusEnabledBroadcastEvents(instance, areaFocusEnabledEventsProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectInjectCameraFocusCommands(instance, busProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetCameraAreaFocusEvents(instance, cameraAreaFocusEventsProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetHiResImageCaptureStatusEvents(instance, hiResImageCaptureStatusProvider.get());
    ArAndOpenCvCameraViewModel_MembersInjector.injectSetCombinedSensorsDataStream(instance, combinedSensorsDataProvider.get());
    return instance;
  }

  public static ArAndOpenCvCameraViewModel_Factory create(
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
    return new ArAndOpenCvCameraViewModel_Factory(cameraModeSwitchOrchestratorProvider, cropCodeChangedStreamProvider, assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * Passes only the constructor arguments. A caller using this method directly must apply the six
   * member injections itself, for example through the members injector, because they are not
   * applied here.
   */
  public static ArAndOpenCvCameraViewModel newInstance(
      CameraSwitchController cameraModeSwitchOrchestrator,
      Observable<SelectCropPerComponentEvent> cropCodeChangedStream) {
    return new ArAndOpenCvCameraViewModel(cameraModeSwitchOrchestrator, cropCodeChangedStream);
  }
}
