package com.jalnenor.scouting.computervision.model.areameasurement;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;
import com.jalnenor.scouting.computervision.model.hirescapture.ArHighResCaptureController;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.measureunits.MeasureUnitsHolder;

import app.sensors.CombinedSensorData;

import uu.i_2;
import uu.r_2;

import wv.b_2;

/**
 * Dagger factory for ArCameraManager. The nine arguments keep one positional order across the
 * constructor, get, create and newInstance, and that order must match ArCameraManager's
 * constructor.
 */
public final class ArCameraManager_Factory implements Factory<ArCameraManager> {
  private final Provider<r_2<AreaMeasurementCameraState>> areaMeasurementStateProvider;

  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  private final Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider;

  private final Provider<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider;

  private final Provider<b_2<ArFrameMetadata>> arMetadataPublisherProvider;

  private final Provider<DefaultArMeasurementAndCaptureManager>
      defaultArMeasurementAndCaptureManagerProvider;

  private final Provider<ArHighResCaptureController> arHighResCaptureControllerProvider;

  /**
   * This type is written fully qualified because the simple name b_2 is already imported from wv
   * for the metadata publisher.
   */
  private final Provider<xu.b_2> compositeDisposableProvider;

  private final Provider<i_2<CombinedSensorData>> combinedSensorsDataStreamProvider;

  public ArCameraManager_Factory(
      Provider<r_2<AreaMeasurementCameraState>> areaMeasurementStateProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider,
      Provider<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<b_2<ArFrameMetadata>> arMetadataPublisherProvider,
      Provider<DefaultArMeasurementAndCaptureManager> defaultArMeasurementAndCaptureManagerProvider,
      Provider<ArHighResCaptureController> arHighResCaptureControllerProvider,
      Provider<xu.b_2> compositeDisposableProvider,
      Provider<i_2<CombinedSensorData>> combinedSensorsDataStreamProvider) {
    this.areaMeasurementStateProvider = areaMeasurementStateProvider;
    this.cameraAssistanceServiceProvider = cameraAssistanceServiceProvider;
    this.measureUnitsUserSettingsRepositoryProvider = measureUnitsUserSettingsRepositoryProvider;
    this.cropCodeChangedStreamProvider = cropCodeChangedStreamProvider;
    this.arMetadataPublisherProvider = arMetadataPublisherProvider;
    this.defaultArMeasurementAndCaptureManagerProvider = defaultArMeasurementAndCaptureManagerProvider;
    this.arHighResCaptureControllerProvider = arHighResCaptureControllerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.combinedSensorsDataStreamProvider = combinedSensorsDataStreamProvider;
  }

  @Override
  public ArCameraManager get() {
    // Every call asks each provider again and builds a new ArCameraManager. Whether the
    // dependencies are shared between managers depends only on how each provider is scoped.
    return newInstance(areaMeasurementStateProvider.get(), cameraAssistanceServiceProvider.get(), measureUnitsUserSettingsRepositoryProvider.get(), cropCodeChangedStreamProvider.get(), arMetadataPublisherProvider.get(), defaultArMeasurementAndCaptureManagerProvider.get(), arHighResCaptureControllerProvider.get(), compositeDisposableProvider.get(), combinedSensorsDataStreamProvider.get());
  }

  /**
   * Only stores the providers. No dependency is built until get is called.
   */
  public static ArCameraManager_Factory create(
      Provider<r_2<AreaMeasurementCameraState>> areaMeasurementStateProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider,
      Provider<r_2<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<b_2<ArFrameMetadata>> arMetadataPublisherProvider,
      Provider<DefaultArMeasurementAndCaptureManager> defaultArMeasurementAndCaptureManagerProvider,
      Provider<ArHighResCaptureController> arHighResCaptureControllerProvider,
      Provider<xu.b_2> compositeDisposableProvider,
      Provider<i_2<CombinedSensorData>> combinedSensorsDataStreamProvider) {
    return new ArCameraManager_Factory(areaMeasurementStateProvider, cameraAssistanceServiceProvider, measureUnitsUserSettingsRepositoryProvider, cropCodeChangedStreamProvider, arMetadataPublisherProvider, defaultArMeasurementAndCaptureManagerProvider, arHighResCaptureControllerProvider, compositeDisposableProvider, combinedSensorsDataStreamProvider);
  }

  /**
   * Builds the manager directly from ready instances, without going through the providers.
   * Arguments are passed on without checks.
   */
  public static ArCameraManager newInstance(
      r_2<AreaMeasurementCameraState> areaMeasurementState,
      CameraAssistanceService cameraAssistanceService, MeasureUnitsHolder measureUnitsUserSettings,
      r_2<SelectCropPerComponentEvent> cropCodeChangedStream,
      b_2<ArFrameMetadata> arMetadataPublisher,
      DefaultArMeasurementAndCaptureManager defaultArMeasurementAndCaptureManager,
      ArHighResCaptureController arHighResCaptureController,
      xu.b_2 compositeDisposable,
      i_2<CombinedSensorData> combinedSensorsDataStream) {
    return new ArCameraManager(areaMeasurementState, cameraAssistanceService, measureUnitsUserSettings, cropCodeChangedStream, arMetadataPublisher, defaultArMeasurementAndCaptureManager, arHighResCaptureController, compositeDisposable, combinedSensorsDataStream);
  }
}
