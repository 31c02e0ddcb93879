package app.scouting.photo

import app.core.resources.ErrorRethrower
import app.core.tasks.AsyncTaskRunner
import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Photo step of the components that show one thumbnail (weed, multi-weed, disease, leaf damage,
 * pest monitoring): every photo is saved at once as its own bucket of the current session, and the
 * thumbnail shows the last one.
 */
class SingleThumbnailComponentView(
    scoutingStarter: ScoutingStateStore,
    scouting: PhotoCaptureSession?,
    component: Component,
    singleThumbnailAnimationStrategy: ThumbnailAnimator
) : BaseRecognitionViewModel(
    scoutingStarter,
    scouting,
    component,
    singleThumbnailAnimationStrategy,
    MIN_PHOTOS,
    MAX_PHOTOS
) {

    /** Crop code of the last selection event for this component; saved with each photo. */
    private var cropCode: String? = null

    private var cropCodeSubscription: Disposable? = null

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    override fun start() {
        super.start()
        cropCodeSubscription?.dispose()
        cropCodeSubscription = cropCodeSelectionUpdates
            .filter { it.component == component }
            .subscribe({ onCropCodeSelected(it) }, ErrorRethrower)
        checkTripEmpty()
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        cropCodeSubscription?.dispose()
        cropCodeSubscription = null
    }

    private fun onCropCodeSelected(event: SelectCropPerComponentEvent) {
        cropCode = event.cropCode
    }

    /**
     * Saves the photo in the current session (starting one if none is running) and shows its
     * thumbnail. A photo that could not be stored shows nothing.
     */
    override fun applyCropResult(result: HiResProcessingResult, cropComponent: Component) {
        AsyncTaskRunner.runAsync(
            {
                val session = scouting ?: scoutingStarter.filterSessions { }.also { scouting = it }
                session.savePhoto(result, cropComponent, getGeoCoordinate(), cropCode)?.path
            },
            { path: String? ->
                assistanceService.setProcessingInProgress(false)
                path?.let {
                    cropCodeSubject.onNext(listOf(it))
                    publishEndTrip(false)
                }
            },
            {
                assistanceService.setProcessingInProgress(false)
                Timber.e(it, "Photo of $component could not be saved")
            }
        )
    }

    /**
     * Photos are saved as they are taken, so there is nothing left to store here; the thumbnail
     * shows the last of the given photos.
     */
    override fun updatePhotos(newPhotos: List<PhotoWithMetadata>) {
        newPhotos.lastOrNull()?.photo?.path?.let { cropCodeSubject.onNext(listOf(it)) }
    }

    /**
     * Ends the current session: an empty one is deleted when shouldDeleteTrip is set, any other is
     * marked finished. finished gets the session, or null when none was running.
     */
    override fun tryToFinishTrip(finished: (PhotoCaptureSession?) -> Unit, shouldDeleteTrip: Boolean) {
        val session = scouting
        if (session == null) {
            finished(null)
            return
        }
        AsyncTaskRunner.runAsync(
            {
                if (shouldDeleteTrip && session.isEmpty()) {
                    session.clear()
                } else {
                    session.setRecording(false)
                }
                session
            },
            {
                cropCodeSubject.onNext(emptyList())
                finished(it)
            }
        )
    }

    /** A session with at least one saved photo can be ended. */
    override fun isEndTripPossible(): Boolean = cropCodeSubject.value?.isNotEmpty() == true

    override fun publishEndTrip(isEmpty: Boolean) {
        assistanceService.publishEndTripPossible(!isEmpty || isEndTripPossible())
    }

    companion object {
        private const val MIN_PHOTOS = 1
        private const val MAX_PHOTOS = 1
    }
}
