/*
 * Builds OpenCvCameraConfigurationManager in two stages from seventeen providers. First, get()
 * passes fifteen resolved values to newInstance, which calls the manager's constructor. Second, it
 * hands the last two values to setter methods through
 * OpenCvCameraConfigurationManager_MembersInjector: a stream of PreviewImageProcessor and a stream
 * of FocusCommand. Most inputs are RxJava streams, including several Boolean Observables and
 * Flowables, a PublishSubject of CameraCommand and a BehaviorSubject of Size2. A manager built
 * with newInstance alone lacks the two setter-injected streams.
 */
package com.jalnenor.scouting.computervision.view;

import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor;
import com.jalnenor.scouting.computervision.opencv.OpenCVLoader;
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder;
import com.jalnenor.scouting.computervision.vo.CameraCommand;
import com.jalnenor.scouting.computervision.vo.FocusCommand;

import app.camera.CameraStateHolder;
import app.camera.focus.FocusPointCallback;
import app.camera.focus.FocusPointCoordinates;
import app.camera4.CameraController;
import app.camera4.PhotoTrigger;
import app.geometry.Size2;

import dagger.internal.Factory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class OpenCvCameraConfigurationManager_Factory implements Factory<OpenCvCameraConfigurationManager> {
  private final Provider<OpenCVLoader> openCvLoaderProvider;

  private final Provider<PhotoTrigger> hiResPhotoCaptureControllerProvider;

  private final Provider<FocusPointCallback> pointFocusControllerProvider;

  private final Provider<CameraController> cameraOpenCloseManagerProvider;

  private final Provider<Observable<Boolean>> permissionsRequiredByCvGrantedProvider;

  private final Provider<Observable<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider;

  private final Provider<Observable<Boolean>> cameraHostDestroyedProvider;

  private final Provider<Observable<Boolean>> takePhotoRequestStateProvider;

  /**
   * These two Boolean inputs are Flowables, which support RxJava backpressure, while the other
   * Boolean inputs are Observables. The manager receives them as given, with no conversion here.
   */
  private final Provider<Flowable<Boolean>> nonArSurfaceViewCreatedProvider;

  private final Provider<Flowable<Boolean>> arOpenGlRendererReadyProvider;

  /**
   * A PublishSubject is both an Observer and an Observable. The manager can push CameraCommand
   * items into it as well as subscribe to it, and items sent before a subscriber joins are not
   * replayed.
   */
  private final Provider<PublishSubject<CameraCommand>> cameraCommandsProvider;

  /**
   * A BehaviorSubject replays its latest Size2 to each new subscriber. Late subscribers therefore
   * still see the current value, unlike with the PublishSubject above.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider;

  private final Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider;

  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  /**
   * Typed as a Flowable, which a PublishProcessor of FocusPointCoordinates also is. Whether this
   * is the same stream that OpenCVFragment receives depends on how the providers are bound.
   */
  private final Provider<Flowable<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  /**
   * Neither this provider nor focusCommandsProvider is a constructor argument. Both are resolved
   * in get() only after the manager exists, then passed through setters.
   */
  private final Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider;

  private final Provider<Observable<FocusCommand>> focusCommandsProvider;

  /**
   * Several parameters share a type: three Observable<Boolean> and two Flowable<Boolean>. Passing them in the
   * wrong order still compiles but gives the manager the wrong value, so keep the same order here,
   * in create and in newInstance.
   */
  public OpenCvCameraConfigurationManager_Factory(
      Provider<OpenCVLoader> openCvLoaderProvider,
      Provider<PhotoTrigger> hiResPhotoCaptureControllerProvider,
      Provider<FocusPointCallback> pointFocusControllerProvider,
      Provider<CameraController> cameraOpenCloseManagerProvider,
      Provider<Observable<Boolean>> permissionsRequiredByCvGrantedProvider,
      Provider<Observable<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider,
      Provider<Observable<Boolean>> cameraHostDestroyedProvider,
      Provider<Observable<Boolean>> takePhotoRequestStateProvider,
      Provider<Flowable<Boolean>> nonArSurfaceViewCreatedProvider,
      Provider<Flowable<Boolean>> arOpenGlRendererReadyProvider,
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider,
      Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<Flowable<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider,
      Provider<Observable<FocusCommand>> focusCommandsProvider) {
    this.openCvLoaderProvider = openCvLoaderProvider;
    this.hiResPhotoCaptureControllerProvider = hiResPhotoCaptureControllerProvider;
    this.pointFocusControllerProvider = pointFocusControllerProvider;
    this.cameraOpenCloseManagerProvider = cameraOpenCloseManagerProvider;
    this.permissionsRequiredByCvGrantedProvider = permissionsRequiredByCvGrantedProvider;
    this.cameraHostStateIsAtLeastStartedProvider = cameraHostStateIsAtLeastStartedProvider;
    this.cameraHostDestroyedProvider = cameraHostDestroyedProvider;
    this.takePhotoRequestStateProvider = takePhotoRequestStateProvider;
    this.nonArSurfaceViewCreatedProvider = nonArSurfaceViewCreatedProvider;
    this.arOpenGlRendererReadyProvider = arOpenGlRendererReadyProvider;
    this.cameraCommandsProvider = cameraCommandsProvider;
    this.cameraStateProvider = cameraStateProvider;
    this.computerVisionPropertiesHolderProvider = computerVisionPropertiesHolderProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.focusPointSelectionEventsProvider = focusPointSelectionEventsProvider;
    this.listenerChangeEventsProvider = listenerChangeEventsProvider;
    this.focusCommandsProvider = focusCommandsProvider;
  }

  @Override
  public OpenCvCameraConfigurationManager get() {
    // Resolves the fifteen constructor values in parameter order, calling each provider once per
    // get(). The two remaining providers are not touched until the constructor has returned.
    OpenCvCameraConfigurationManager instance = newInstance(openCvLoaderProvider.get(), hiResPhotoCaptureControllerProvider.get(), pointFocusControllerProvider.get(), cameraOpenCloseManagerProvider.get(), permissionsRequiredByCvGrantedProvider.get(), cameraHostStateIsAtLeastStartedProvider.get(), cameraHostDestroyedProvider.get(), takePhotoRequestStateProvider.get(), nonArSurfaceViewCreatedProvider.get(), arOpenGlRendererReadyProvider.get(), cameraCommandsProvider.get(), cameraStateProvider.get(), computerVisionPropertiesHolderProvider.get(), cameraPropertiesHolderProvider.get(), focusPointSelectionEventsProvider.get());
    // Setter injection runs after the constructor returns, so the constructor cannot rely on these
    // two streams. Both calls must stay after newInstance, and the listener-change stream is set
    // before the focus commands.
    OpenCvCameraConfigurationManager_MembersInjector.injectSetCameraListenerChangeEvents(instance, listenerChangeEventsProvider.get());
    OpenCvCameraConfigurationManager_MembersInjector.injectSetCameraFocusCommands(instance, focusCommandsProvider.get());
    return instance;
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static OpenCvCameraConfigurationManager_Factory create(
      Provider<OpenCVLoader> openCvLoaderProvider,
      Provider<PhotoTrigger> hiResPhotoCaptureControllerProvider,
      Provider<FocusPointCallback> pointFocusControllerProvider,
      Provider<CameraController> cameraOpenCloseManagerProvider,
      Provider<Observable<Boolean>> permissionsRequiredByCvGrantedProvider,
      Provider<Observable<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider,
      Provider<Observable<Boolean>> cameraHostDestroyedProvider,
      Provider<Observable<Boolean>> takePhotoRequestStateProvider,
      Provider<Flowable<Boolean>> nonArSurfaceViewCreatedProvider,
      Provider<Flowable<Boolean>> arOpenGlRendererReadyProvider,
      Provider<PublishSubject<CameraCommand>> cameraCommandsProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Size2>> cameraStateProvider,
      Provider<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<Flowable<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      Provider<Observable<PreviewImageProcessor>> listenerChangeEventsProvider,
      Provider<Observable<FocusCommand>> focusCommandsProvider) {
    return new OpenCvCameraConfigurationManager_Factory(openCvLoaderProvider, hiResPhotoCaptureControllerProvider, pointFocusControllerProvider, cameraOpenCloseManagerProvider, permissionsRequiredByCvGrantedProvider, cameraHostStateIsAtLeastStartedProvider, cameraHostDestroyedProvider, takePhotoRequestStateProvider, nonArSurfaceViewCreatedProvider, arOpenGlRendererReadyProvider, cameraCommandsProvider, cameraStateProvider, computerVisionPropertiesHolderProvider, cameraPropertiesHolderProvider, focusPointSelectionEventsProvider, listenerChangeEventsProvider, focusCommandsProvider);
  }

  /**
   * Covers only the constructor stage. A manager returned from here lacks the listener-change and
   * focus-command streams until OpenCvCameraConfigurationManager_MembersInjector, or its static
   * methods, are applied.
   */
  public static OpenCvCameraConfigurationManager newInstance(OpenCVLoader openCvLoader,
      PhotoTrigger hiResPhotoCaptureController, FocusPointCallback pointFocusController,
      CameraController cameraOpenCloseManager, Observable<Boolean> permissionsRequiredByCvGranted,
      Observable<CameraHostLifecycleObserver.StartedState> cameraHostStateIsAtLeastStarted,
      Observable<Boolean> cameraHostDestroyed, Observable<Boolean> takePhotoRequestState,
      Flowable<Boolean> nonArSurfaceViewCreated, Flowable<Boolean> arOpenGlRendererReady,
      PublishSubject<CameraCommand> cameraCommands, io.reactivex.subjects.BehaviorSubject<Size2> cameraState,
      ComputerVisionPropertiesHolder computerVisionPropertiesHolder,
      CameraStateHolder cameraPropertiesHolder,
      Flowable<FocusPointCoordinates> focusPointSelectionEvents) {
    return new OpenCvCameraConfigurationManager(openCvLoader, hiResPhotoCaptureController, pointFocusController, cameraOpenCloseManager, permissionsRequiredByCvGranted, cameraHostStateIsAtLeastStarted, cameraHostDestroyed, takePhotoRequestState, nonArSurfaceViewCreated, arOpenGlRendererReady, cameraCommands, cameraState, computerVisionPropertiesHolder, cameraPropertiesHolder, focusPointSelectionEvents);
  }
}
