/*
 * Builds OpenCVViewModel objects through a no-argument constructor, then applies six dependencies
 * through the static helpers of OpenCVViewModel_MembersInjector. The assistance service is
 * assigned to a field, and the other five values are passed to methods on the view model. Each
 * get() resolves all six providers stored at construction, in the same order the members injector
 * uses. The view model is returned only once every step has finished.
 */
package com.jalnenor.scouting.computervision.viewmodel;

import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scouting.computervision.vo.FocusCommand;
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent;

import app.image2.ImageResource;
import app.sensors.CombinedSensorData;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

public final class OpenCVViewModel_Factory implements Factory<OpenCVViewModel> {
  /**
   * Nothing here feeds the constructor. All six providers are used only after the view model
   * exists.
   */
  private final Provider<CameraAssistanceService> assistanceServiceProvider;

  private final Provider<Observable<Boolean>> areaFocusEnabledEventsProvider;

  private final Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider;

  private final Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider;

  private final Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider;

  private final Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider;

  /**
   * Stores the providers without calling them, so the dependencies are not resolved until get().
   */
  public OpenCVViewModel_Factory(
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
  public OpenCVViewModel get() {
    // The constructor receives nothing, so none of the six dependencies is available to code that
    // runs during construction.
    OpenCVViewModel instance = newInstance();
    // The order matches OpenCVViewModel_MembersInjector.injectMembers, so both ways of populating
    // a view model run its methods in the same sequence. A provider that throws stops the chain,
    // and no instance is returned.
    OpenCVViewModel_MembersInjector.injectAssistanceService(instance, assistanceServiceProvider.get());
    OpenCVViewModel_MembersInjector.injectSetAreaFocusEnabledBroadcastEvents(instance, areaFocusEnabledEventsProvider.get());
    OpenCVViewModel_MembersInjector.injectInjectCameraFocusCommands(instance, busProvider.get());
    OpenCVViewModel_MembersInjector.injectSetCameraAreaFocusEvents(instance, cameraAreaFocusEventsProvider.get());
    OpenCVViewModel_MembersInjector.injectSetHiResImageCaptureStatusEvents(instance, hiResImageCaptureStatusProvider.get());
    OpenCVViewModel_MembersInjector.injectSetCombinedSensorsDataStream(instance, combinedSensorsDataProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call. The providers are stored as given, with no null check.
   */
  public static OpenCVViewModel_Factory create(
      Provider<CameraAssistanceService> assistanceServiceProvider,
      Provider<Observable<Boolean>> areaFocusEnabledEventsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<FocusCommand>> busProvider,
      Provider<Observable<CameraAreaFocusEvent>> cameraAreaFocusEventsProvider,
      Provider<Flowable<ImageResource.CaptureStatus>> hiResImageCaptureStatusProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataProvider) {
    return new OpenCVViewModel_Factory(assistanceServiceProvider, areaFocusEnabledEventsProvider, busProvider, cameraAreaFocusEventsProvider, hiResImageCaptureStatusProvider, combinedSensorsDataProvider);
  }

  /**
   * Returns a view model with none of the six members applied. A caller using this directly must
   * run the members injector afterwards.
   */
  public static OpenCVViewModel newInstance() {
    return new OpenCVViewModel();
  }
}
