/*
 * Backs a full-screen photo screen that shows one photo with bounding-box markers, driven by a
 * context model restored from the saved state handle. The init block starts separate Rx chains
 * keyed on the context's photoId or poiId. One resolves the displayed file path from the photo
 * DAO. One checks whether a high-res copy exists and, if not, queues one once a connection is up
 * and then requests a sync. One watches the poiId's photo-selection state and opens an info dialog
 * when it turns false, and that dialog's result, returned under the same key, sends the user home.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.toLiveData
import androidx.lifecycle.map
import app.state.createContextModelState
import app.support.Logger
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.connectivity.ConnectivityMonitor
import app.repository.PhotoRepository
import app.scouting.PhotoMetadataResolver
import app.scouting.SyncCoordinator
import app.navigation4.ImageFullscreenWithMarkersDestination
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.navigation4.InfoDialogDestination2 as InfoDialogResult
import app.livedata.SingleLiveEvent
import app.viewmodel.base.BaseFlowViewModel
import app.factory.misc.FullScreenPhotoModel
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.entities.HighResPhoto
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider

class ImageFullscreenViewModel(
    	navigation: NavigatorProvider,
    	private val synchronizationService: SyncCoordinator,
    	private val connectionDetectionService: ConnectivityMonitor,
    	private val photoBucketsRepository: PhotoRepository,
    	private val photoDao: PhotoDao,
    	private val spacialMetadataProvider: PhotoMetadataResolver,
    	private val resourceProvider: ResourceProvider,
    	savedState: SavedStateHandle
) : BaseFlowViewModel() {

    private val navigator: Navigator<ImageFullscreenWithMarkersDestination> = navigation.createNavigator(
        ImageFullscreenWithMarkersDestination)

    /**
     * Context model restored from savedState; every chain below reads photoId or poiId from it.
     */
    private val contextModel = createContextModelState<ImageFullscreenWithMarkersContextModel>(savedState)
    /**
     * Starts with the context's photoPath and is replaced by the path that observeFullScreenPhoto
     * resolves once the DAO emits.
     */
    private val photoPath: MutableLiveData<String> = MutableLiveData(contextModel.contextModel.photoPath)
    private val photoPathData: LiveData<String> = photoPath as LiveData<String>
    private val shapeData: LiveData<Shape> by lazy { createShapeLiveData() }
    private val boxes: LiveData<List<WeedBoundingBox>> = contextModel.contextLiveData.map {
        it.weedBoundingBoxes
    }
    private val disposables = CompositeDisposable()
    private val boxClicks = SingleLiveEvent<WeedBoundingBox>()
    /**
     * Read once at construction. It is false when the context LiveData holds no value yet, and
     * later context changes do not update it.
     */
    private val markerClickEnabled: Boolean = contextModel.contextLiveData.value?.markerClickEnabled ?: false

    fun getBoxes(): LiveData<List<WeedBoundingBox>> = boxes
    fun getPhotoPathData(): LiveData<String> = photoPathData
    fun getBoxClicks(): SingleLiveEvent<WeedBoundingBox> = boxClicks



    init {

        observePhotoBuckets()
        observeFullScreenPhoto()
        observeHighResAvailability()

        // Listens for the result of the dialog opened by showDataDeletedAlert, which uses the same
        // key. Only results of type InfoDialogBaseDestination reach onBackToPoiResult.
        navigator.routeState.observeResult(
            "key_dialog_info_result_data_removed", navigator.getCurrentNode()).ofType(InfoDialogResult.InfoDialogBaseDestination::class.java)
            .subscribe(
                ::onBackToPoiResult
            )
            .addTo(disposables)
    }

    fun onBoxClicked(box: WeedBoundingBox) {
        // Clicks are dropped unless markerClickEnabled; postValue lets this be called from any
        // thread.
        if (markerClickEnabled) boxClicks.postValue(box)
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes every chain started in init and in scheduleHighResDownload so none outlives the
        // ViewModel.
        disposables.clear()
    }

    private fun onBackToPoiResult(result: InfoDialogResult.InfoDialogBaseDestination) {
        // Navigates home whatever the dialog result holds.
        navigator.navigate(GlobalNode.HomeNode)
    }

    /**
     * Emits NONE first, then, for each photoId, the first shape of its spatial metadata, or NONE
     * when there is none. switchMap drops metadata for a photo that is no longer current.
     * Outer-outline shapes are filtered out, so the LiveData keeps its previous value for them.
     * Any error emits NONE and ends the stream, after which context changes are no longer
     * followed.
     */
    private fun createShapeLiveData(): LiveData<Shape> {
        return (
            contextModel.getContextObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .map { it.photoId }
                .switchMap { spacialMetadataProvider.getSpacialMetadata(it) }
                .map {
                    it.shapes.firstOrNull() ?: Shape.NONE
                }
                .filter { !it.shapeIsAnOuterOutline() }
                .onErrorReturnItem(Shape.NONE)
                .startWith(Shape.NONE)
        ).toLiveData()
    }

    // First non-empty path, in order of preference.
    private fun resolvePhotoPath(photoModel: FullScreenPhotoModel): String {
        val path = listOf(photoModel.mediumResPath,
        photoModel.originalSizePath,
        photoModel.highResPath,
        photoModel.thumbnailPath)

        // Example: mediumResPath null, originalSizePath empty, highResPath set gives highResPath.
        // If all four are null or empty, the result is an empty string.
        return path.firstOrNull {
            !it.isNullOrEmpty()
        } ?: ""
    }

    private fun observeFullScreenPhoto() {
        // switchMap drops the DAO stream of a previous photo. distinctUntilChanged stops repeated
        // DAO emissions with the same path from re-posting. postValue is used because emissions
        // may arrive off the main thread. An error is logged and ends the chain.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                it.photoId
            }
            .switchMap {
                photoDao.getFullScreenPhoto(it)
            }
            .map {
                resolvePhotoPath(it)
            }
            .distinctUntilChanged()
            .subscribeBy({ Logger.d(4096, "Could not fetch FullScreenPhoto", it) },
                onNext = { photoPath.postValue(it) }
            )
            .addTo(disposables)
    }

    private fun observeHighResAvailability() {
        // Runs on the io scheduler. Each false result starts its own scheduleHighResDownload
        // chain, and true results are ignored. switchMapSingle discards an unfinished check when
        // the photoId changes.
        contextModel.getContextObservable()
            .map {
                it.photoId
            }.switchMapSingle {
                photoDao.highResPhotoAvailable(it)
            }.subscribeOn(Schedulers.io()).filter { !it }
            .subscribeBy({ t ->
                Logger.d(4096, "Could not determine HighResPhotoAvailability", t)
            }, onNext = { scheduleHighResDownload() })
            .addTo(disposables)
    }

    // Waits until a connection is available, then queues the download and triggers a sync.
    private fun scheduleHighResDownload() {
        // filter plus firstElement waits for the first connected state and ignores later ones.
        // requestSync is called on the main thread after the insert completes, and failures are
        // logged with the photo and poi ids.
        connectionDetectionService.observeConnectionState()
            .filter { it }
            .firstElement()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { createHighResInsertCompletable() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Logger.d(64, "Failed to schedule high res photo download. PhotoId: ${contextModel.contextModel.photoId} PoiId: ${contextModel.contextModel.poiId}", it)
                },
                onComplete = { synchronizationService.requestSync() }
            ).addTo(disposables)
    }

    private fun createHighResInsertCompletable(): Completable {
        // fromAction defers the log and the insert until the chain in scheduleHighResDownload
        // subscribes to it, which happens after a connection is seen.
        return Completable.fromAction {
            Logger.e(64, "Scheduling HighResPhoto download. PhotoId: ${contextModel.contextModel.photoId} PoiId: ${contextModel.contextModel.poiId}")

            photoDao.insertHighResPhoto(
                HighResPhoto(
                    contextModel.contextModel.photoId,
                    contextModel.contextModel.poiId,
                    "",
                    null)
            )
        }
    }

    private fun showDataDeletedAlert() {
        // Title, message and confirm-button text come from string resources. The key ties the
        // dialog's result to the listener set up in init.
        navigator.navigateWithKey(
            InfoDialogDestination(
                resourceProvider.getString(com.jalnenor.cs.scouting.R.string.data_deleted_on_another_device_alert_title),
                resourceProvider.getString(com.jalnenor.cs.scouting.R.string.data_deleted_on_another_device_alert_message),
                resourceProvider.getString(com.jalnenor.cs.scouting.R.string.data_deleted_on_another_device_alert_confirm_button_title)
            ),
            "key_dialog_info_result_data_removed")
    }

    private fun observePhotoBuckets() {
        // Every false emission for the current poiId opens the data-deleted dialog; switchMap
        // follows only the latest poiId. Errors go to ErrorRethrower.
        contextModel.getContextObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                it.poiId
            }
            .switchMap {
                photoBucketsRepository.observePhotoSelected(it)
            }
            .filter { !it }
            .subscribe(
                {
                    showDataDeletedAlert()
                },
                ErrorRethrower
            )
            .addTo(disposables)
    }

    fun navigateBack() {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    companion object
}
