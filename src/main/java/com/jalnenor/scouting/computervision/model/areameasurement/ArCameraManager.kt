/*
 * Bridges the AR area-measurement state and sensor streams to photo capture. It subscribes to both
 * as soon as it is constructed. Each active state becomes a capture lock or unlock plus a
 * published ArFrameMetadata event, and the newest measured area and sensor reading are cached. AR
 * frames are forwarded to the measurement manager, and takePhoto hands the cached values to the
 * high-resolution capture controller.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import com.jalnenor.scouting.computervision.model.ArFrameMetadata
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.model.hirescapture.ArHighResCaptureController
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.google.ar.core.Frame
import app.core.resources.ErrorRethrower
import app.support.Logger
import app.measureunits.MeasureUnitsHolder
import app.sensors.CombinedSensorData
import io.reactivex.Flowable
import io.reactivex.Observable
import app.rx.addTo

class ArCameraManager(
    areaMeasurementState: Observable<AreaMeasurementCameraState>,
    private val cameraAssistanceService: CameraAssistanceService,
    private val measureUnitsUserSettingsRepository: MeasureUnitsHolder,
    private val cropCodeChangedStream: Observable<SelectCropPerComponentEvent>,
    private val arMetadataPublisher: io.reactivex.subjects.PublishSubject<ArFrameMetadata>,
    private val defaultArMeasurementAndCaptureManager: DefaultArMeasurementAndCaptureManager,
    private val arHighResCaptureController: ArHighResCaptureController,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private var combinedSensorsDataStream: Flowable<CombinedSensorData>,
) : ArMeasurementAndCaptureManager {
    /**
     * Written on a computation thread and read by takePhoto on the caller's thread, hence
     * volatile. Stays null until the first sensor emission, and keeps its last value if the stream
     * errors.
     */
    @Volatile
    private var combinedSensorData: CombinedSensorData? = null

    /**
     * Holds the area from the last active state. It is null before such a state arrives, and a
     * state carrying a null area clears an earlier value.
     */
    @Volatile
    private var measuredSurfaceArea: Float? = null

    /**
     * Both subscriptions are owned by compositeDisposable, so disposing it stops them and, through
     * doOnDispose, releases the capture lock.
     */
    init {
        listenToAreaMeasurementCameraState(
            areaMeasurementState
        )
        listenToSensors(combinedSensorsDataStream)
    }

    companion object {
        private const val CLASS_NAME = "ArCameraManager"

        const val INSTRUCTION_VIEW_VISIBLE_FOR_SECONDS = 4L
    }

    private fun changeCameraLockValue(locked: Boolean) {
        if (locked) {
            cameraAssistanceService.lockCameraCapture(reason = CLASS_NAME)
        } else {
            cameraAssistanceService.unlockCameraCapture(reason = CLASS_NAME)
        }
    }

    private fun handleAreaMeasurementState(state: AreaMeasurementCameraState) {
        // States with the AR camera off are ignored: the lock is not changed, no area is stored
        // and no metadata event is sent.
        if (state.arCameraActivated) {
            // Only this branch sets photo quality; an unmet state locks capture but leaves the
            // quality as it was last set.
            if (state.allArPhotoRequirementsAreMet) {
                cameraAssistanceService.setPhotoQuality(
                    photoQuality = PhotoQuality.GOOD
                )
                changeCameraLockValue(locked = false)
            } else {
                changeCameraLockValue(locked = true)
            }

            // Stored and published whether or not the requirements are met, so the area can be
            // null or stale relative to the lock decision.
            this.measuredSurfaceArea = state.measuredSurfaceArea
            arMetadataPublisher.onNext(
                ArFrameMetadata(
                    measuredArea = state.measuredSurfaceArea
                )
            )
        }
    }

    private fun listenToAreaMeasurementCameraState(areaMeasurementState: Observable<AreaMeasurementCameraState>) {
        // Handling runs on the computation scheduler, so the lock calls and the metadata publish
        // happen off the thread that emitted the state.
        areaMeasurementState
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .doOnDispose {
                // Release the capture lock once the state subscription is disposed
                changeCameraLockValue(locked = false)
            }
            .subscribe(
                { handleAreaMeasurementState(it) },
                ErrorRethrower
            )
            .also(compositeDisposable::add)
    }

    private fun listenToSensors(stream: Flowable<CombinedSensorData>) {
        stream
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(
                {
                    combinedSensorData = it
                },
                {
                    // In RxJava an error ends the sensor subscription with no retry, so
                    // combinedSensorData keeps its last reading from then on.
                    Logger.error("[Camera] [ArCameraManager] Sensor error: ${it.localizedMessage}")
                }
            ).addTo(compositeDisposable)
    }

    override fun onArFrameAvailable(frame: Frame) {
        // Each frame is passed straight through; this class does no per-frame work of its own.
        defaultArMeasurementAndCaptureManager.publishNewAreaMeasurement(frame)
    }

    override fun takePhoto() {
        // Passes whatever was cached last; either argument may be null if no active state or
        // sensor reading has arrived yet.
        arHighResCaptureController.takePhoto(measuredSurfaceArea, combinedSensorData)
    }


}
