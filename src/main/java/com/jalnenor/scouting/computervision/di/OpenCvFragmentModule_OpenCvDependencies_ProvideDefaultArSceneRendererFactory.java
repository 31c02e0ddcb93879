/*
 * Assembles a DefaultArSceneRenderer from eight dependencies: the hosting Fragment, a
 * DisplayRotationHelper, a CameraStateHolder, CameraThreads, a TrackingStateHelper, a
 * PublishProcessor<Boolean>, an ArMeasurementAndCaptureManager and a BehaviorSubject of
 * AreaMeasurementCameraState. Construction stores one provider per dependency. get() resolves all
 * eight and hands them to the static provideDefaultArSceneRenderer, which forwards them through
 * OpenCvDependencies.INSTANCE and null-checks the renderer it gets back.
 */
package com.jalnenor.scouting.computervision.di;

import app.camera.CameraStateHolder;

import app.camera3.CameraThreads;

import androidx.fragment.app.Fragment;

import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager;
import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementCameraState;
import com.jalnenor.scouting.computervision.view.helper.TrackingStateHelper;
import com.jalnenor.scouting.computervision.view.sharedcamera.fromexamples.DisplayRotationHelper;
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.DefaultArSceneRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Only Providers are kept, so no dependency is created or looked up until get() is called.
 */
public final class OpenCvFragmentModule_OpenCvDependencies_ProvideDefaultArSceneRendererFactory implements Factory<DefaultArSceneRenderer> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DisplayRotationHelper> displayRotationHelperProvider;

  /**
   * The field and parameter names here do not match their types (cameraPropertiesHolder holds a
   * CameraStateHolder, concurrentTasksHandler holds CameraThreads), so match arguments by type and
   * position, not by name.
   */
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  private final Provider<CameraThreads> concurrentTasksHandlerProvider;

  private final Provider<TrackingStateHelper> trackingStateHelperProvider;

  /**
   * The renderer receives whatever PublishProcessor<Boolean> this provider returns at get() time;
   * whether other classes see the same processor depends on how it is bound.
   */
  private final Provider<PublishProcessor<Boolean>> publisherProvider;

  private final Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider;

  /**
   * The BehaviorSubject follows the same rule as the processor above: the instance passed on is
   * whatever this provider yields when get() runs.
   */
  private final Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStateProvider;

  public OpenCvFragmentModule_OpenCvDependencies_ProvideDefaultArSceneRendererFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DisplayRotationHelper> displayRotationHelperProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<TrackingStateHelper> trackingStateHelperProvider,
      Provider<PublishProcessor<Boolean>> publisherProvider,
      Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider,
      Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStateProvider) {
    this.fragmentProvider = fragmentProvider;
    this.displayRotationHelperProvider = displayRotationHelperProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.concurrentTasksHandlerProvider = concurrentTasksHandlerProvider;
    this.trackingStateHelperProvider = trackingStateHelperProvider;
    this.publisherProvider = publisherProvider;
    this.arMeasurementAndCaptureManagerProvider = arMeasurementAndCaptureManagerProvider;
    this.areaMeasurementStateProvider = areaMeasurementStateProvider;
  }

  @Override
  public DefaultArSceneRenderer get() {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order, and a provider that throws stops the build before any later provider or the module
    // method runs.
    return provideDefaultArSceneRenderer(fragmentProvider.get(), displayRotationHelperProvider.get(), cameraPropertiesHolderProvider.get(), concurrentTasksHandlerProvider.get(), trackingStateHelperProvider.get(), publisherProvider.get(), arMeasurementAndCaptureManagerProvider.get(), areaMeasurementStateProvider.get());
  }

  /**
   * create takes the eight providers in exactly the constructor's order. Any change to the module
   * method's parameter list must be mirrored in the constructor, the fields, create, get() and
   * provideDefaultArSceneRenderer together.
   */
  public static OpenCvFragmentModule_OpenCvDependencies_ProvideDefaultArSceneRendererFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DisplayRotationHelper> displayRotationHelperProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<CameraThreads> concurrentTasksHandlerProvider,
      Provider<TrackingStateHelper> trackingStateHelperProvider,
      Provider<PublishProcessor<Boolean>> publisherProvider,
      Provider<ArMeasurementAndCaptureManager> arMeasurementAndCaptureManagerProvider,
      Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStateProvider) {
    return new OpenCvFragmentModule_OpenCvDependencies_ProvideDefaultArSceneRendererFactory(fragmentProvider, displayRotationHelperProvider, cameraPropertiesHolderProvider, concurrentTasksHandlerProvider, trackingStateHelperProvider, publisherProvider, arMeasurementAndCaptureManagerProvider, areaMeasurementStateProvider);
  }

  public static DefaultArSceneRenderer provideDefaultArSceneRenderer(Fragment fragment,
      DisplayRotationHelper displayRotationHelper, CameraStateHolder cameraPropertiesHolder,
      CameraThreads concurrentTasksHandler, TrackingStateHelper trackingStateHelper,
      PublishProcessor<Boolean> publisher,
      ArMeasurementAndCaptureManager arMeasurementAndCaptureManager,
      BehaviorSubject<AreaMeasurementCameraState> areaMeasurementState) {
    // Unlike some sibling factories, this one reaches the module method through the INSTANCE field
    // of OpenCvDependencies. A null renderer triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OpenCvFragmentModule.OpenCvDependencies.INSTANCE.provideDefaultArSceneRenderer(fragment, displayRotationHelper, cameraPropertiesHolder, concurrentTasksHandler, trackingStateHelper, publisher, arMeasurementAndCaptureManager, areaMeasurementState));
  }
}
