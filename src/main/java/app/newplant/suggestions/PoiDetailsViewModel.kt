/*
 * Adapts a PlantSuggestionViewModel, built from the saved state, to the POI detail contract of
 * BasePoiDetailsViewModel and BoundingBoxView. The selected photo and the bounding boxes come from
 * that legacy model, and the title is the selected photo's path. The status text is a fixed string
 * resource. Context menu requests go through a navigator bound to WhiteClothDestination. Clearing
 * the selection is handed back to the legacy model as a click on the current photo.
 */
package app.newplant.suggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.jalnenor.cs.scouting.R

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.PoiStaticContextMenuItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem

import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.ad.data.AdvertisementRepository
import app.markers.BoundingBoxView
import navigation.Navigator
import navigation.NavigatorProvider
import app.navigation4.WhiteClothDestination
import app.poi.analysis.PoiAnalysisProgressProvider
import poi.detail.BasePoiDetailsViewModel
import app.poi.sytelix.WeedBoundingBox
import analytics.events.AnalyticsEventTracker
import locale.LocalizedDateFormatter
import io.reactivex.subjects.PublishSubject

/**
 * The legacy model is created from savedState inside the superclass call, so it exists before any
 * property below reads legacyViewModel.
 */
class PoiDetailsViewModel(
    navigation: NavigatorProvider,
    legacyViewModelFactory: PlantSuggestionViewModel.Factory,
    resourceProvider: ResourceProvider,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    tracker: AnalyticsEventTracker,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    savedState: SavedStateHandle,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider: SchedulerProvider
) : BasePoiDetailsViewModel<PlantSuggestionViewModel>(
    legacyViewModel = legacyViewModelFactory.create(savedState),
    dateFormatter = dateFormatter,
    cropCodeResolver = cropCodeResolver,
    poiDetailsProgressModelProvider = poiDetailsProgressModelProvider,
    eventTracker = tracker,
    contextMenuStream = contextMenuStream,
    advertisementDisplayRecordRepository = advertisementDisplayRecordRepository,
    schedulerProvider = schedulerProvider
), BoundingBoxView {

    private val navigator: Navigator<WhiteClothDestination> =
        navigation.createNavigator(WhiteClothDestination)

    /**
     * Fixed list of four static entries in this order; it does not depend on the selected photo.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> = listOf<PoiStaticContextMenuItem>(
        ShareResultItem,
        NotesItem,
        DeleteItem,
        CancelItem
    )

    override val selectedPhoto: LiveData<Photo?> =
        legacyViewModel.getSelectedPhoto().toLiveDataFromBinding()

    /**
     * Set once at construction and no reference is kept, so observers see the same string for the
     * model's whole life.
     */
    override val statusText: LiveData<String> =
        MutableLiveData<String>().apply {
            value = resourceProvider.getString(R.string.assistance_white_cloth_trap)
        }

    /**
     * A null photo or a null path gives an empty string rather than null.
     */
    override val title3: LiveData<String> = selectedPhoto.mapValues { it?.path.orEmpty() }

    override val boxesLiveData: LiveData<List<WeedBoundingBox>> = legacyViewModel.groupsLiveDataReadOnly

    private val shape: LiveData<Shape> = MutableLiveData(Shape.NONE)

    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        // The items are passed to the destination as given, not merged with contextMenuItems.
        navigator.navigate(WhiteClothDestination.ShowContextMenu(items))
    }

    /**
     * Passes the currently selected photo back to the legacy model's click handler; when
     * selectedPhoto holds no value, nothing is called.
     */
    override fun clearSelection() {
        val photo = selectedPhoto.value
        if (photo != null) {
            legacyViewModel.onPhotoClicked(photo)
        }
    }
}
