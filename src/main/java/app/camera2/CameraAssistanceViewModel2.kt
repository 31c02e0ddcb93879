package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.d0_2
import analytics.events.AnalyticsEventTracker
import analytics.events.CameraButtonTapEvent
import app.core.resources.ErrorRethrower
import app.repository.FeedbackPlayer
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import app.support.Logger
import xu.b_2

class CameraAssistanceViewModel2 (
    assistanceService: CameraAssistanceService,
    private val tracker: AnalyticsEventTracker,
    private val deviceService: FeedbackPlayer
) {

    /**
     * All three subscriptions go into the caller's container, and the caller disposes them.
     * Camera-ready errors are only logged at level 8. Busy and quality errors go to
     * ErrorRethrower.
     */
    fun subscribe(cameraStateDisposable: b_2) {

        cameraStateDisposable.c(
            cameraAssistance.cameraReady()
                .N0(vv.a_2.c())
                .s0(wu.a_2.a())
                .J0(
                    cameraReadyState::o,
                    { e ->
                        Logger.log(
                            8,
                            e.message
                        )
                    }
                )
        )
        cameraStateDisposable.c(
            cameraAssistance.cameraBusy
                .s0(wu.a_2.a())
                .J0(
                    cameraBusyState::o,
                    ErrorRethrower
                )
        )
        cameraStateDisposable.c(
            cameraAssistance.imageQuality
                .s0(wu.a_2.a())
                .J0(
                    photoQualityState::o,
                    ErrorRethrower
                )
        )
    }

    fun takePhoto() {
        tracker.track(CameraButtonTapEvent)
        // Sound and vibration run before the capture request.
        deviceService.playSound()
        deviceService.vibrate()
        cameraAssistance.takePhoto()
    }

    private val cameraAssistance = assistanceService

    /**
     * Ready and busy both start false, and quality starts BAD, until the service emits.
     */
    private val cameraReadyState: d0_2<Boolean?> = d0_2<Boolean?>()
        .apply { o(false) }

    private val cameraBusyState: d0_2<Boolean?> = d0_2<Boolean?>()
        .apply { o(false) }

    private val photoQualityState: d0_2<PhotoQuality> = d0_2(PhotoQuality.BAD)

    private val photoQuality: LiveData<PhotoQuality> = photoQualityState

    val cameraReady: LiveData<Boolean?> = cameraReadyState

    private val cameraBusy: LiveData<Boolean?> = cameraBusyState

}
