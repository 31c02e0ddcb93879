/*
 * Provides the status view model behind the photo-bucket detail screen, extending
 * PhotoBucketScreenViewModel. It keeps the recognition mapper, imported as
 * RecognitionStatusService, in step with the current bucket and the selected photo. In init, a
 * Local context model's POI id and last selected photo are copied into the service. A subscription
 * on recognitionStatusSubject then selects any photo carried in a PhotoSelection payload. Stored
 * recognition results are converted through the same service after the bucket's photo paths are
 * set on it. Cells are built by the injected PoiItemsProvider.
 */
package app.photobucket

import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.factory.model.RecognitionResultMapper as RecognitionStatusService
import app.poi.cell.PoiCellModel
import app.factory2.PoiItemsProvider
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
), PhotoSelectionListener, app.poi.viewmodel2.PoiItemsProvider {

    /**
     * Resolved once when the object is built; placeholderText returns this value.
     */
    private val statusHeaderTitle: String =
        resources().getString(R.string.scene_emergence_analysis_status_header_label_title)

    /**
     * The inherited streams come first, followed by three labelled streams. The list is built once
     * at construction, so the uiRelevantStreams override below always returns this fixed list.
     */
    private val statusItems: List<UiRelevantStream> = listOf(
        *super.uiRelevantStreams.toTypedArray(),
        UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),

    )

    /**
     * A context model that is not Local leaves the service's bucket id and selected photo
     * untouched, but the subscription is still started.
     */
    init {
        val contextModel = this.contextModel.contextModel
        if (contextModel is PhotoBucketScreenContextModel.Local) {
            recognitionStatusService.bucketId = contextModel.poiId
            recognitionStatusService.selectedPhoto = contextModel.lastSelectedPhoto
        }
        observeRecognitionStatus()
    }

    /**
     * The subscription is added to disposables so it ends along with them. Updates are handled on
     * recognitionScheduler, and errors are passed to ErrorRethrower.
     */
    private fun observeRecognitionStatus() {
        disposables.add(
            recognitionStatusSubject.toRxObservable(ActivityType.Publish)
                .observeOn(recognitionScheduler)
                .subscribe(
                    { n -> handleRecognitionUpdate(n) },
                    { e1 -> forwardError(ErrorRethrower,e1) }
                )
        )
    }

    /**
     * Updates whose payload is not a PhotoSelection, or that carry no selected photo, are ignored.
     */
    private fun handleRecognitionUpdate(n: RecognitionOutcome<*>) {
        val n2 = n.payload as? PhotoSelection
        val selectedPhoto = n2?.selectedPhoto
        if (selectedPhoto != null) {
            onPhotoSelected(selectedPhoto)
        }
    }

    private fun forwardError(errorHandler: ErrorRethrower, e1: Throwable) {
        errorHandler.invoke(e1)
    }



    /**
     * The base class handles the selection first; the service then stores the photo for later
     * conversions.
     */
    override fun onPhotoSelected(photo: Photo) {
        super.onPhotoSelected(photo)
        recognitionStatusService.selectedPhoto = photo
    }

    /**
     * Transforms the raw recognition result
     * into a polymorphic object, which may be a success state or an error state.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> {
        // Photo paths are recomputed on every conversion. Photos without a path are dropped, and a
        // missing bucket sets the paths to null.
        val bucketPhotos: List<String>? = photoBucket?.photos?.mapNotNull { it -> it.path }
        recognitionStatusService.photoPaths = bucketPhotos
        return recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)

    }

    /**
     * Returns the status-specific list of cells to be displayed
     */
    override fun createItems(): List<PoiCellModel> {
        return cellFactory.getItems(this)
    }


    override val uiRelevantStreams: List<UiRelevantStream>
        get() = statusItems


    /**
     * Emissions come straight from the service for the given bucket id.
     */
    override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> {
        return recognitionStatusService.observeRecognitions(bucketId)
    }

    override val placeholderText: String
        get() = statusHeaderTitle


    /**
     * Used by PhotoBucketDetailViewModel to create this model from its SavedStateHandle.
     */
    interface Factory : SavedStateViewModelFactory<PhotoBucketStatusViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PhotoBucketStatusViewModel
    }

}
