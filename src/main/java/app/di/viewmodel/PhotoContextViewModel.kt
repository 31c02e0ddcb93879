/*
 * Adapts a PhotoBucketViewModel, created through its factory from the same SavedStateHandle, to
 * the POI details screen for pheromone traps. It re-exposes that model's selected photo and cells
 * as LiveData, shows a fixed trap title as status text and the photo path as title3. Context menus
 * are routed through the pheromone-trap navigator.
 */
package app.di.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.markers.BoundingBoxView
import navigation.NavigatorProvider
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.sytelix.WeedBoundingBox
import app.poi.viewmodel2.PoiDetailsViewModel
import app.ad.data.AdvertisementRepository
import app.navigation4.PheromoneTrapDestination
import analytics.events.AnalyticsEventTracker
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import locale.LocalizedDateFormatter

class PhotoContextViewModel(
        navigation: NavigatorProvider,
        legacyViewModelFactory: PhotoBucketViewModel.Factory,
        resourceProvider: ResourceProvider,
        dateFormatter: LocalizedDateFormatter,
        cropCodeResolver: CropCodeResourceNames,
        contextMenuStream: io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>,
        tracker: AnalyticsEventTracker,
        poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
        savedState: SavedStateHandle,
        advertisementDisplayRecordRepository: AdvertisementRepository,
        schedulerProvider: SchedulerProvider) : PoiDetailsViewModel<PhotoBucketViewModel>(legacyViewModelFactory.create(savedState), dateFormatter, cropCodeResolver, poiDetailsProgressModelProvider, tracker, contextMenuStream, advertisementDisplayRecordRepository, schedulerProvider), BoundingBoxView {

    /**
     * The menu offers share, notes, delete and cancel, in that order.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> = listOf(ShareResultItem, NotesItem,
            DeleteItem, CancelItem)
    /**
     * Converts the selected-photo binding to LiveData once, at construction.
     */
    private val photo = legacyViewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>()
    override val selectedPhoto: LiveData<Photo?> get() = photo

    private val trapTitle = MutableLiveData<String>().apply { value = resourceProvider.getString(R.string.assistance_pheromone_trap) }

    override val statusText: LiveData<String> get() = trapTitle

    /**
     * Shows the selected photo's path, or an empty string when no photo or path is set.
     */
    private val photoPath = selectedPhoto.mapValues { it?.path ?: "" }

    override val title3: LiveData<String>
        get() = photoPath

    private val cellsLiveData: LiveData<List<WeedBoundingBox>> = legacyViewModel.cells
    /**
     * Boxes are the same cells LiveData that the legacy model builds, so markers appear here once
     * they are built there.
     */
    override val boxesLiveData: LiveData<List<WeedBoundingBox>> get() = cellsLiveData

    private val shape: LiveData<Shape> = MutableLiveData(Shape.NONE)

    private val navigator = navigation.createNavigator(PheromoneTrapDestination.instance)

    /**
     * Passes the selected photo back to onPhotoClicked; with no selection nothing is called and
     * Unit is returned.
     */
    override fun clearSelection() = selectedPhoto.value?.let { legacyViewModel.onPhotoClicked(it) }
            ?: Unit

    /**
     * Items are shown through a navigation destination instead of being rendered by this view
     * model.
     */
    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        navigator.navigate(PheromoneTrapDestination.ShowContextMenuDestination(items))
    }
}
