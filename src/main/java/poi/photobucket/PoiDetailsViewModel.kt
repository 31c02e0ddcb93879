/*
 * Manages the POI details scene for a disease photo by wrapping a PhotoBucketDetailViewModel
 * created from the saved state. It adapts that model to the shared base details view model. The
 * base class's context menu hooks are overridden. Entries come from a fixed list and are shown or
 * hidden depending on the wrapped model's recognition outcome and recommendations. They are
 * rewritten to reflect the current selection, displayed through a navigation destination, and
 * mostly handled by calling back into the wrapped model. Photo selection, the image title and the
 * status text are exposed as LiveData that is either derived from the wrapped model or fixed.
 */
package poi.photobucket

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import app.ad.data.AdvertisementRepository
import app.contextmenu.ContextMenuStream
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.tasks.CropCodeResourceNames
import app.navigation4.DiseaseIdentificationPoiDetailsDestination
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.cell.OtherPersonalizedResultCell
import app.poi.cell.RecognitionSuggestionCell
import app.poi.sytelix.WeedBoundingBox
import poi.detail.BasePoiDetailsViewModel
import analytics.events.AnalyticsEventTracker
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ChangeDiseaseItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IdentifyDiseaseItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationCompositeItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import locale.LocalizedDateFormatter
import navigation.NavigatorProvider
import recognition.RecognitionOutcome

/**
 * Purpose: Manage state of POI details scene.
 */
class PoiDetailsViewModel(
    navigation: NavigatorProvider,
    legacyViewModelFactory: PhotoBucketDetailViewModel.Factory,
    private val resourceProvider: ResourceProvider,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    contextMenuStream: io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>,
    tracker: AnalyticsEventTracker,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    savedState: SavedStateHandle,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider: SchedulerProvider
) : BasePoiDetailsViewModel<PhotoBucketDetailViewModel>(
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
     * The navigator is created once at construction, so every context menu display reuses it.
     */
    private val navigator = navigation.createNavigator(DiseaseIdentificationPoiDetailsDestination)
    /**
     * This is taken once at construction, straight from the wrapped model's urlToOpen result.
     */
    val diseaseNameFlow = legacyViewModel.urlToOpen()

    /**
     * The composite recommendation entry is copied with one ProductRecommendationItem per current
     * recommendation, each labelled with its provider name. If the LiveData holds no value, the
     * copy receives null.
     */
    override fun resolveItem(item: IBaseElbeTixItem) = when (item) {
        is IdentifyDiseaseItem -> when (hasValidItems()) {
            // Once hasValidItems reports an existing choice, Identify is swapped for
            // ChangeDiseaseItem. handleContextMenuItem routes that item to the same search action.
            true -> ChangeDiseaseItem
            else -> item
        }
        is ProductRecommendationCompositeItem -> item.copy(legacyViewModel.recommendationsLiveData.value?.map { recommendation ->
            ProductRecommendationItem(
                resourceProvider.getFormattedString(R.string.context_menu_product_recommendation_template, recommendation.providerName),
                recommendation
            )
        })
        else -> super.resolveItem(item)
    }

    /**
     * These are the candidate entries, in this order. shouldShowItem and resolveItem decide which
     * of them appear and in what form.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> = listOf(
        IdentifyDiseaseItem,
        ProductRecommendationCompositeItem,
        ShareResultItem,
        NotesItem,
        DeleteItem,
        CancelItem,
    )

    /**
     * Identify is offered only after a successful recognition, and recommendations only when the
     * list is non-null and non-empty. Every other entry falls back to the base rules.
     */
    override fun shouldShowItem(item: IBaseElbeTixItem) = when (item) {
        is IdentifyDiseaseItem -> legacyViewModel.recognitionOutcome.get() is RecognitionOutcome.SuccessOutcome<*>
        is ProductRecommendationCompositeItem -> !legacyViewModel.recommendationsLiveData.value.isNullOrEmpty()
        else -> super.shouldShowItem(item)
    }

    /**
     * Returns true when the item is consumed here. Any unmatched item goes to the base class, and
     * its result is returned unchanged.
     */
    override fun handleContextMenuItem(contextMenuItem: IBaseElbeTixItem): Boolean {
        when (contextMenuItem) {
            is ChangeDiseaseItem, is IdentifyDiseaseItem -> legacyViewModel.onSearchOtherClicked()
            is ProductRecommendationItem -> legacyViewModel.onRecommendationClicked(contextMenuItem.productRecommendation)
            else -> return super.handleContextMenuItem(contextMenuItem)
        }
        return true
    }

    /**
     * Bridges the wrapped model's selected-photo binding into LiveData, so the value follows the
     * legacy selection.
     */
    override val selectedPhoto: LiveData<Photo?> = legacyViewModel.getSelectedPhoto().toLiveDataFromBinding()

    /**
     * The text is set once at construction, and this class never updates it afterwards.
     */
    override val statusText: LiveData<String> = MutableLiveData<String>().apply {
        setValue(resourceProvider.getString(R.string.scene_disease_title_cell))
    }

    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        navigator.navigate(DiseaseIdentificationPoiDetailsDestination.ShowContextMenu(items))
    }

    /**
     * Passes the currently selected photo back to the wrapped model's onPhotoClicked. When nothing
     * is selected, the call is skipped.
     */
    override fun clearSelection() {
        selectedPhoto.value?.let { legacyViewModel.onPhotoClicked(it) }
    }

    /**
     * The image cell shows the selected photo's path; a disease result marks no boxes on it.
     */
    override val title3: LiveData<String> = selectedPhoto.mapValues { it?.path.orEmpty() }

    /**
     * The list starts empty, and nothing in this class changes it.
     */
    override val boxesLiveData: LiveData<List<WeedBoundingBox>> = MutableLiveData(emptyList())

    // True when a disease has already been chosen: a personalized result or a search suggestion is listed
    private fun hasValidItems() = items.value
        ?.firstOrNull { it is OtherPersonalizedResultCell || it is RecognitionSuggestionCell && it.isSearchSuggestion } != null
}
