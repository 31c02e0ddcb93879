/*
 * Backs the point-of-interest detail screen by wrapping a PhotobucketDetailViewModel built from
 * the saved state. It passes that model to PoiDetailsViewModel together with date formatting, crop
 * code, progress, analytics, advertisement and scheduler helpers. The context menu is fixed to
 * share, notes, delete and cancel, and menus are shown through a navigator. The selected photo is
 * read from the wrapped model, and clearing a selection is routed back through that model's click
 * handler.
 */
package renravik

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem

import app.ad.data.AdvertisementRepository
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.navigation4.BelteNoContextMenu
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.viewmodel2.PoiDetailsViewModel
import analytics.events.AnalyticsEventTracker
import locale.LocalizedDateFormatter
import navigation.Navigator
import navigation.NavigatorProvider
import io.reactivex.subjects.PublishSubject

/**
 * The wrapped model is created from the same SavedStateHandle this view model receives, so both
 * work on one saved state.
 */
class PoiDetailViewModel(
    navigation: NavigatorProvider,
    legacyViewModelFactory: PhotobucketDetailViewModel.PhotobucketDetailViewModelFactory,
    resourceProvider: ResourceProvider,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    tracker: AnalyticsEventTracker,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider: SchedulerProvider,
    savedState: SavedStateHandle
) : PoiDetailsViewModel<PhotobucketDetailViewModel>(
    legacyViewModel = legacyViewModelFactory.create(savedState),
    poiDateFormatter = dateFormatter,
    cropCodeResolver = cropCodeResolver,
    poiDetailsProgressModelProvider = poiDetailsProgressModelProvider,
    tracker = tracker,
    contextMenuStream = contextMenuStream,
    advertisementDisplayRecordRepository = advertisementDisplayRecordRepository,
    schedulerProvider = schedulerProvider
) {

    /**
     * One navigator for the BelteNoContextMenu destination is created for the lifetime of this
     * view model.
     */
    private val router: Navigator<BelteNoContextMenu> = navigation.createNavigator(BelteNoContextMenu)

    /**
     * Fixed at construction. It always holds these four singleton items in this order.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> = listOf(
        ShareResultItem,
        NotesItem,
        DeleteItem,
        CancelItem
    )

    /**
     * Converted once from the wrapped model's binding, so it tracks whatever photo that model
     * marks as selected.
     */
    override val selectedPhoto: LiveData<Photo?> = legacyViewModel.getSelectedPhoto().toLiveDataFromBinding()

    /**
     * A getter is used because title3 is declared below. A plain initializer would run first and
     * capture null.
     */
    override val statusText: LiveData<String> get() = title3

    /**
     * Filled once at construction with the leaf damage title string. Nothing in this class assigns
     * it again.
     */
    private val title3: LiveData<String> = MutableLiveData<String>().also {
        val value = resourceProvider.getString(R.string.scene_leaf_damage_title_cell)
        it.value = value
    }

    /**
     * Sends the current photo back to the wrapped model's onPhotoClicked. When no photo is
     * selected, the value is null and no call is made.
     */
    override fun clearSelection() {
        selectedPhoto.value?.let {
            legacyViewModel.onPhotoClicked(it)
        }
    }

    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        // The items are handed to the BelteNoContextMenu navigator without change.
        router.navigate(BelteNoContextMenu.ShowContextMenu(items))
    }
}
