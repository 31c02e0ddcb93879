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

import nu.e_2;

import uu.i_2;
import uu.r_2;

import wv.b_2;

import yv.a_2;

/**
 * Builds OpenCvCameraConfigurationManager in two steps. Fifteen values go to the constructor, and
 * two more are set through setters once the object exists.
 */
public final class OpenCvCameraConfigurationManager_Factory implements e_2<OpenCvCameraConfigurationManager> {
  private final a_2<OpenCVLoader> openCvLoaderProvider;

  private final a_2<PhotoTrigger> hiResPhotoCaptureControllerProvider;

  private final a_2<FocusPointCallback> pointFocusControllerProvider;

  private final a_2<CameraController> cameraOpenCloseManagerProvider;

  private final a_2<r_2<Boolean>> permissionsRequiredByCvGrantedProvider;

  private final a_2<r_2<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider;

  private final a_2<r_2<Boolean>> cameraHostDestroyedProvider;

  private final a_2<r_2<Boolean>> takePhotoRequestStateProvider;

  private final a_2<i_2<Boolean>> nonArSurfaceViewCreatedProvider;

  private final a_2<i_2<Boolean>> arOpenGlRendererReadyProvider;

  private final a_2<b_2<CameraCommand>> cameraCommandsProvider;

  private final a_2<wv.a_2<Size2>> cameraStateProvider;

  private final a_2<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider;

  private final a_2<CameraStateHolder> cameraPropertiesHolderProvider;

  private final a_2<i_2<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  private final a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider;

  private final a_2<r_2<FocusCommand>> focusCommandsProvider;

  /**
   * Several parameters share a type: three r_2<Boolean> and two i_2<Boolean>. Passing them in the
   * wrong order still compiles but gives the manager the wrong value, so keep the same order here,
   * in create and in newInstance.
   */
  public OpenCvCameraConfigurationManager_Factory(
      a_2<OpenCVLoader> openCvLoaderProvider,
      a_2<PhotoTrigger> hiResPhotoCaptureControllerProvider,
      a_2<FocusPointCallback> pointFocusControllerProvider,
      a_2<CameraController> cameraOpenCloseManagerProvider,
      a_2<r_2<Boolean>> permissionsRequiredByCvGrantedProvider,
      a_2<r_2<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider,
      a_2<r_2<Boolean>> cameraHostDestroyedProvider,
      a_2<r_2<Boolean>> takePhotoRequestStateProvider,
      a_2<i_2<Boolean>> nonArSurfaceViewCreatedProvider,
      a_2<i_2<Boolean>> arOpenGlRendererReadyProvider,
      a_2<b_2<CameraCommand>> cameraCommandsProvider,
      a_2<wv.a_2<Size2>> cameraStateProvider,
      a_2<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      a_2<CameraStateHolder> cameraPropertiesHolderProvider,
      a_2<i_2<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider,
      a_2<r_2<FocusCommand>> focusCommandsProvider) {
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
    // The constructor runs before the two setters below. During construction, the listener change
    // events and focus commands are therefore not yet available.
    OpenCvCameraConfigurationManager instance = newInstance(openCvLoaderProvider.get(), hiResPhotoCaptureControllerProvider.get(), pointFocusControllerProvider.get(), cameraOpenCloseManagerProvider.get(), permissionsRequiredByCvGrantedProvider.get(), cameraHostStateIsAtLeastStartedProvider.get(), cameraHostDestroyedProvider.get(), takePhotoRequestStateProvider.get(), nonArSurfaceViewCreatedProvider.get(), arOpenGlRendererReadyProvider.get(), cameraCommandsProvider.get(), cameraStateProvider.get(), computerVisionPropertiesHolderProvider.get(), cameraPropertiesHolderProvider.get(), focusPointSelectionEventsProvider.get());
    // The setter order matches OpenCvCameraConfigurationManager_MembersInjector.injectMembers:
    // listener change events first, then focus commands. When adding a setter, change both places
    // the same way.
    OpenCvCameraConfigurationManager_MembersInjector.injectSetCameraListenerChangeEvents(instance, listenerChangeEventsProvider.get());
    OpenCvCameraConfigurationManager_MembersInjector.injectSetCameraFocusCommands(instance, focusCommandsProvider.get());
    return instance;
  }

  public static OpenCvCameraConfigurationManager_Factory create(
      a_2<OpenCVLoader> openCvLoaderProvider,
      a_2<PhotoTrigger> hiResPhotoCaptureControllerProvider,
      a_2<FocusPointCallback> pointFocusControllerProvider,
      a_2<CameraController> cameraOpenCloseManagerProvider,
      a_2<r_2<Boolean>> permissionsRequiredByCvGrantedProvider,
      a_2<r_2<CameraHostLifecycleObserver.StartedState>> cameraHostStateIsAtLeastStartedProvider,
      a_2<r_2<Boolean>> cameraHostDestroyedProvider,
      a_2<r_2<Boolean>> takePhotoRequestStateProvider,
      a_2<i_2<Boolean>> nonArSurfaceViewCreatedProvider,
      a_2<i_2<Boolean>> arOpenGlRendererReadyProvider,
      a_2<b_2<CameraCommand>> cameraCommandsProvider,
      a_2<wv.a_2<Size2>> cameraStateProvider,
      a_2<ComputerVisionPropertiesHolder> computerVisionPropertiesHolderProvider,
      a_2<CameraStateHolder> cameraPropertiesHolderProvider,
      a_2<i_2<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      a_2<r_2<PreviewImageProcessor>> listenerChangeEventsProvider,
      a_2<r_2<FocusCommand>> focusCommandsProvider) {
    return new OpenCvCameraConfigurationManager_Factory(openCvLoaderProvider, hiResPhotoCaptureControllerProvider, pointFocusControllerProvider, cameraOpenCloseManagerProvider, permissionsRequiredByCvGrantedProvider, cameraHostStateIsAtLeastStartedProvider, cameraHostDestroyedProvider, takePhotoRequestStateProvider, nonArSurfaceViewCreatedProvider, arOpenGlRendererReadyProvider, cameraCommandsProvider, cameraStateProvider, computerVisionPropertiesHolderProvider, cameraPropertiesHolderProvider, focusPointSelectionEventsProvider, listenerChangeEventsProvider, focusCommandsProvider);
  }

  /**
   * Calls only the constructor. An instance built here has no listener change events or focus
   * commands until the two setters are applied, as get() does.
   */
  public static OpenCvCameraConfigurationManager newInstance(OpenCVLoader openCvLoader,
      PhotoTrigger hiResPhotoCaptureController, FocusPointCallback pointFocusController,
      CameraController cameraOpenCloseManager, r_2<Boolean> permissionsRequiredByCvGranted,
      r_2<CameraHostLifecycleObserver.StartedState> cameraHostStateIsAtLeastStarted,
      r_2<Boolean> cameraHostDestroyed, r_2<Boolean> takePhotoRequestState,
      i_2<Boolean> nonArSurfaceViewCreated, i_2<Boolean> arOpenGlRendererReady,
      b_2<CameraCommand> cameraCommands, wv.a_2<Size2> cameraState,
      ComputerVisionPropertiesHolder computerVisionPropertiesHolder,
      CameraStateHolder cameraPropertiesHolder,
      i_2<FocusPointCoordinates> focusPointSelectionEvents) {
    return new OpenCvCameraConfigurationManager(openCvLoader, hiResPhotoCaptureController, pointFocusController, cameraOpenCloseManager, permissionsRequiredByCvGranted, cameraHostStateIsAtLeastStarted, cameraHostDestroyed, takePhotoRequestState, nonArSurfaceViewCreated, arOpenGlRendererReady, cameraCommands, cameraState, computerVisionPropertiesHolder, cameraPropertiesHolder, focusPointSelectionEvents);
  }
}
