/*
 * Drives a fullscreen photo screen from a context model (photo id, POI id, photo path) kept in
 * saved state. Each observer switches on every context emission to a DAO, repository or metadata
 * stream and posts the result into LiveData: the best photo path as a display URI, and the first
 * shape of the photo's spatial metadata. When no high-res copy exists, a high-res record is
 * inserted once the device is online, and then a sync is requested. If the POI's selection stream
 * emits false, an info dialog is shown once, and its result navigates to the default fullscreen
 * destination. Every subscription shares one CompositeDisposable, which is disposed in onCleared.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.connectivity.ConnectivityMonitor
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.core.tasks.FileUriHelper
import app.factory.misc.FullScreenPhotoModel
import app.factory.misc.PhotoChooser
import app.navigation4.ImageFullscreenDestination
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2.InfoDialogBaseDestination
import app.repository.PhotoRepository
import app.scouting.PhotoMetadataResolver
import app.scouting.SyncCoordinator
import app.state.createContextModelState
import app.support.Logger
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.entities.HighResPhoto
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenContextModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import navigation.NavAction
import navigation.NavigatorProvider

class ImageFullscreenViewModel2(
    navigation: NavigatorProvider,
    private val synchronizationService: SyncCoordinator,
    private val photoBucketsRepository: PhotoRepository,
    private val connectionDetectionService: ConnectivityMonitor,
    private val photoDao: PhotoDao,
    private val spacialMetadataProvider: PhotoMetadataResolver,
    private val resourceProvider: ResourceProvider,
    private val highResPhotoScheduler: PhotoChooser,
    savedState: SavedStateHandle,
) : BaseFlowViewModel() {

    /**
     * Used both for forward navigation and for observing dialog results returned under
     * KEY_DIALOG_INFO_RESULT_DATA_UNAVAILABLE.
     */
    private val navigator =
        navigation.createNavigator<ImageFullscreenDestination>(ImageFullscreenDestination)
    private val contextModel =
        createContextModelState<ImageFullscreenContextModel>(savedState)
    /**
     * Seeded with the path stored in the saved context, so the view has something to show before
     * the DAO stream emits its display URI.
     */
    private val photoPathLiveData =
        MutableLiveData(contextModel.getContextModel().photoPath)
    /**
     * Starts at Shape.NONE, so observers see "no shape" until spatial metadata arrives or when it
     * cannot be fetched.
     */
    private val shapeLiveData = MutableLiveData<Shape>().apply { value = Shape.NONE }
    /**
     * Holds the init subscriptions and every download chain created later by
     * scheduleHighResDownload.
     */
    private val disposables = CompositeDisposable()

    init {
        // The poi and photo ids are handed to the chooser before any observer starts.
        highResPhotoScheduler.setLastIds(contextModel.getContextModel().poiId, contextModel.getContextModel().photoId)
        observePoiDeletion()
        observeFullScreenPhoto()
        observeShapes()
        observeHighResAvailability()
        // Only results posted under the dialog key, relative to the node current at construction,
        // reach here; the filter and cast drop anything that is not an InfoDialogBaseDestination.
        navigator.routeState
            .observeResult(
                key = KEY_DIALOG_INFO_RESULT_DATA_UNAVAILABLE,
                originNode = navigator.getCurrentNode()
            )
            .filter { it is InfoDialogBaseDestination }
            .cast(InfoDialogBaseDestination::class.java)
            .subscribe { navigateBackToPoi(it) }
            .addTo(disposables)
    }

    private fun observeHighResAvailability() {
        // switchMapSingle drops a pending availability query when a newer context arrives, and
        // only a false answer passes the filter. Each context whose photo lacks a high-res copy
        // therefore schedules one download. An error ends this chain and is only logged.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMapSingle { queryHighResAvailability(it) }
            .filter { !it }
            .subscribeBy(
                onError = {
                    Logger.d(4096, "Could not determine HighResPhotoAvailability", it)
                },
                onNext = { if (!it) scheduleHighResDownload() }
            )
            .addTo(disposables)
    }

    private fun queryHighResAvailability(it: ImageFullscreenContextModel): Single<Boolean> =
        photoDao.highResPhotoAvailable(it.photoId)

    private fun observeFullScreenPhoto() {
        // switchMap follows only the latest context's photo row. distinctUntilChanged stops
        // reposting when the row re-emits and resolves to the same URI. postValue delivers to the
        // main thread from whatever thread the DAO emits on.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { getFullScreenPhotoFlow(it) }
            .map { firstNonEmptyPhotoPath(it) }
            .map { FileUriHelper.toDisplayUri(it) }
            .distinctUntilChanged()
            .subscribeBy(
                onError = { Logger.d(4096, "Could not fetch FullScreenPhoto", it) },
                onNext = { photoPathLiveData.postValue(it) }
            )
            .addTo(disposables)
    }

    private fun observePoiDeletion() {
        // Waits for the first false selection value, then completes. For example, the sequence
        // true, true, false shows the dialog once, and later values are ignored. Errors are handed
        // to ErrorRethrower.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { getPoiBucketsFlow(it) }
            .filter { !it }
            .firstElement()
            .subscribe({ showDataDeletedDialog() }, ErrorRethrower)
            .addTo(disposables)
    }

    private fun observeShapes() {
        // An error ends the stream after logging, leaving the last posted shape in place.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { getShapesFlow(it) }
            .map { firstShapeOrNone(it) }
            .subscribeBy(
                onError = { logError(it) },
                onNext = { shapeLiveData.postValue(it) }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing also cancels any download chain still waiting for connectivity.
        disposables.dispose()
    }

    private fun scheduleHighResDownload() {
        // Read once, so the insert and both log messages use the same photo and POI ids.
        val model = contextModel.getContextModel()
        // Takes the first true connection state, so an offline device keeps this chain pending
        // until it comes online or the view model is cleared. Completion and errors are observed
        // on the main thread, and requestSync runs only after the insert succeeds.
        connectionDetectionService.observeConnectionState()
            .filter { it }
            .firstElement()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { createHighResDownloadCompletable(model) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.d(
                        64,
                        "Failed to schedule high res photo download. PhotoId: ${model.photoId} PoiId: ${model.poiId}",
                        it
                    )
                },
                onComplete = { synchronizationService.requestSync() }
            )
            .addTo(disposables)
    }

    /**
     * fromAction defers the insert until subscription and turns an exception thrown by the DAO
     * into onError, which scheduleHighResDownload logs.
     */
    private fun createHighResDownloadCompletable(model: ImageFullscreenContextModel): Completable =
        Completable.fromAction { insertHighResPhotoRecord(model) }

    private fun insertHighResPhotoRecord(model: ImageFullscreenContextModel) {
        Logger.e(
            64,
            "Scheduling HighResPhoto download. PhotoId: ${model.photoId} PoiId: ${model.poiId}"
        )
        // The row is keyed by the photo id and POI id taken from the context snapshot.
        photoDao.insertHighResPhoto(
            HighResPhoto(
                model.photoId,
                model.poiId,
                "",
                null
            )
        )
    }

    fun getPhotoPath(): LiveData<String> = photoPathLiveData

    fun navigateBack() {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    private fun getShapesFlow(it: ImageFullscreenContextModel): Flowable<SpacialMetadata> =
        spacialMetadataProvider.getSpacialMetadata(it.photoId)

    /**
     * An empty shapes list yields Shape.NONE; any shapes after the first are ignored.
     */
    private fun firstShapeOrNone(it: SpacialMetadata): Shape =
        it.shapes.firstOrNull() ?: Shape.NONE

    /**
     * The logged id is read from the current context at error time.
     */
    private fun logError(it: Throwable) {
        Logger.d(
            4096,
            "Could not fetch SpacialMetadata for photo with id ${contextModel.getContextModel().photoId}",
            it
        )
    }

    /**
     * A false value from this stream is what triggers the data-deleted dialog in
     * observePoiDeletion.
     */
    private fun getPoiBucketsFlow(
        it: ImageFullscreenContextModel
    ): Flowable<Boolean> = photoBucketsRepository.observePhotoSelected(it.poiId)

    private fun getFullScreenPhotoFlow(it: ImageFullscreenContextModel): Flowable<FullScreenPhotoModel> =
        photoDao.getFullScreenPhoto(it.photoId)

    // Picks the first non-empty path, from the largest resolution down to the thumbnail.
    private fun firstNonEmptyPhotoPath(photo: FullScreenPhotoModel): String =
        listOf(
            photo.originalSizePath,
            photo.highResPath,
            photo.mediumResPath,
            photo.thumbnailPath
        ).firstOrNull { !it.isNullOrEmpty() } ?: ""

    /**
     * resultKey must match the key observed in init; otherwise the confirmation never reaches
     * navigateBackToPoi.
     */
    private fun showDataDeletedDialog() {
        navigator.navigateWithKey(
            action = InfoDialogDestination(
                title = resourceProvider.getString(R.string.data_deleted_on_another_device_alert_title),
                text = resourceProvider.getString(R.string.data_deleted_on_another_device_alert_message),
                okText = resourceProvider.getString(R.string.data_deleted_on_another_device_alert_confirm_button_title)
            ),
            resultKey = KEY_DIALOG_INFO_RESULT_DATA_UNAVAILABLE
        )
    }

    private fun navigateBackToPoi(it: InfoDialogBaseDestination) {
        navigator.navigate(ImageFullscreenDestination.ImageFullscreenDefaultDestination)
    }

    companion object {
        /**
         * Shared by the dialog launch and the result observer, which are matched by this exact
         * string.
         */
        private const val KEY_DIALOG_INFO_RESULT_DATA_UNAVAILABLE = "key_dialog_info_result_data_unavailable"
    }
}
