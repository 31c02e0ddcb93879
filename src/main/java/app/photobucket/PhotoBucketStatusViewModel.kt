package app.photobucket

import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.factory.model.RecognitionStatusService
import app.poi.cell.PoiCellModel
import app.poi.items.PoiItemsProvider
import app.poi.photo.PhotoSelection
import app.poi.viewmodel2.PhotoBucketScreenViewModel
import app.poi.viewmodel2.PhotoSelectionListener
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PhotoBucketViewModel2.UiRelevantStream
import app.scouting.PhotoMetadataResolver
import viewmodel2.SavedStateViewModelFactory
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.RecognitionOutcome
import io.reactivex.Flowable

/**
 * Status part of the photo bucket screen; keeps the recognition status service pointed at the
 * current bucket and selected photo.
 */
class PhotoBucketStatusViewModel(
    dependencies: PoiDependencies,
    private val cellFactory: PoiItemsProvider<PhotoBucketStatusViewModel>,
    private val recognitionStatusService: RecognitionStatusService,
    spacialMetadataProvider: PhotoMetadataResolver,
    savedState: SavedStateHandle
) : PhotoBucketScreenViewModel(
    ContextViewModel(savedState),
    dependencies,
    spacialMetadataProvider
), PhotoSelectionListener {

    private val statusHeaderTitle: String =
        context.getString(R.string.scene_emergence_analysis_status_header_label_title)

    /**
     * Built during construction, before init runs: the parent's streams followed by the three
     * status streams.
     */
    private val statusItems: List<UiRelevantStream> = listOf(
        *super.getUiRelevantStreams().toTypedArray(),
        UiRelevantStream("Recognition status updated", recognitionStatus().toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Device Offline State updated", deviceOfflineState().toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Note updated", note().toRxStringObservable(ActivityType.Publish)),

    )

    init {
        val contextModel = contextViewModel.contextModel
        // Only a Local context configures the service; other contexts leave its bucket id and
        // selected photo unset.
        if (contextModel is PhotoBucketScreenContextModel.Local) {
            recognitionStatusService.setBucketId(contextModel.poiId)
            recognitionStatusService.setSelectedPhoto(contextModel.lastSelectedPhoto)
        }
        // Subscribes only after the bucket id and selected photo have been set above.
        observeRecognitionStatus()
    }

    private fun observeRecognitionStatus() {
        disposables.add(
            recognitionStatus().toRxObservable(ActivityType.Publish)
                .observeOn(recognitionScheduler)
                .subscribe(
                    { n -> handleRecognitionUpdate(n) },
                    { e1 -> forwardError(ErrorRethrower,e1) }
                )
        )
    }

    private fun handleRecognitionUpdate(n: RecognitionOutcome<*>) {
        // Payloads that are not a PhotoSelection, or that carry no selected photo, are ignored.
        val n2 = n.payload as? PhotoSelection
        val selectedPhoto = n2?.getSelectedPhoto()
        if (selectedPhoto != null) {
            // Goes through the override below, so each such update also refreshes the service.
            onPhotoSelected(selectedPhoto)
        }
    }

    private fun forwardError(errorHandler: ErrorRethrower, e1: Throwable) {
        errorHandler.invoke(e1)
    }



    override fun onPhotoSelected(photo: Photo) {
        super.onPhotoSelected(photo)
        recognitionStatusService.refresh()
    }

    /**
     * Transforms the raw recognition result
     * into a polymorphic object, which may be a success state or an error state.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> {
        // Null when there is no bucket; photos without a path are dropped. The paths are set
        // before conversion so the result is built with the current photos.
        val bucketPhotos: List<String>? = photoBucket?.getPhotos()?.mapNotNull { it -> it.path }
        recognitionStatusService.setPhotoPaths(bucketPhotos)
        return recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)

    }

    /**
     * Returns the status-specific list of cells to be displayed
     */
    override fun createItems2(): List<PoiCellModel> {
        return cellFactory.getItems(this)
    }


    /**
     * Returns the list built at construction, not a fresh one.
     */
    override fun getUiRelevantStreams(): List<UiRelevantStream> {
        return statusItems
    }

    override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> {
        return recognitionStatusService.observeRecognitions(bucketId)
    }

    override fun getPlaceholderText(): String {
        return statusHeaderTitle
    }

    interface Factory : SavedStateViewModelFactory<PhotoBucketStatusViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PhotoBucketStatusViewModel
    }

}
