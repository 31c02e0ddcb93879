/*
 * Adapts the legacy sytelix POI view model to the shared POI details screen. The selected photo,
 * its path, a fixed status text and the weed bounding boxes are exposed as LiveData, each photo
 * value converted separately from the legacy model's getSelectedPhoto. The context menu starts
 * from a fixed list of items, and resolveItem can swap an item or fill in its children from
 * current state. showContextMenuItems sends the menu through a navigator scoped to
 * SytelixDetailsContext. handleContextMenuItem forwards a chosen entry to the legacy model and
 * returns true when it handled it; entries it does not know go to the base class.
 */
package app.poi2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ad.data.AdvertisementRepository
import analytics.events.AnalyticsEventTracker
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.lorlera.SyteLixPoiViewModel
import app.navigation4.SytelixDetailsContext
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.sytelix.WeedBoundingBox
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.UserMadeSuggestionCell
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.AddNewWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ChangeWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.EmptyCompositeItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IdentifyWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationCompositeItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import locale.LocalizedDateFormatter
import navigation.NavigatorProvider
import poi.detail.BasePoiDetailsViewModel
import app.contextmenu.ContextMenuStream

/**
 * View model of the sytelix poi details
 */
class PoiDetailsViewModel(
    navigation: NavigatorProvider,
    contextMenuStream: ContextMenuStream<IBaseElbeTixItem>,
    private val resourceProvider: ResourceProvider,
    tracker: AnalyticsEventTracker,
    legacyViewModelFactory: SyteLixPoiViewModel.Factory,
    dateFormatter: LocalizedDateFormatter,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    cropCodeResolver: CropCodeResourceNames,
    savedState: SavedStateHandle,
    schedulerProvider: SchedulerProvider,
    advertisementDisplayRecordRepository: AdvertisementRepository
) : BasePoiDetailsViewModel<SyteLixPoiViewModel>(
    legacyViewModelFactory.create(savedState),
    dateFormatter,
    cropCodeResolver,
    poiDetailsProgressModelProvider,
    contextMenuStream,
    tracker,
    advertisementDisplayRecordRepository,
    schedulerProvider
) {

    /**
     * Router scoped to SytelixDetailsContext; showContextMenuItems sends the menu through it.
     */
    private val navigationRouter = navigation.createNavigator(SytelixDetailsContext)

    /**
     * Shorthand for the legacy model that the factory builds from savedState and passes to the
     * base class.
     */
    private val viewModel get() = legacyViewModel

    val titleState = viewModel.urlToOpen()

    /**
     * A null photo, or a photo with a null path, gives an empty string; this value is exposed as
     * title3.
     */
    private val photoPath = viewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>().mapValues { it?.path.orEmpty() }

    /**
     * Only an ArPhoto carries spatial metadata. Only the first shape is checked, and it is dropped
     * if it is an outer outline. A non-AR photo, missing metadata, an empty shape list or an
     * outline as the first shape all give Shape.NONE, even when later shapes exist.
     */
    private val shapeState: LiveData<Shape> = viewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>().mapValues { photo ->
        (photo as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()?.takeIf { !it.shapeIsAnOuterOutline() }
            ?: Shape.NONE
    }

    /**
     * This is a getter because photoState is declared near the end of the class. A stored
     * initializer here would read it before it is set.
     */
    override val selectedPhoto: LiveData<Photo?> get() = photoState

    /**
     * This is a getter for the same reason as selectedPhoto: cellTitle is initialised further
     * down.
     */
    override val statusText: LiveData<String> get() = cellTitle

    override val title3: LiveData<String> get() = photoPath

    /**
     * These are the menu's base entries in order. DeleteItem, IdentifyWeedItem and
     * ProductRecommendationCompositeItem are rewritten by resolveItem.
     */
    override val contextMenuItems = listOf<IBaseElbeTixItem>(
        ProductRecommendationCompositeItem,
        IdentifyWeedItem,
        ShareResultItem,
        DeleteItem,
        CancelItem
    )

    private val boundingBoxes = viewModel.weedBoundingBox

    override val boxesLiveData: LiveData<List<WeedBoundingBox>> get() = boundingBoxes

    // Opens the photo only when it has bounding boxes to show
    override fun clearSelection() {
        // Nothing happens without a selected photo. A photo whose box list is null or empty is
        // ignored too, so the legacy click handler only runs when there are boxes to show.
        val photo = selectedPhoto.value ?: return
        if (!boxesLiveData.value.isNullOrEmpty()) {
            viewModel.onPhotoClicked(photo)
        }
    }

    /**
     * Maps a base menu entry to the one shown in the current state. Entries not matched here are
     * left to the base class.
     */
    override fun resolveItem(item: IBaseElbeTixItem): IBaseElbeTixItem {
        // DeleteItem becomes EmptyCompositeItem while details selection is disabled.
        // IdentifyWeedItem becomes ChangeWeedItem once the item list holds a personalised or
        // user-made suggestion cell. The recommendation group is rebuilt from the current
        // recommendations, one item per recommendation with its provider name put into the
        // template; for example, two recommendations give two items. When no recommendations are
        // loaded yet, items is null.
        return when (item) {
            is DeleteItem -> if (viewModel.isDetailsSelectionEnabled) {
                DeleteItem
            } else {
                EmptyCompositeItem
            }
            is IdentifyWeedItem -> if (hasIdentifiableItems()) {
                ChangeWeedItem
            } else {
                item
            }
            is ProductRecommendationCompositeItem ->
                item.copy(items = viewModel.recommendationsLiveData.value?.map { productRecommendation ->
                    ProductRecommendationItem(
                        resourceProvider.getFormattedString(R.string.context_menu_product_recommendation_template,
                            productRecommendation.providerName), productRecommendation)
                })
            else -> super.resolveItem(item)
        }
    }

    /**
     * Add, identify and change all call returnSelectedGroup. ChangeWeedItem is matched by
     * equality, the others by type.
     */
    override fun handleContextMenuItem(contextMenuItem: IBaseElbeTixItem): Boolean {
        when {
            contextMenuItem is AddNewWeedItem -> viewModel.returnSelectedGroup()
            contextMenuItem is IdentifyWeedItem || contextMenuItem == ChangeWeedItem -> viewModel.returnSelectedGroup()
            contextMenuItem is DeleteItem -> {
                viewModel.clearDetails()
            }

            contextMenuItem is ProductRecommendationItem -> {
                viewModel.onRecommendationClicked(contextMenuItem.productRecommendation)
            }
            else -> return super.handleContextMenuItem(contextMenuItem)
        }
        // Reached by every branch except the base-class fallback, so each entry handled here
        // reports true.
        return true
    }

    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        navigationRouter.navigate(SytelixDetailsContext.ShowContextMenu(items))
    }

    /**
     * Returns false while items has no value yet.
     */
    private fun hasIdentifiableItems() =
        items.value?.any { it is OtherPersonalizedResultCell || it is UserMadeSuggestionCell } ?: false

    /**
     * The fixed identification title is set once at construction and never changed in this class.
     */
    private val cellTitle = MutableLiveData<String>().apply {
        value = resourceProvider.getString(R.string.scene_weed_identification_title_cell)
    }

    /**
     * This is its own LiveData conversion of the selected photo, apart from the ones behind
     * photoPath and shapeState.
     */
    private val photoState = viewModel.getSelectedPhoto().toLiveDataFromBinding<Photo?>()
    private val accessMode = viewModel.sceneAccessModeLive
}
