/*
 * Supplies DefaultArMeasurementAndCaptureManager to the Dagger graph from eight providers. The
 * constructor only stores them; each get call resolves all eight in field order and passes the
 * values through newInstance to the manager's constructor. Three of these dependencies have
 * factories in this same package: CoordinatesComputer, ImageOutputSizeCalculator and
 * AreaMeasurementFeedToBitmapConverter. ArCameraManager_Factory in turn takes this manager as one
 * of its inputs.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import app.camera.CameraStateHolder;

import camera2.CameraSwitchController;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.subjects.BehaviorSubject;

public final class DefaultArMeasurementAndCaptureManager_Factory implements Factory<DefaultArMeasurementAndCaptureManager> {
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  /**
   * The field keeps the type's name without an extra Provider suffix, so
   * arViewDimensionsProvider.get returns an ArViewDimensionsProvider object, not a dimensions
   * value.
   */
  private final Provider<ArViewDimensionsProvider> arViewDimensionsProvider;

  /**
   * Typed as a BehaviorSubject, so the manager gets a subject that can push new camera states and
   * replays the latest one to each new subscriber; ArCameraManager_Factory takes the same state
   * type only as a plain Observable.
   */
  private final Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStatePublisherProvider;

  private final Provider<CoordinatesComputer> coordinatesComputerProvider;

  private final Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider;

  private final Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider;

  private final Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider;

  private final Provider<ArResolutionMaximizer> resolutionMaximizerProvider;

  public DefaultArMeasurementAndCaptureManager_Factory(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<ArViewDimensionsProvider> arViewDimensionsProvider,
      Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStatePublisherProvider,
      Provider<CoordinatesComputer> coordinatesComputerProvider,
      Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider,
      Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<ArResolutionMaximizer> resolutionMaximizerProvider) {
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
    this.arViewDimensionsProvider = arViewDimensionsProvider;
    this.areaMeasurementStatePublisherProvider = areaMeasurementStatePublisherProvider;
    this.coordinatesComputerProvider = coordinatesComputerProvider;
    this.outputSizeCalculatorProvider = outputSizeCalculatorProvider;
    this.areaMeasurementFeedToBitmapConverterProvider = areaMeasurementFeedToBitmapConverterProvider;
    this.cameraModeSwitchOrchestratorProvider = cameraModeSwitchOrchestratorProvider;
    this.resolutionMaximizerProvider = resolutionMaximizerProvider;
  }

  /**
   * Resolves every provider once per call. With unscoped bindings, each manager gets its own
   * CoordinatesComputer and ImageOutputSizeCalculator, because their factories build a new object
   * on every get.
   */
  @Override
  public DefaultArMeasurementAndCaptureManager get() {
    return newInstance(cameraPropertiesHolderProvider.get(), arViewDimensionsProvider.get(), areaMeasurementStatePublisherProvider.get(), coordinatesComputerProvider.get(), outputSizeCalculatorProvider.get(), areaMeasurementFeedToBitmapConverterProvider.get(), cameraModeSwitchOrchestratorProvider.get(), resolutionMaximizerProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers are kept but not resolved here.
   */
  public static DefaultArMeasurementAndCaptureManager_Factory create(
      Provider<CameraStateHolder> cameraPropertiesHolderProvider,
      Provider<ArViewDimensionsProvider> arViewDimensionsProvider,
      Provider<BehaviorSubject<AreaMeasurementCameraState>> areaMeasurementStatePublisherProvider,
      Provider<CoordinatesComputer> coordinatesComputerProvider,
      Provider<ImageOutputSizeCalculator> outputSizeCalculatorProvider,
      Provider<AreaMeasurementFeedToBitmapConverter> areaMeasurementFeedToBitmapConverterProvider,
      Provider<CameraSwitchController> cameraModeSwitchOrchestratorProvider,
      Provider<ArResolutionMaximizer> resolutionMaximizerProvider) {
    return new DefaultArMeasurementAndCaptureManager_Factory(cameraPropertiesHolderProvider, arViewDimensionsProvider, areaMeasurementStatePublisherProvider, coordinatesComputerProvider, outputSizeCalculatorProvider, areaMeasurementFeedToBitmapConverterProvider, cameraModeSwitchOrchestratorProvider, resolutionMaximizerProvider);
  }

  /**
   * Builds the manager from already-resolved objects without going through the providers, using
   * the same parameter order as the constructor.
   */
  public static DefaultArMeasurementAndCaptureManager newInstance(
      CameraStateHolder cameraPropertiesHolder, ArViewDimensionsProvider arViewDimensionsProvider,
      BehaviorSubject<AreaMeasurementCameraState> areaMeasurementStatePublisher,
      CoordinatesComputer coordinatesComputer, ImageOutputSizeCalculator outputSizeCalculator,
      AreaMeasurementFeedToBitmapConverter areaMeasurementFeedToBitmapConverter,
      CameraSwitchController cameraModeSwitchOrchestrator, ArResolutionMaximizer resolutionMaximizer) {
    return new DefaultArMeasurementAndCaptureManager(cameraPropertiesHolder, arViewDimensionsProvider, areaMeasurementStatePublisher, coordinatesComputer, outputSizeCalculator, areaMeasurementFeedToBitmapConverter, cameraModeSwitchOrchestrator, resolutionMaximizer);
  }
}
