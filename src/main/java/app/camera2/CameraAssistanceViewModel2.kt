/*
 * Bridges a camera assistance service to the UI. subscribe copies the service's ready, busy and
 * image-quality streams into LiveData holders, and takePhoto gives tap feedback before asking the
 * service to capture. Every value is set on the Android main thread, as LiveData.setValue
 * requires. The updates stop when the caller disposes the CompositeDisposable it passed in.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.events.AnalyticsEventTracker
import analytics.events.CameraButtonTapEvent
import app.core.resources.ErrorRethrower
import app.repository.FeedbackPlayer
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import app.support.Logger
import io.reactivex.disposables.CompositeDisposable

class CameraAssistanceViewModel2 (
    assistanceService: CameraAssistanceService,
    private val tracker: AnalyticsEventTracker,
    private val deviceService: FeedbackPlayer
) {

    /**
     * Each call adds three new subscriptions to the given container, so calling it twice without
     * disposing first duplicates every update. The caller owns their lifetime.
     */
    fun subscribe(cameraStateDisposable: CompositeDisposable) {

        // Of the three streams, only this one is also moved to the io scheduler. Its errors are
        // logged rather than passed to ErrorRethrower like the other two, so a failure ends the
        // ready updates without rethrowing.
        cameraStateDisposable.add(
            cameraAssistance.cameraReady()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    cameraReadyState::setValue,
                    { e ->
                        Logger.log(
                            8,
                            e.message
                        )
                    }
                )
        )
        cameraStateDisposable.add(
            cameraAssistance.cameraBusy
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    cameraBusyState::setValue,
                    ErrorRethrower
                )
        )
        cameraStateDisposable.add(
            cameraAssistance.imageQuality
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    photoQualityState::setValue,
                    ErrorRethrower
                )
        )
    }

    /**
     * Tracking, the click sound and vibration all run, in this order, before the capture call.
     */
    fun takePhoto() {
        tracker.track(CameraButtonTapEvent)
        deviceService.playClick()
        deviceService.vibrate()
        cameraAssistance.takePhoto()
    }

    private val cameraAssistance = assistanceService

    /**
     * Starts at false, so observers of cameraReady see a not-ready camera until the service first
     * emits.
     */
    private val cameraReadyState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
        .apply { setValue(false) }

    private val cameraBusyState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
        .apply { setValue(false) }

    private val photoQualityState: MutableLiveData<PhotoQuality> = MutableLiveData(PhotoQuality.BAD)

    private val photoQuality: LiveData<PhotoQuality> = photoQualityState

    val cameraReady: LiveData<Boolean?> = cameraReadyState

    private val cameraBusy: LiveData<Boolean?> = cameraBusyState

}
