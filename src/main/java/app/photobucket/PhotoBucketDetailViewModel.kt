/*
 * Adapts the PhotoBucketStatusViewModel built from the saved state into the PhotoViewModel
 * contract used by a multi-photo detail screen. The photo list and the selected photo come from
 * the legacy model's photosState. The screen context restored from the SavedStateHandle supplies
 * the POI id and the last selected photo. The marker source is loaded for that POI in init and
 * disposed in onCleared. Photo taps and context-menu requests become navigation events on one
 * navigator, and selection changes are handed to the legacy model.
 */
package app.photobucket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ad.data.AdvertisementRepository
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.resources.withAllNonNull4
import app.core.tasks.CropCodeResourceNames
import app.markers.PhotoMarkerSource
import navigation.NavigatorProvider
import app.navigation4.EmergenceAnalysisPoiDetailsDestination
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.viewmodel2.PoiDetailsViewModel
import app.state.createContextModelState
import analytics.events.AnalyticsEventTracker
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBindingNoDefault
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import app.poi.analysis.AnalysisStatus
import app.poi.analysis.ProgressModel
import locale.LocalizedDateFormatter
import recognition.PhotoViewModel
import io.reactivex.subjects.PublishSubject

/**
 * The same SavedStateHandle feeds the legacy model's factory and the context holder below, so both
 * read one restored screen context.
 */
class PhotoBucketDetailViewModel(
    navigation: NavigatorProvider,
    legacyViewModelFactory: PhotoBucketStatusViewModel.Factory,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    private val resourceProvider: ResourceProvider,
    contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    tracker: AnalyticsEventTracker,
    val multiImageWithMarkersProvider: PhotoMarkerSource,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider:SchedulerProvider,
    savedState: SavedStateHandle,

    ) : PoiDetailsViewModel<PhotoBucketStatusViewModel>(
    legacyViewModelFactory.create(savedState),
    dateFormatter,
    cropCodeResolver,
    poiDetailsProgressModelProvider,
    tracker,
    contextMenuStream,
    advertisementDisplayRecordRepository,
    schedulerProvider
),PhotoViewModel {



    /**
     * One navigator carries both the fullscreen-image and the context-menu destinations.
     */
    private val eventChannel = navigation.createNavigator(EmergenceAnalysisPoiDetailsDestination)
    /**
     * Holds the PhotoBucketScreenContextModel restored from the saved state; init and
     * selectedPhotoIndex both read it.
     */
    private val contextHolder = createContextModelState<PhotoBucketScreenContextModel>(
        savedStateHandle = savedState
    )

    override val photos: LiveData<List<Photo>> =
        legacyViewModel.photosState.toLiveDataFromBindingNoDefault()

    /**
     * Always the first photo in the list; a null or empty list yields a fresh PhotoEntity instead
     * of null, so observers never receive null here.
     */
    override val selectedPhoto: LiveData<Photo?> =
        legacyViewModel.photosState.toLiveDataFromBindingNoDefault<List<Photo>>().mapValues(FirstPhotoOrDefault)


    /**
     * Resolved once at construction and never changed afterwards.
     */
    override val statusText: LiveData<String> =
        MutableLiveData(resourceProvider.getString(R.string.scene_emergence_analysis_title_cell))

    /**
     * The list order is the order in which the menu entries are offered.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> =
        listOf(
            ShareResultItem, NotesItem, DeleteItem, CancelItem
        )

    /**
     * The multi-photo layout's names for the crop tag (the title: the crop's name) and the
     * progress models.
     */
    val cropName: LiveData<String> get() = title
    /**
     * Both getters read the base class's values on every access instead of caching them.
     */
    val cropTagVisible: LiveData<Boolean> get() = getHasTitle()
    val progressModelMap: Map<AnalysisStatus, ProgressModel> get() = progressModels


    /**
     * Requires the restored context to be the Local variant; any other variant makes this cast
     * throw, and construction fails.
     */
    init {
        multiImageWithMarkersProvider.loadPoi(
            (contextHolder.contextModel as PhotoBucketScreenContextModel.Local).poiId
        )
    }

    /**
     * Maps each photo list to the position of the last selected photo. For ids [5, 7, 9] with last
     * selected 7, it yields 1. If the id is missing, indexOfFirst gives -1, which is coerced to 0.
     * A non-Local context also gives 0.
     */
    private val selectedPhotoIndex: LiveData<Int> =
        photos.mapValues { list ->
            val local = contextHolder.contextModel as? PhotoBucketScreenContextModel.Local
            val selectedPhotoId = local?.lastSelectedPhoto?.id

            if (local == null) {
                0
            } else {
                list?.indexOfFirst {
                    it.id == selectedPhotoId
                }?.coerceAtLeast(0) ?: 0
            }
        }

    /**
     * Exposes the index computed above.
     */
    override val photoCount: LiveData<Int>
        get() = selectedPhotoIndex

    /**
     * Releases the marker source before the base class clears its own resources.
     */
    override fun onCleared() {
        multiImageWithMarkersProvider.dispose()
        super.onCleared()
    }


    /**
     * The tap is tracked first, whatever follows. A blank path is turned into null before the four
     * values reach withAllNonNull4, whose block navigates to the fullscreen view with markers.
     */
    override fun onPhotoClicked(photo: Photo) {
        tracker.track(PoiDetailsFullScreenIconTapScreenAppearEvent)
        val imageId = photo?.id
        val imagePath = photo?.path?.takeIf { it.isNotBlank() }
        val poiId = legacyViewModel.photoBucket?.id
        withAllNonNull4(
            o1 = imageId,
            o2 = imagePath,
            o3 = poiId,
            o4 = multiImageWithMarkersProvider.boundingBoxesFor(photo)
        ) { imageId, imagePath, poiId, boundingBoxes ->
            eventChannel.navigate(
                EmergenceAnalysisPoiDetailsDestination.ToImageFullscreenWithMarkers(imageId, imagePath, poiId, boundingBoxes)
            )
        }
    }

    override fun clearSelection() {
    }


    /**
     * The items are forwarded unchanged inside a ShowContextMenu navigation event.
     */
    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        eventChannel.navigate(EmergenceAnalysisPoiDetailsDestination.ShowContextMenu(items))
    }

    /**
     * The legacy model's override also records the photo on its recognition service, so later
     * recognition conversions use this selection.
     */
    override fun onPhotoSelected(photo: Photo) {
        legacyViewModel.onPhotoSelected(photo)
    }



    /**
     * A function object that is passed to mapValues; its return type narrows the declared Photo?
     * to a non-null Photo.
     */
    object FirstPhotoOrDefault : (List<Photo>?) -> Photo? {
        override fun invoke(listOfPhoto: List<Photo>?): Photo {
            return listOfPhoto?.firstOrNull() ?: PhotoEntity()
        }
    }
}
