/*
 * Base presenter that turns processed camera results into saved photos for a scouting session and
 * decides when the session may end. Each result passed to applyCropResult is written to disk on a
 * background task, added to the in-memory list and stored as unconfirmed under the session, which
 * ensureScouting creates on demand. The callback then appends the photo's path and raises
 * savedPhotoCount, firing analytics at the minimum and finishing at the maximum. Ending goes
 * through tryToFinishTrip: with some photos saved but fewer than the minimum, it may first ask for
 * confirmation and keep the end action in pendingEndAction until the dialog result observed in
 * start arrives. Reading extraPhotos drains the list and resets the counters.
 */
package app.scouting.photo

import analytics.events.EmergenceMin1PhotoTakenUploadScreenAppearEvent
import analytics.events.NitrogenMin4PhotosTakenEvent
import analytics.events.NitrogenStatusSendAndStartNewSessionTapScreenAppearEvent
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.widgets.ThumbnailAnimator
import app.navigation4.ConfirmationDialogContextMenuItem
import app.navigation4.ScoutingDestination
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.support.Logger
import navigation.NavigatorProvider
import app.repository.ImageFileStore
import app.repository.PhotoCaptureSession
import app.repository.ScoutingStateStore
import app.support.ComponentMatcher
import app.support.Logger as ErrorLogger
import app.core.tasks.AsyncTaskRunner
import app.scouting.photo2.UnconfirmedPhotoRepository
import app.core.resources.mapAllNonNull2
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Abstract base for photo capture presenters.
 * Handles saving photos, confirmation dialog results and analytics events.
 */
abstract class PhotoCapturePresenter(
    scoutingStarter: ScoutingStateStore,
    scouting: PhotoCaptureSession?,
    component: Component,
    multiThumbnailsAnimationStrategy: ThumbnailAnimator,
    minimumRequiredPhotoCount: Int,
    maximumPhotoCount: Int,
    private val startPhotoNumber: Int,
    protected val navigation: NavigatorProvider
) : BaseRecognitionViewModel(
    scoutingStarter,
    scouting,
    component,
    multiThumbnailsAnimationStrategy,
    minimumRequiredPhotoCount,
    maximumPhotoCount
), ComponentMatcher {

    /**
     * Holds the end action of a finish request that waits on the confirmation dialog. It is set in
     * tryToFinishTrip, taken and cleared in onFinishTripConfirmed, and reset to null in
     * clearSubscriptions.
     */
    private val pendingEndAction = AtomicReference<((PhotoCaptureSession?) -> Unit)?>()

    /**
     * Holds both dialog-result subscriptions made in start and is cleared in clearSubscriptions.
     */
    private val disposables = CompositeDisposable()

    /** Tracks the number of photos saved in the current session. */
    var savedPhotoCount: BehaviorSubject<Int> = BehaviorSubject.create()
        private set

    val nitrogenSelected: BehaviorSubject<Boolean> = BehaviorSubject.create()

    @Inject lateinit var storageRepository: ImageFileStore

    /** 
     * Crop code used when saving photos.
     */
    private var cropCode: String? = null

    @Inject lateinit var unconfirmedPhotoRepository: UnconfirmedPhotoRepository

    /**
     * Dispatches an event that depends on the current [component] value.
     */
    private fun dispatchComponentAction() {
        // Called only when the count equals the minimum exactly, so this fires once each time the
        // count climbs to the minimum. Components other than these two only log.
        when (component) {
            Component.NITROGEN_STATUS -> {
                tracker.track(NitrogenMin4PhotosTakenEvent)
            }
            Component.EMERGENCE_ANALYSIS -> {
                tracker.track(EmergenceMin1PhotoTakenUploadScreenAppearEvent)
            }
            else -> Logger.log("No action defined for Component: $component")
        }
    }

    init {
        // Injection comes first so that both repositories are set before anything uses them, and
        // seeding the count with 0 gives later reads a value.
        ScoutingAppAccessor.appComponent.inject(this)
        savedPhotoCount.onNext(0)
        checkTripEmpty()
    }

    /**
     * Loads the unconfirmed photos of the given session and restores crop selection, location and counters.
     */
    @Synchronized
    private fun restoreUnconfirmedPhotos(scouting: PhotoCaptureSession) {
        // Keyed by sessionDuration, the same key that savePhotoRecord writes under.
        val bundle = unconfirmedPhotoRepository.loadUnconfirmedPhotos(scouting.sessionDuration)
        val photos = bundle.photos

        // Replaces the in-memory list instead of merging into it. The count is not reset here, so
        // restoring 3 photos from a count of 0 leaves it at 3.
        this.photos.clear()
        this.photos.addAll(photos)
        // Republishing the stored selection lets subscribers, such as the nitrogen subclass,
        // restore nitrogenSelected and the crop code.
        cropCodeSelectionUpdates.onNext(SelectCropPerComponentEvent(bundle.component, bundle.cropCode))
        bundle.lastKnownLocation?.let { s ->
            val coordinate = s
            getGeoCoordinateRef().set(coordinate)
        }
        for (photo in photos) {
            // Photos without a path stay in the list but are neither counted nor appended.
            photo.photo.path?.let {
                appendPhotoPath(it)
            }
        }
    }

    private fun saveUnconfirmedPhotos(photos: List<PhotoWithMetadata>) {
        // Fresh PhotoEntity copies are handed to savePhotos, together with the current location
        // and crop code.
        val photoCopies = photos.map { copyPhotoEntity(it) }
        // May create a session here if none exists yet.
        ensureScouting().savePhotos(photoCopies, component, getGeoCoordinate(), cropCode)
    }

    private fun appendPhotoPath(path: String) {
        // Here cropCodeSubject holds the list of saved photo paths. The list is copied before
        // appending so that the previously emitted list is left unchanged.
        val currentList = cropCodeSubject.value?.toMutableList() ?: mutableListOf()
        currentList.add(path)
        cropCodeSubject.onNext(currentList)
        savedPhotoCount.onNext((savedPhotoCount.value ?: 0) + 1)
        // Once the count reaches the minimum, every further append publishes again that ending the
        // trip is possible.
        if (allowsManualCrop()) {
            assistanceService.publishEndTripPossible(true)
        }
    }

    /**
     * Copies the photo entity of a PhotoWithMetadata into a new PhotoEntity.
     * @param photoWithMetadata The photo to copy.
     * @return A new PhotoWithMetadata with the copied entity and the same metadata.
     */
    private fun copyPhotoEntity(photoWithMetadata: PhotoWithMetadata): PhotoWithMetadata {
        // Only these five fields are carried over; any other PhotoEntity fields keep their
        // defaults.
        val photoEntity = PhotoEntity().apply {
            path = photoWithMetadata.photo.path
            uploadURI = photoWithMetadata.photo.uploadURI
            downloadURI = photoWithMetadata.photo.downloadURI
            timestamp = photoWithMetadata.photo.timestamp
            uuid = photoWithMetadata.photo.uuid
        }
        return PhotoWithMetadata(photoEntity, photoWithMetadata.metadataSimple, photoWithMetadata.spacialMetadata)
    }

    private fun completeScouting(endAction: (PhotoCaptureSession?) -> Unit) {
        // extraPhotos is read on the calling thread, so the list is drained and the counters reset
        // before the background work starts.
        val photos = extraPhotos
        AsyncTaskRunner.runAsync(
            { evaluateScoutingCompletion(photos) },
            endAction
        )
    }

    private fun evaluateScoutingCompletion(photos: List<PhotoWithMetadata>): PhotoCaptureSession? {
        // With a minimum of 4, three photos leave the session recording and save nothing, while
        // four or more track the event, save the photos and set recording to false.
        val isRecording = photos.size < minimumRequiredPhotoCount
        if (!isRecording) {
            dispatchNitrogenStatus()
            saveUnconfirmedPhotos(photos)
        }
        // The saving branch calls ensureScouting, so null can reach endAction only when no session
        // existed and too few photos were given.
        return scouting?.apply { setRecording(isRecording) }
    }

    private fun dispatchNitrogenStatus() {
        if (component == Component.NITROGEN_STATUS) {
            tracker.track(NitrogenStatusSendAndStartNewSessionTapScreenAppearEvent)
        } else {
            Logger.log("No action defined for Component: $component")
        }
    }

    override fun applyCropResult(result: HiResProcessingResult, component: Component) {
        // The first lambda runs the capture and the unconfirmed save and yields a path; the second
        // receives that path and updates the counters.
        AsyncTaskRunner.runAsync(
            {
                // The session is evaluated first, so a session may be created before capturePhoto
                // runs. A failed capture yields a null path.
                mapAllNonNull2(ensureScouting(), capturePhoto(result, component)) { it1, it2 ->
                    savePhotoRecord(it1, it2)
                    it2.photo.path
                }
            },
            { path: String? ->
                assistanceService.setProcessingInProgress(false)
                path?.let { photoPath ->
                    appendPhotoPath(photoPath)
                    // Equality means the minimum event fires only on the save that reaches it, for
                    // example the fourth when the minimum is 4, not the fifth.
                    if (this.savedPhotoCount.value == minimumRequiredPhotoCount) {
                        dispatchComponentAction()
                    }
                    // With a maximum of 10, the tenth saved photo ends the trip through the
                    // default tryToFinishTrip, which completes at once because the count is at
                    // least the minimum.
                    if ((this.savedPhotoCount.value ?: Int.MIN_VALUE) >= maximumPhotoCount) {
                        this.tryToFinishTrip()
                    }
                }
            }
        )
    }

    /**
     * Returns the current scouting session, starting one if necessary.
     */
    private fun ensureScouting(): PhotoCaptureSession {
        // When no session exists, one is obtained from scoutingStarter with a callback that
        // restores the unconfirmed photos of a resumed session, and the result is stored in
        // scouting.
        return scouting ?: synchronized(this) {
            val created = scoutingStarter.filterSessions {
                performImmediateConfigurationOnResumedScouting(it)
            }
            scouting = created
            created
        }
    }

    private fun hasSavedPhotos(): Boolean {
        // A missing count reads as Int.MIN_VALUE, so it never counts as having photos.
        return (savedPhotoCount.value ?: Int.MIN_VALUE) > 0
    }

    /**
     * Sets the crop code used when saving photos.
     */
    fun setCropCode(cropCode: String?) {
        this.cropCode = cropCode
    }

    open fun hasNoSavedPhotos(): Boolean {
        return !hasSavedPhotos()
    }

    /**
     * Saves the bitmap of the result and adds the resulting photo to the current photos.
     * @return [PhotoWithMetadata]
     */
    protected open fun capturePhoto(result:HiResProcessingResult, component: Component): PhotoWithMetadata? {
        try {
            // The file is named after the current time in milliseconds. A null path or any
            // exception yields null, and exceptions are logged.
            val storagePath = storageRepository.saveBitmap(result.bitmap, Date().time.toString())
            if (storagePath != null) {
                val timestamp = System.currentTimeMillis()
                val photoRecord = PhotoEntity().apply {
                    path = storagePath
                    this.timestamp = timestamp
                }
                val photoWithMetadata = PhotoWithMetadata(photoRecord, result.photoMetadata,
                    result.spacialMetadata)
                // The photo joins the in-memory list before returning, so the next extraPhotos
                // read includes it.
                photos.add(photoWithMetadata)
                return photoWithMetadata
            }
        }catch (e: Exception){
            ErrorLogger.log(8, e.message)
        }
        return null
    }

    /**
     * Saves a captured photo as unconfirmed for the given session.
     */
    private fun savePhotoRecord(scouting: PhotoCaptureSession, photoWithMetadata: PhotoWithMetadata) {
        unconfirmedPhotoRepository.savePhoto(
            scouting.sessionDuration,
            photoWithMetadata,
            getGeoCoordinate(),
            cropCode,
            component
        )
    }

    /**
     * Marks the session as uploaded or not.
     */
    private fun setSessionUploaded(sessionId: Long, uploaded: Boolean) {
        // Forwards the session key and the uploaded flag to deleteTripPhotos.
        unconfirmedPhotoRepository.deleteTripPhotos(sessionId, uploaded)
    }

    /**
     * Marks the current session as uploaded.
     */
    override fun updatePhotos(photos: List<PhotoWithMetadata>) {
        // The photos argument is not used: only the session key matters, and nothing happens
        // without a session.
        scouting?.let { setSessionUploaded(it.sessionDuration, true) }
    }

    override fun matches(component: Component): Boolean {
        // Returning false blocks the component switch and opens the change-component dialog, whose
        // answer is handled in start.
        if (hasNoSavedPhotos()) {
            return true // Allow immediate component selection when nothing is saved.
        } else if (allowsManualCrop()) {
            tryToFinishTrip() // Finish pending trip when user switches component.
            return true
        } else {
            onResultReceived("key_dialog_confirmation_result_cancel_package_change_component")
            return false
        }
    }

    /**
     * Attempts to finish the active session and optionally gate on extra confirmation.
     */
    override fun tryToFinishTrip(endAction: (PhotoCaptureSession?) -> Unit, confirmCancel: Boolean) {
        // With a minimum of 4, zero photos or four and more end at once, while one to three photos
        // with confirmCancel ask first and keep endAction for later.
        if (hasNoSavedPhotos() || allowsManualCrop()) {
            completeScouting(endAction)
        } else {
            if (confirmCancel) {
                onResultReceived("key_dialog_confirmation_result_cancel_package_finish_trip")
                // The action is stored after the dialog is requested and runs only when the Cancel
                // result arrives; a later request overwrites it.
                pendingEndAction.set(endAction)
            } else {
                completeScouting(endAction)
            }
        }
    }

    /**
     * Returns true when enough photos are saved or a session exists.
     */
    override fun isEndTripPossible(): Boolean {
        // Also true for a session that holds fewer than the minimum number of photos.
        return allowsManualCrop() || scouting != null
    }

    override fun allowsManualCrop(): Boolean {
        // A missing count reads as Int.MIN_VALUE, so manual crop is refused until a count exists.
        return (savedPhotoCount.value ?: Int.MIN_VALUE) >= minimumRequiredPhotoCount
    }

    override fun start() {
        super.start()
        // Registers this presenter as the validator consulted through matches. clearSubscriptions
        // and the change-component Cancel path unregister it.
        assistanceService.addChangeComponentValidator(this)
        val changeComponentNavigator = navigation.createNavigator(ScoutingDestination)
        changeComponentNavigator.routeState
            .observeResult("key_dialog_confirmation_result_cancel_package_change_component", changeComponentNavigator.getCurrentNode())
            .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
            .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)
            .subscribe { result ->
                if (result is ConfirmationDialogContextMenuItem.ConfirmationOption.Confirm) {
                    // Confirm re-selects this presenter's own component.
                    assistanceService.setSelectedComponent(component)
                } else if (result is ConfirmationDialogContextMenuItem.ConfirmationOption.Cancel) {
                    // Cancel drains the photos and passes them to updatePhotos in the background,
                    // then unregisters the validator, sets the component and clears the photo.
                    val photos = extraPhotos
                    AsyncTaskRunner.runAsync({
                        updatePhotos(photos)
                    }, {
                        assistanceService.removeChangeComponentValidator(this)
                        assistanceService.setComponent(component, true)
                        assistanceService.clearPhoto()
                    })
                }
            }
            .addTo(disposables)
        // Only Cancel on the finish-trip dialog continues to onFinishTripConfirmed. Confirm is
        // dropped, and the kept action stays until it is overwritten or cleared.
        val finishTripNavigator = navigation.createNavigator(ScoutingDestination)
        finishTripNavigator.routeState
            .observeResult("key_dialog_confirmation_result_cancel_package_finish_trip", finishTripNavigator.getCurrentNode())
            .filter { it is ConfirmationDialogContextMenuItem.ConfirmationOption }
            .cast(ConfirmationDialogContextMenuItem.ConfirmationOption::class.java)
            .filter { result -> result is ConfirmationDialogContextMenuItem.ConfirmationOption.Cancel }
            .cast(ConfirmationDialogContextMenuItem.ConfirmationOption.Cancel::class.java)
            .subscribe { onFinishTripConfirmed() }
            .addTo(disposables)
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        disposables.clear()
        // Dropping the kept end action means a later start begins with no pending finish.
        pendingEndAction.set(null)
        assistanceService.removeChangeComponentValidator(this)
    }

    override val extraPhotos: List<PhotoWithMetadata>
        get() {
            // A snapshot is taken first, then the state is reset, so a second read with no new
            // captures returns an empty list.
            val extraPhotos = photos.toList()

            // Reset state.
            photos.clear()
            savedPhotoCount.onNext(0)
            cropCodeSubject.onNext(emptyList<String>())
            // Resets the processing result so that the previous result is not shown with the
            // emptied list.
            componentResultSubject.onNext(HiResProcessingResultWithComponent.empty)
            return extraPhotos
        }

    /**
     * Restores the unconfirmed photos of the resumed session.
     */
    override fun performImmediateConfigurationOnResumedScouting(scouting: PhotoCaptureSession) {
        restoreUnconfirmedPhotos(scouting)
    }

    private fun onFinishTripConfirmed() {
        val photos = extraPhotos
        AsyncTaskRunner.runAsync({
            updatePhotos(photos)
        }, {
            // Falls back to a no-op when nothing was kept, so completion still runs.
            val endAction: (PhotoCaptureSession?) -> Unit = pendingEndAction.get() ?: { }
            pendingEndAction.set(null)
            // completeScouting drains extraPhotos again, so it evaluates only the photos captured
            // after the read above.
            completeScouting(endAction)
        })
    }

    companion object
}
