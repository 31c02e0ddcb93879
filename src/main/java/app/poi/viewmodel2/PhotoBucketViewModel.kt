/*
 * Adds photo selection to the photo bucket screen. Construction reads the empty-text string,
 * creates the selected-photo field, starts the local photo stream and exposes the field's changes
 * as the only UI-relevant stream. The selection can then be set by that stream, by a fetched
 * bucket's first photo, or by a click in an allowed access mode.
 */
package app.poi.viewmodel2

import androidx.databinding.ObservableField
import app.context.ContextViewModel
import app.scouting.PhotoMetadataResolver
import app.support.Logger
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

abstract class PhotoBucketViewModel(
    contextModel: ContextViewModel<out PhotoBucketScreenContextModel>,
    baseDependencies: PoiDependencies,
    private val spacialMetadataProvider: PhotoMetadataResolver
) : PhotoBucketViewModel2(contextModel, baseDependencies) {
    private val discardButtonTitle: String
    private val selectedPhoto: ObservableField<Photo?>
    private val sources: List<UiRelevantStream>

    init {
        // Read once here, and emptyText returns this stored string on every call.
        discardButtonTitle = resources().getString(R.string.scene_common_discard_button_title)
        this.selectedPhoto = ObservableField<Photo?>()
        // The field is assigned just above this call because the stream's onNext writes into it.
        observePhotos()
        val streams = listOf<UiRelevantStream>(
            UiRelevantStream("Photo updated", this.selectedPhoto.toRxObservable(ActivityType.Publish).cast(Any::class.java))
        )

        this.sources = streams
    }

    private fun observePhotos() {
        val model = this.contextModel.getContextModel()
        // Only a Local context starts the stream; other contexts rely on onBucketFetched and
        // clicks.
        val local = model as? PhotoBucketScreenContextModel.Local
        if (local != null) {
            // Spatial metadata is attached to each photo list, and switchMap drops an older list's
            // lookup once a newer one arrives. Empty lists are filtered out, so first() has an
            // element. The work runs on io, results arrive on the state scheduler, and errors are
            // only logged.
            photoBucketsRepository().getPhotosForPoiDetailsFlowable(local.poiId)
                .switchMap { spacialMetadataProvider.attachSpacialMetadata(it) }
                .filter { it.isNotEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(this.stateManagementScheduler)
                .subscribeBy(
                    onError = { error: Throwable -> Logger.d(2, error.message, error) },
                    onNext = { getSelectedPhoto().set(it.first()) }
                ).addTo(this.disposables)
        }
    }

    open fun onPhotoClicked(photo: Photo) {
        // Clicks in any other access mode are ignored.
        if (this.sceneAccessMode == POISceneAccessMode.LOCAL || this.sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER) {
            onPhotoSelected(photo)
        }
    }

    /**
     * The base handling runs first. Then the first photo of photoBucket becomes the selection, and
     * a null bucket, a null list or an empty list leaves the selection unchanged.
     */
    override fun onBucketFetched(recognitionResult: RecognitionWithResultsModel?, suggestionGroups: List<SuggestionGroup>?) {
        super.onBucketFetched(recognitionResult, suggestionGroups)
        val bucket = photoBucket
        if (bucket != null) {
            val photos = bucket.photos
            if (photos != null) {
                val photo = photos.firstOrNull()
                if (photo != null) {
                    selectedPhoto.set(photo)
                }
            }
        }
    }

    override val emptyText: String get() {
        return this.discardButtonTitle
    }

    fun getSelectedPhoto(): ObservableField<Photo?> {
        return this.selectedPhoto
    }


    override val uiRelevantStreams: List<UiRelevantStream> get() {
        return this.sources
    }
}
