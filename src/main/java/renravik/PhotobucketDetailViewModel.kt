/*
 * Extends the photo bucket view model for the detail screen by adding UI-relevant streams and
 * sending recognition status work to a mapper. The cells list joins the parent's streams with four
 * more, and uiRelevantStreams returns that combined list. Item creation is handed to the cell
 * mapper, which receives this view model itself. A nested factory builds instances from a
 * SavedStateHandle.
 */
package renravik

import androidx.lifecycle.SavedStateHandle

import app.context.ContextViewModel
import app.recognition.RecognitionResultMapper
import app.di.providers.PoiDetailsItemMapper
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PhotoBucketViewModel
import app.poi.viewmodel2.PoiItemsProvider
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PhotoBucketViewModel2.UiRelevantStream
import app.scouting.PhotoMetadataResolver
import viewmodel2.SavedStateViewModelFactory

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxBooleanObservable
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable

import recognition.RecognitionOutcome

import io.reactivex.Flowable

class PhotobucketDetailViewModel(
    private val cellFactory: PoiDetailsItemMapper,
    private var recognitionStatusService: RecognitionResultMapper,
    baseDependencies: PoiDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    savedState: SavedStateHandle
) : PhotoBucketViewModel(ContextViewModel(savedState), baseDependencies, spacialMetadataProvider), PoiItemsProvider {

    private val headerTitle: String = resources().getString(R.string.photobucketdetail_leaf_damage_header_label_title)

    /**
     * Built once during construction: the spread copies the parent's streams first, then appends
     * the share, recognition status, offline and note streams, each converted with
     * ActivityType.Publish.
     */
    val cells: List<UiRelevantStream> = listOf(
        *super.uiRelevantStreams.toTypedArray(),
        UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish)),
        UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish))
    )

    /**
     * The list above reads super.uiRelevantStreams because a plain read would reach this getter
     * and return cells while cells is still null.
     */
    override val uiRelevantStreams: List<UiRelevantStream> get() = cells

    /**
     * Passes this view model to the mapper, so the returned cells depend on the mapper's logic and
     * not on this class.
     */
    override fun createItems(): List<PoiCellModel> = cellFactory.getItems(this)

    /**
     * Both recognition status methods forward to recognitionStatusService without changing the
     * arguments or the result.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> {
        return recognitionStatusService.toRecognitionStatus(recognitionWithResultsModel)
    }

    override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> {
        return recognitionStatusService.observeRecognitionStatus(bucketId)
    }

    /**
     * Returns the header string resolved once at construction, so it does not follow later
     * resource changes.
     */
    override val placeholderText: String get() = headerTitle

    /**
     * Narrows the generic factory's return type so that callers such as PoiDetailViewModel get
     * this class directly.
     */
    interface PhotobucketDetailViewModelFactory : SavedStateViewModelFactory<PhotobucketDetailViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PhotobucketDetailViewModel
    }
}
