/*
 * Supplies ArCameraManager objects to the Dagger graph from nine providers. The constructor only
 * stores them; each get call resolves all nine in field order and passes the values through
 * newInstance to the ArCameraManager constructor. The factory keeps no state beyond the providers,
 * so whether two managers share a dependency depends only on how that dependency's provider is
 * scoped. newInstance can also be called directly with already-built objects, bypassing the
 * providers entirely.
 */
package com.jalnenor.scouting.computervision.model.areameasurement;

import com.jalnenor.scouting.computervision.model.ArFrameMetadata;
import com.jalnenor.scouting.computervision.model.hirescapture.ArHighResCaptureController;
import com.jalnenor.scouting.computervision.service.CameraAssistanceService;
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.measureunits.MeasureUnitsHolder;

import app.sensors.CombinedSensorData;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

public final class ArCameraManager_Factory implements Factory<ArCameraManager> {
  /**
   * Source of the camera-state stream; like every field here, it is set once in the constructor
   * and read only in get.
   */
  private final Provider<Observable<AreaMeasurementCameraState>> areaMeasurementStateProvider;

  private final Provider<CameraAssistanceService> cameraAssistanceServiceProvider;

  private final Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider;

  private final Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider;

  /**
   * The manager receives the PublishSubject itself rather than an Observable view of it, so it can
   * push items into the subject as well as subscribe to it.
   */
  private final Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider;

  /**
   * Typed with the concrete class, so the graph must bind this exact type;
   * DefaultArMeasurementAndCaptureManager_Factory is the factory that builds it.
   */
  private final Provider<DefaultArMeasurementAndCaptureManager>
      defaultArMeasurementAndCaptureManagerProvider;

  private final Provider<ArHighResCaptureController> arHighResCaptureControllerProvider;

  /**
   * This type is written fully qualified because the simple name PublishSubject is already imported from wv
   * for the metadata publisher.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * A Flowable rather than an Observable, so the sensor stream carries RxJava backpressure
   * handling, unlike the two Observable streams above.
   */
  private final Provider<Flowable<CombinedSensorData>> combinedSensorsDataStreamProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is created until
   * this factory's get runs.
   */
  public ArCameraManager_Factory(
      Provider<Observable<AreaMeasurementCameraState>> areaMeasurementStateProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider,
      Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider,
      Provider<DefaultArMeasurementAndCaptureManager> defaultArMeasurementAndCaptureManagerProvider,
      Provider<ArHighResCaptureController> arHighResCaptureControllerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataStreamProvider) {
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

  /**
   * Calls each provider exactly once per invocation, in field order. An unscoped provider hands
   * each new manager a fresh instance of its dependency. An exception from any provider
   * propagates, and no manager is built.
   */
  @Override
  public ArCameraManager get() {
    return newInstance(areaMeasurementStateProvider.get(), cameraAssistanceServiceProvider.get(), measureUnitsUserSettingsRepositoryProvider.get(), cropCodeChangedStreamProvider.get(), arMetadataPublisherProvider.get(), defaultArMeasurementAndCaptureManagerProvider.get(), arHighResCaptureControllerProvider.get(), compositeDisposableProvider.get(), combinedSensorsDataStreamProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories in this package,
   * which return one shared holder instance.
   */
  public static ArCameraManager_Factory create(
      Provider<Observable<AreaMeasurementCameraState>> areaMeasurementStateProvider,
      Provider<CameraAssistanceService> cameraAssistanceServiceProvider,
      Provider<MeasureUnitsHolder> measureUnitsUserSettingsRepositoryProvider,
      Provider<Observable<SelectCropPerComponentEvent>> cropCodeChangedStreamProvider,
      Provider<PublishSubject<ArFrameMetadata>> arMetadataPublisherProvider,
      Provider<DefaultArMeasurementAndCaptureManager> defaultArMeasurementAndCaptureManagerProvider,
      Provider<ArHighResCaptureController> arHighResCaptureControllerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<Flowable<CombinedSensorData>> combinedSensorsDataStreamProvider) {
    return new ArCameraManager_Factory(areaMeasurementStateProvider, cameraAssistanceServiceProvider, measureUnitsUserSettingsRepositoryProvider, cropCodeChangedStreamProvider, arMetadataPublisherProvider, defaultArMeasurementAndCaptureManagerProvider, arHighResCaptureControllerProvider, compositeDisposableProvider, combinedSensorsDataStreamProvider);
  }

  /**
   * Forwards already-resolved values straight to the ArCameraManager constructor in the same order
   * and adds no checks of its own.
   */
  public static ArCameraManager newInstance(
      Observable<AreaMeasurementCameraState> areaMeasurementState,
      CameraAssistanceService cameraAssistanceService, MeasureUnitsHolder measureUnitsUserSettings,
      Observable<SelectCropPerComponentEvent> cropCodeChangedStream,
      PublishSubject<ArFrameMetadata> arMetadataPublisher,
      DefaultArMeasurementAndCaptureManager defaultArMeasurementAndCaptureManager,
      ArHighResCaptureController arHighResCaptureController,
      io.reactivex.disposables.CompositeDisposable compositeDisposable,
      Flowable<CombinedSensorData> combinedSensorsDataStream) {
    return new ArCameraManager(areaMeasurementState, cameraAssistanceService, measureUnitsUserSettings, cropCodeChangedStream, arMetadataPublisher, defaultArMeasurementAndCaptureManager, arHighResCaptureController, compositeDisposable, combinedSensorsDataStream);
  }
}
