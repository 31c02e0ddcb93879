/*
 * Shows the photos of one POI photo bucket and tracks which photo is selected, behaving
 * differently for the Local and Public context models. For a Local context, the photo list is
 * streamed from the repository when the object is built, enriched with spatial metadata and
 * published into photosState. For a Public context, the list comes from the bucket fetched by the
 * parent class and is trimmed to one photo unless the viewer is at least a public owner. Selection
 * lives on the Local context model itself, so it survives as long as that model does.
 */
package app.poi.viewmodel2

import androidx.databinding.ObservableField
import app.context.ContextViewModel
import app.scouting.PhotoMetadataResolver
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import app.support.Logger as ErrorLogger
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Subclasses receive the spatial metadata resolver for the Local photo stream.
 */
abstract class PhotoBucketScreenViewModel(
    contextModel: ContextViewModel<out PhotoBucketScreenContextModel>,
    baseDependencies: PoiDependencies,
    private val spacialMetadataProvider: PhotoMetadataResolver,
) : PhotoBucketViewModel2(contextModel, baseDependencies) {

    /**
     * Starts as an empty list; it is replaced wholesale on each update.
     */
    val photosState = ObservableField<List<Photo>>(listOf())
    override val emptyText: String = resources().getString(R.string.scene_common_discard_button_title)

    /**
     * Every set on photosState is exposed here as a publish stream labelled as a photo list
     * update.
     */
    override val uiRelevantStreams: List<UiRelevantStream> = listOf(
        UiRelevantStream("Photo list updated", photosState.toRxObservable(ActivityType.Publish))
    )

    init {
        // Runs during construction, so the Local subscription starts before any subclass
        // initializer has run.
        loadPhotos()
    }

    /**
     * Only a Local context subscribes; a Public context gets its photos in onBucketFetched
     * instead.
     */
    private fun loadPhotos() {
        // switchMap drops the metadata lookup of an older list when the repository emits a newer
        // one, and empty lists never reach the state. Errors are only logged and end the
        // subscription.
        when (val model = contextModel.contextModel) {
            is PhotoBucketScreenContextModel.Local ->
                photoBucketsRepository().getPhotosForPoiDetailsFlowable(model.poiId)
                    .switchMap { spacialMetadataProvider.attachSpacialMetadata(it) }
                    .filter { it.isNotEmpty() }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(stateManagementScheduler)
                    .subscribeBy(
                        onError = { ErrorLogger.log(2, it.message, it) },
                        onNext = {
                            // The first loaded photo becomes the selection when nothing was selected yet
                            if (model.lastSelectedPhoto == null) {
                                if (it.isNotEmpty()) {
                                    model.lastSelectedPhoto = it.first()
                                }
                            }
                            photosState.set(it)
                        }
                    )
                    .addTo(disposables)
        }
    }

    /**
     * Passes the stored selection through the overridable onPhotoSelected; nothing happens for a
     * Public context or when no photo is selected.
     */
    fun restoreLastSelectedPhoto() {
        when (val model = contextModel.contextModel) {
            is PhotoBucketScreenContextModel.Local ->
                model.lastSelectedPhoto?.let(::onPhotoSelected)
        }
    }

    override fun onBucketFetched(bucket: RecognitionWithResultsModel?, types: List<SuggestionGroup>?) {
        // The parent call comes first so photoBucket holds the new bucket before it is read.
        super.onBucketFetched(bucket, types)

        when (contextModel.contextModel) {
            is PhotoBucketScreenContextModel.Public -> {
                // A missing or empty photo list leaves photosState unchanged. For example, a
                // bucket of 3 photos seen with an unknown access mode publishes a list with only
                // the first photo.
                photoBucket?.photos?.takeUnless { it.isEmpty() }?.let {
                    // Owners see every photo, everyone else only the first one
                    photosState.set((sceneAccessModeLive.value?.isAtLeast(POISceneAccessMode.PUBLIC_OWNER) ?: false)
                        .let { showAllPhotos ->
                            if (showAllPhotos) it else listOf(it.first())
                        })
                }
            }
        }
    }

    /**
     * Opens the last selected photo full screen; a Public context or no selection does nothing.
     */
    fun onPhotoClicked() {
        (contextModel.contextModel as? PhotoBucketScreenContextModel.Local)?.lastSelectedPhoto?.let { super.onPhotoSelected(it) }
    }

    /**
     * Only records the selection on a Local context and never calls the parent, so opening the
     * photo is left to onPhotoClicked.
     */
    override fun onPhotoSelected(photo: Photo) {
        when (val model = contextModel.contextModel) {
            is PhotoBucketScreenContextModel.Local ->
                model.lastSelectedPhoto = photo
        }
    }
}
