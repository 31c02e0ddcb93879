/*
 * Drives a weed identification details screen by adapting a legacy scene, built from the saved
 * state, to the base POI details view model. Photo and suggestion streams from the legacy scene
 * become LiveData, and suggestions and their groups are merged into marker boxes for the selected
 * photo. Tapping markers, opening the fullscreen image and picking from the context menu all
 * navigate through one navigator. The fullscreen screen returns a selected marker under a shared
 * result key, which this presenter turns into a detail navigation. Fullscreen and marker
 * navigations pass through a one-permit throttle that runs them on a single background thread.
 */
package app.lorlera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ad.data.AdvertisementRepository
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.core.resources.mapAllNonNull2
import app.core.resources.withAllNonNull2
import app.core.resources.withAllNonNull4
import app.core.tasks.CropCodeResourceNames
import app.navigation4.ImageFullscreenWithMarkersDestination
import app.navigation4.SyteLixOverviewPoiDetailsDestination
import app.poi.analysis.PoiAnalysisProgressProvider
import app.poi.sytelix.WeedBoundingBox
import app.rx.addTo
import analytics.events.AnalyticsEventTracker
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.extensions.mapValues
import com.jalnenor.scoutingapp.extensions.toLiveDataFromBinding
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.AddNewWeedItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.CancelItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.DeleteItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.EmptyCompositeItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.NotesItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationCompositeItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ProductRecommendationItem
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.ShareResultItem
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import locale.LocalizedDateFormatter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import sytelix.factory.SuggestionMarkers
import navigation.NavigatorProvider
import poi.detail.BasePoiDetailsViewModel

/**
 * Wires the legacy scene into the base class and adds the marker, navigation and context menu
 * behaviour this screen needs.
 */
class DorlaLorPresenter(
    navigation: NavigatorProvider,
    legacyViewModelFactory: SyteLixIdentificationScene.Factory,
    dateFormatter: LocalizedDateFormatter,
    cropCodeResolver: CropCodeResourceNames,
    private val resourceProvider: ResourceProvider,
    poiDetailsProgressModelProvider: PoiAnalysisProgressProvider,
    private val weedBoundingBoxFactory: SuggestionMarkers,
    contextMenuStream: PublishSubject<IBaseElbeTixItem>,
    savedState: SavedStateHandle,
    advertisementDisplayRecordRepository: AdvertisementRepository,
    schedulerProvider: SchedulerProvider,
    tracker: AnalyticsEventTracker,
) : BasePoiDetailsViewModel<SyteLixIdentificationScene>(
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
     * Its nodeResultProvider and nodeId are used in init to receive results from screens this
     * navigator opened.
     */
    private val navigator = navigation.createNavigator(SyteLixOverviewPoiDetailsDestination)

    /**
     * The title is read once at construction and never changes.
     */
    override val statusText: LiveData<String> = MutableLiveData<String>().apply {
        value = resourceProvider.getString(R.string.scene_weed_identification_title_cell)
    }

    override val selectedPhoto: LiveData<Photo?> = legacyViewModel.getSelectedPhoto().toLiveDataFromBinding()

    /**
     * Falls back to an empty string when no photo is selected or it has no path.
     */
    override val title3 = selectedPhoto.mapValues { it?.path ?: "" }

    /**
     * Only the first shape of an AR photo counts. A non-AR photo, a photo without shapes, or a
     * first shape that is an outer outline all give Shape.NONE.
     */
    private val shape = selectedPhoto.mapValues { photo ->
        (photo as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()?.let {
            if (it.shapeIsAnOuterOutline()) {
                Shape.NONE
            } else {
                it
            }
        } ?: Shape.NONE
    }

    private val accessMode = legacyViewModel.sceneAccessModeLive

    /** The pages (product recommendations) that the screen opens in the browser. */
    val urlToOpen: LiveData<String> get() = legacyViewModel.urlToOpen()

    /**
     * Clustered suggestions and the groups they belong to arrive as separate streams. Both are
     * needed to build markers.
     */
    private val suggestions = legacyViewModel.clusteredSuggestions.toLiveDataFromBinding<List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>>()

    private val suggestionGroups = legacyViewModel.suggestionGroups.toLiveDataFromBinding<List<SuggestionGroup>>()

    /**
     * Starts empty. When either source emits, the boxes are rebuilt from that new value and the
     * other source's latest value.
     */
    override val boxesLiveData = MediatorLiveData<List<WeedBoundingBox>>().apply {
        value = emptyList()
        addSource(suggestions) { suggestions ->
            updateBoundingBoxes(this, suggestions, suggestionGroups.value)
        }
        addSource(suggestionGroups) { suggestionGroups ->
            updateBoundingBoxes(this, suggestions.value, suggestionGroups)
        }
    }

    init {
        // This key must match the one clearSelection passes to navigateWithKey. Results of other
        // types are filtered out, and a selected marker opens its detail screen through selectBox.
        navigator.nodeResultProvider.observeResult("key_fullscreen_result_marker_selected", navigator.nodeId)
            .filter { it is ImageFullscreenWithMarkersDestination.MarkerDestination.MarkerSelected }
            .cast(ImageFullscreenWithMarkersDestination.MarkerDestination.MarkerSelected::class.java)
            .subscribe { result ->
                selectBox(result.boundingBox)
            }
            .addTo(getDisposables())
    }

    /**
     * Shows the menu as its own destination and passes it the items already resolved.
     */
    override fun showContextMenuItems(items: List<IBaseElbeTixItem>) {
        navigator.navigate(SyteLixOverviewPoiDetailsDestination.ShowContextMenuDestination(items))
    }

    /**
     * The recommendation entry is shown only when the recommendations list is present and has at
     * least one entry. Other items follow the base rules.
     */
    override fun shouldShowItem(item: IBaseElbeTixItem): Boolean {
        return when (item) {
            is ProductRecommendationCompositeItem ->
                legacyViewModel.recommendationsLiveData.value?.isNotEmpty() ?: false

            else -> super.shouldShowItem(item)
        }
    }

    /**
     * Returns true even when the bucket id or photo path is missing, so the menu item counts as
     * handled although no plant is requested. Unlike the shape field, it uses the first shape as
     * is, without the outer outline check.
     */
    private fun createWeedFromPhoto(): Boolean {
        val viewModel = legacyViewModel
        val shape = (viewModel.getSelectedPhoto().get() as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull()
            ?: Shape.NONE

        withAllNonNull2(
            viewModel.photoBucket?.id,
            viewModel.getSelectedPhoto().get()?.path,
        ) { photoBucketId, photoPath ->
            viewModel.requestAddNewPlant(photoBucketId, photoPath, shape)
        }
        return true
    }

    override fun clearSelection() {
        // The event is tracked before the checks below, so it is recorded even when navigation
        // does not happen.
        tracker.track(PoiDetailsFullScreenIconTapScreenAppearEvent)
        // takeUnless turns a blank path into null, so a blank path counts like a missing one. The
        // boxes come from buildBoundingBoxes and are null when either suggestions or groups are
        // missing.
        withAllNonNull4(
            selectedPhoto.value?.id,
            selectedPhoto.value?.path?.takeUnless { it.isBlank() },
            legacyViewModel.photoBucket?.id,
            buildBoundingBoxes(),
        ) { photoId, photoPath, photoBucketId, boundingBoxes ->
            performNavigation {
                navigator.navigateWithKey(
                    SyteLixOverviewPoiDetailsDestination
                        .ImageFullscreenWithMarkersDestination(
                            photoId = photoId,
                            photoPath = photoPath,
                            poiId = photoBucketId,
                            boxes = boundingBoxes,
                        ),
                    "key_fullscreen_result_marker_selected",
                )
            }
        }
    }

    /**
     * One permit means at most one throttled navigation at a time.
     */
    private val navigationSemaphore = Semaphore(1)
    /**
     * Throttled actions run on this thread, not on the caller's thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // The executor thread ends together with the presenter's other subscriptions.
        Disposables.fromAction { executor.shutdown() }.addTo(getDisposables())
    }

    // Ignores navigation requests while one is running and for 500 ms after it.
    private fun performNavigation(navigationAction: () -> Unit) {
        // tryAcquire does not block, so a second request while the permit is held is dropped, not
        // queued. For example, taps 200 ms apart start only one navigation. A tap is accepted
        // again only after the first action has finished and the 500 ms sleep has passed.
        val acquired = navigationSemaphore.tryAcquire()
        if (acquired) {
            executor.execute {
                navigationAction()
                Thread.sleep(500)
                navigationSemaphore.release()
            }
        }
    }

    private fun updateBoundingBoxes(
        boundingBoxes: MutableLiveData<List<WeedBoundingBox>>,
        suggestions: List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>?,
        suggestionGroups: List<SuggestionGroup>?,
    ) {
        // Both lists must be non-empty. Three suggestions with no groups therefore clear the boxes
        // instead of keeping stale ones.
        if (!suggestions.isNullOrEmpty() && !suggestionGroups.isNullOrEmpty()) {
            // Marker taps on this screen go through the same performNavigation throttle. If the
            // factory returns null, the list becomes empty.
            boundingBoxes.value = weedBoundingBoxFactory.createClusteredMarkers(
                suggestionGroups = suggestionGroups,
                suggestions = suggestions,
                syteLixIdentificationMarkerContentDescription = legacyViewModel.markerContentDescription,
                bucketId = legacyViewModel.photoBucket?.id,
                unspecifiedColorsForbidden = true,
                ::performNavigation,
                forceNavigationBackToPoiDetails = false
            ) ?: emptyList()
        } else {
            boundingBoxes.value = emptyList()
        }
    }

    /**
     * Builds the same markers as updateBoundingBoxes but with forceNavigationBackToPoiDetails set
     * to true, for the fullscreen screen. It is computed from the current values when called, not
     * from boxesLiveData.
     */
    private fun buildBoundingBoxes() = mapAllNonNull2(suggestions.value, suggestionGroups.value) { suggestions, suggestionGroups ->
        weedBoundingBoxFactory.createClusteredMarkers(
            suggestionGroups = suggestionGroups,
            suggestions = suggestions,
            syteLixIdentificationMarkerContentDescription = legacyViewModel.markerContentDescription,
            bucketId = legacyViewModel.photoBucket?.id,
            unspecifiedColorsForbidden = true,
            ::performNavigation,
            forceNavigationBackToPoiDetails = true
        )
    }

    /**
     * A box without a poiId is ignored. The id is converted to Long before it is passed on.
     */
    override fun selectBox(box: WeedBoundingBox) {
        box.poiId?.let { poiId ->
            openMarkerDetail(poiId.toLong(), box.groupId, box.mobileId, box.colorIndex)
        }
    }

    private fun openMarkerDetail(poiId: Long, groupId: Int?, mobileId: String?, colorIndex: Int?) {
        navigator.navigate(
            SyteLixOverviewPoiDetailsDestination.SyteLixDetailsDestination(
                poiId, groupId, mobileId, colorIndex
            )
        )
    }

    /**
     * The order of this list is the order in which the menu is built from it.
     */
    override val contextMenuItems: List<IBaseElbeTixItem> = listOf(
        ProductRecommendationCompositeItem,
        AddNewWeedItem,
        ShareResultItem,
        NotesItem,
        DeleteItem,
        CancelItem,
    )

    /**
     * The add item is replaced by EmptyCompositeItem when the legacy scene rules out adding for
     * the current recognitions.
     */
    override fun resolveItem(item: IBaseElbeTixItem): IBaseElbeTixItem {
        return when (item) {
            is AddNewWeedItem ->
                if (legacyViewModel.shouldShowAddButton(legacyViewModel.recognitions)) {
                    item
                } else {
                    EmptyCompositeItem
                }

            is ProductRecommendationCompositeItem -> {
                // Each recommendation becomes an item titled from the template and its provider
                // name. When the recommendations are null, the copied composite gets null items.
                val productRecommendationItems =
                    legacyViewModel.recommendationsLiveData.value?.let { recommendationsList ->
                        recommendationsList
                            .map { recommendation ->
                                val title = resourceProvider.getFormattedString(
                                    R.string.context_menu_product_recommendation_template,
                                    recommendation.providerName
                                )
                                ProductRecommendationItem(title, recommendation)
                            }
                    }
                item.copy(items = productRecommendationItems)
            }

            else -> super.resolveItem(item)
        }
    }

    override fun handleContextMenuItem(item: IBaseElbeTixItem): Boolean {
        // The base class gets the first chance at every item. The checks below only run when it
        // declines.
        val handledBySuper = super.handleContextMenuItem(item)
        return when {
            handledBySuper -> true

            // Compared by equality, so only the AddNewWeedItem object itself matches.
            item == AddNewWeedItem -> createWeedFromPhoto()

            item is ProductRecommendationItem -> {
                // Opening the page happens through the legacy scene, whose urlToOpen stream this
                // presenter exposes.
                legacyViewModel.onRecommendationClicked(item.productRecommendation)
                true
            }

            else -> false
        }
    }

    companion object
}
