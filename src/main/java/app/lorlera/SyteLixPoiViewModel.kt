package app.lorlera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import app.core.resources.DefaultOnErrorHandler
import app.core.resources.withAllNonNull as runWithAllNotNull

import app.core.tasks.AsyncTaskRunner

import app.di7.AppDependencies

import app.injection.threat.SuggestionItemFactory

import app.valvotor.SyteLixIdentificationItemsProvider

import app.di.sessionfactory.SytelixIdentificationPresenter as MultiweedIdentificationPresenter

import app.navigation4.GlobalNode
import app.navigation4.SytelixDetailsContext
import app.navigation4.SytelixSearchSuggestionDestination.SytelixSearchAction as SearchPersonalisedSuggestion

import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import app.poi.viewmodel2.PoiDependencies

import app.radar.actions.RadarAction

import app.recognition2.RecognitionSelectionHandler

import io.reactivex.rxkotlin.addTo

import app.scouting.PhotoMetadataResolver

import app.component.model.ActionType2 as ActionType

import app.suggestion.marker.SuggestionMarkers

import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import analytics.events.PoiDetailsMapTapScreenAppearEvent

import app.support.Logger

import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import recognition.ProbabilityRecognition
import recognition.RecognitionSuggestionList as ProbabilityRecognitionSuggestionsPayload
import recognition.RecognitionOutcome
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel

import navigation.NavAction
import navigation.NavigatorProvider

import viewmodel2.SavedStateViewModelFactory

import java.util.concurrent.TimeUnit

import io.reactivex.subjects.PublishSubject
import com.jalnenor.scoutingapp.extensions.value
import app.lorlera.SytelixIdentificationPresenter as PoiViewModel

class SyteLixPoiViewModel @AssistedInject constructor(
    navigation: NavigatorProvider,
    baseDependencies: PoiDependencies,
    dependencies: AppDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    private val cellFactory: SuggestionItemFactory,
    private val syteLixOverviewPerspective: SyteLixIdentificationItemsProvider,
    private val syteLixRecognitionDetailsPerspective: MultiweedIdentificationPresenter,
    mutliweedGlobalToLocalActionMapper: GlobalActionFilter,
    syteLixRecognitionSelectionChangeService: RecognitionSelectionHandler,
    private val globalActions: PublishSubject<ActionType>,
    private val sytelixIdentificationMarkerContentDescription: String,
    private val suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
    @Assisted savedState: SavedStateHandle,
) : PoiViewModel(
    baseDependencies,
    dependencies,
    spacialMetadataProvider,
    syteLixOverviewPerspective,
    syteLixRecognitionDetailsPerspective,
    mutliweedGlobalToLocalActionMapper,
    syteLixRecognitionSelectionChangeService,
    globalActions,
    savedState
) {

    /**
     * NO_GROUP stands in for the group id when the context model carries none, and
     * SUGGESTION_GROUPS_DEBOUNCE_MS is the quiet period the empty-list check in
     * observeSuggestionGroups waits for.
     */
    companion object {
        private const val NO_GROUP = -1
        private const val SUGGESTION_GROUPS_DEBOUNCE_MS = 500L
    }

    /**
     * bestRecognition is filled once by sortRecognitions from the first recognition payload that
     * has a match. topRecognition comes from the context model. pendingRecognition holds the last
     * recognition selected through saveRecognition. navigateBack compares these three by eppoCode.
     */
    private var bestRecognition: ProbabilityRecognition? = null
    private var topRecognition: ProbabilityRecognition? = null
    private var pendingRecognition: ProbabilityRecognition? = null

    /**
     * Starts as an empty list in init and is replaced on each updateSuggestionGroups call, so
     * readers such as onPhotoSelected normally see a non-null list.
     */
    private var _weedBoundingBox = MutableLiveData<List<WeedBoundingBox>>()

    /** Selection markers derived from suggestion groups. */
    val weedBoundingBox: LiveData<List<WeedBoundingBox>> = _weedBoundingBox

    private lateinit var detailsContextModel: PhotoBucketScreenContextModel.Local

    /**
     * The context model must be a PhotoBucketScreenContextModel.Local. Otherwise
     * detailsContextModel stays uninitialised, and reading it a few lines below throws.
     */
    init {
        _weedBoundingBox.value = emptyList()
        (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.let {
            detailsContextModel = it
            topRecognition = it.topRecognition
        }

        // The selection starts from the context's group id, or NO_GROUP (-1) when that is null.
        // The selection index starts at 0. filterGroupsBySelection and the search flow later read
        // this value.
        selectedGroupInfo = (
            PoiViewModel.SelectedGroupInfo(
                detailsContextModel.groupId ?: NO_GROUP,
                0,
                Component.WEED_IDENTIFICATION,
                mobileId = detailsContextModel.mobileId
            )
        )
        // Both subscriptions are added to disposables, so they live as long as the view model's
        // disposables do.
        observeRecognitionStatus()
        observeSuggestionGroups()

        // The result key must match the one passed to navigateWithKey in returnSelectedGroup. Only
        // Selected results reach onSearchResultSelected; any other SearchPersonalisedSuggestion is
        // dropped by the filter.
        val navigator = navigation.createNavigator(SytelixDetailsContext)
        navigator.nodeResultProvider
            .observeResult("key_result_search_personalised_suggestion", navigator.nodeId)
            .filter { it is SearchPersonalisedSuggestion }
            .cast(SearchPersonalisedSuggestion::class.java)
            .filter(::isSelectedResult)
            .cast(SearchPersonalisedSuggestion.Selected::class.java)
            .subscribe(::onSearchResultSelected)
            .addTo(disposables)
    }

    private fun observeSuggestionGroups() {
        // Every list is examined. The alert path runs only when a list is empty.
        suggestionGroups.toRxObservable(ActivityType.Publish)
            .distinctUntilChanged { this.countSuggestionGroups(it) }
            .debounce(SUGGESTION_GROUPS_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .filter { this.isSuggestionListEmpty(it) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(::refreshOnGroupsLoaded, ::logGroupDeletionError)
            .addTo(disposables)
    }

    private fun countSuggestionGroups(sugGroups: List<SuggestionGroup>): Int {
        return sugGroups.size
    }

    private fun isSuggestionListEmpty(it: List<SuggestionGroup>): Boolean {
        return it.isEmpty()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun refreshOnGroupsLoaded(list: List<SuggestionGroup>) {
        // deleteHandled stops the alert from being shown when the deletion has already been dealt
        // with. The list argument itself is not read.
        if (!deleteHandled.get()) {
            showDeletedAlert()
        }
    }

    private fun logGroupDeletionError(e: Throwable) {
        Logger.log(-1, "Sytelix POI: Observation of group deletion failed with error: ${e.message}")
    }

    /** Converts current suggestion groups into selection markers. */
    private fun buildSelectionMarkers(): List<WeedBoundingBox> {
        // Inactive groups get no marker. If the live data has no value yet, no markers are built
        // at all.
        val groups = suggestionGroups.value
            ?.filterNot { it.inactive }
            ?: return mutableListOf()
        return suggestionGroupDescriptionToSelectionMarkerConverter.buildMarkers(
            groups,
            poiId = photoBucket?.id,
            markerContentDescription = sytelixIdentificationMarkerContentDescription,
            markerColorOverridden = true,
            overriddenMarkerColorIndex = detailsContextModel.colorPaletteIndex ?: 0,
        )
    }

    /**
     * A non-null mobileId on the selection takes precedence over groupId. With no mobileId, groups
     * match on groupId converted to Long. For example, a selection holding NO_GROUP keeps only
     * groups whose groupId is -1.
     */
    private fun filterGroupsBySelection(newGroups: List<SuggestionGroup>): List<SuggestionGroup> {
        selectedGroupInfo?.mobileId?.let { mobileId ->
            return newGroups.filter { it.mobileId == mobileId }
        }

        return newGroups.filter { it.groupId == selectedGroupInfo?.groupId?.toLong() }
    }

    private fun findGroupForRecognition(recognition: ProbabilityRecognition): SuggestionGroup? {
        // Groups with a null groupId never match, and neither does a recognition whose groupId is
        // null, because of the explicit non-null check.
        return suggestionGroups.value?.firstOrNull { group ->
            group.groupId != null && group.groupId == recognition.groupId?.toLong()
        }
    }

    private fun observeRecognitionStatus() {
        // Only successful outcomes carrying a probability suggestion list get through, and they
        // are handled on recognitionScheduler.
        recognitionStatusSubject
            .toRxObservable(ActivityType.Publish)
            .observeOn(recognitionScheduler)
            .filter(::isProbabilityPayload)
            .map(::extractSuggestionsPayload)
            .subscribe(::sortRecognitions, DefaultOnErrorHandler::invoke)
            .addTo(disposables)
    }

    private fun sortRecognitions(list: List<ProbabilityRecognition>) {
        // Runs only until bestRecognition is set. An empty or non-matching list leaves it null, so
        // the next payload tries again.
        if (bestRecognition == null) {
            // Entries with hasNoProbability first, then selected ones, then lower rank.
            val recognitionComparator = compareByDescending<ProbabilityRecognition> { r -> r.hasNoProbability }
                .thenByDescending { r -> r.selected }
                .thenBy { r -> r.rank }

            // Among remaining ties, a higher probability comes first, and a null probability
            // counts as Double.MAX_VALUE, so it sorts ahead of, for example, 0.8.
            val comparator = recognitionComparator.thenByDescending { r ->
                r.probability ?: Double.MAX_VALUE
            }

            // Only recognitions of the screen's own group are candidates.
            val filteredRecognitions = list.filter { it.groupId == detailsContextModel.groupId }
            val recognition = filteredRecognitions.sortedWith(comparator).firstOrNull()

            bestRecognition = recognition
        }
    }

    private fun applySearchResult(result: SearchResult) {
        // The result is stored under the currently selected group id. Without a selection it is
        // ignored.
        selectedGroupInfo?.let { info ->
            updateSearchResult(result.copy(groupId = info.groupId))
        }
    }

    private fun updateGroupSelection(list: List<SuggestionGroup>) {
        // Only the first group is used, and only when both the selection and that group's groupId
        // are non-null. The selection keeps its other fields and takes this group id.
        list.firstOrNull()?.let { suggestionGroup ->
            selectedGroupInfo.runWithAllNotNull(suggestionGroup.groupId?.toInt()) { data, groupId ->
                selectedGroupInfo = data.copy(groupId = groupId)
            }
        }
    }

    override fun navigateBack() {
        // && binds tighter than ||, so the normal back runs when there is no pending recognition
        // and top and best share an eppoCode, or when pending and top share one. Two nulls compare
        // equal. Otherwise, as when a pending Y replaces a top X, the user is sent to the overview
        // for this POI.
        if (hasNoPendingRecognition() && isTopRecognitionUnchanged() || isPendingRecognitionUnchanged()) {
            super.navigateBack()
        } else {
            val poiId = detailsContextModel.poiId
            navigation
                .createNavigator(SytelixDetailsContext)
                .navigate(SytelixDetailsContext.BackToOverview(poiId))
        }
    }

    override fun onPhotoSelected(photo: Photo) {
        // The tap is tracked even if no navigation follows. A missing id or path, or an empty
        // path, leaves the screen in place.
        tracker.track(PoiDetailsFullScreenIconTapScreenAppearEvent)
        (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.let { contextModel ->
            photo.id.runWithAllNotNull(photo.path) { id, path ->
                if (path.isNotEmpty()) {
                    navigation
                        .createNavigator(SytelixDetailsContext)
                        .navigate(
                            SytelixDetailsContext.ToImageFullscreenWithMarkers(
                                photoId = id,
                                photoPath = path,
                                poiId = contextModel.poiId,
                                boxes = weedBoundingBox.value ?: recognitionItems
                            )
                        )
                }
            }
        }
    }

    fun returnSelectedGroup() {
        // The search screen answers under the same key that init observes. That is how a pick
        // comes back through onSearchResultSelected.
        selectedGroupInfo?.let { data ->
            navigation
                .createNavigator(SytelixDetailsContext)
                .navigateWithKey(
                    SytelixDetailsContext.ToSearchPersonalisedSuggestion(
                        eppoCode = null,
                        groupId = data.groupId,
                    ),
                    "key_result_search_personalised_suggestion"
                )
        }
    }

    override fun onOpenMap() {
        tracker.track(PoiDetailsMapTapScreenAppearEvent)
        // The map is opened only when the bucket has both a location and a component. The
        // component value itself is not used. The radar store is centred and filtered to weed
        // identification before navigation.
        photoBucket?.location.runWithAllNotNull(photoBucket?.component) { location, _ ->
            radarStore.dispatch(RadarAction.UpdateRequestedMapCenter(location))
            radarStore.dispatch(
                RadarAction.FilterAction.UpdateFilters(
                    FilterPropertiesDomainModel(listOf(Component.WEED_IDENTIFICATION), null, null)
                )
            )
            navigation
                .createNavigator(SytelixDetailsContext)
                .navigate(SytelixDetailsContext.ToEmptyNavigation)
        }
    }

    fun saveRecognition(
        recognition: ProbabilityRecognition,
        recognitionResultId: Long,
        selected: Boolean,
        bucket: PhotoBucket?,
    ) {
        // The counter is decremented even when a required value is null and nothing is selected,
        // so increments and decrements stay paired. The decrement also runs when the block
        // throws.
        incrementLockCounter()

        // runWithAllNotNull runs the block only when the POI id, the matching group and the bucket
        // are all present.
        try {
            getPoiIdOrNull().runWithAllNotNull(
                findGroupForRecognition(recognition),
                bucket
            ) { poiId, suggestionGroup, bucket ->
                syteLixRecognitionSelectionChangeService.selectRecognition(
                    recognition,
                    poiId,
                    suggestionGroup,
                    bucket,
                    recognitionResultId,
                    selected
                )
                // A deselection clears pendingRecognition. A selection sets it, and navigateBack
                // then compares it with topRecognition.
                setDetailsRecognition(recognition.takeIf { selected })
            }
        } finally {
            decrementLockCounter()
        }
    }

    override fun createItems(): List<PoiCellModel> {
        return cellFactory.getItems(this)
    }

    fun openPoiSettings() {
        navigation
            .createNavigator(GlobalNode)
            .navigate(NavAction.PopBackStackAction)
    }

    /**
     * The order matters. The filtered list is stored first, so updateGroupSelection can take its
     * group id, and buildSelectionMarkers then reads the stored list.
     */
    override fun updateSuggestionGroups(newGroups: List<SuggestionGroup>) {
        val filtered = filterGroupsBySelection(newGroups)
        suggestionGroups.set(filtered)
        updateGroupSelection(filtered)
        _weedBoundingBox.value = buildSelectionMarkers()
    }

    /**
     * Evaluated again on each read.
     */
    val isDetailsSelectionEnabled: Boolean
        get() = syteLixRecognitionDetailsPerspective.isSingleResultSelected()

    override fun onRecognitionSelected(recognition: ProbabilityRecognition) {
        // The navigation work runs through AsyncTaskRunner, and its result is ignored.
        AsyncTaskRunner.runAsync(
            task = { navigateToRecognitionDetail(recognition) },
            onResult = { }
        )
    }

    private fun navigateToRecognitionDetail(recognition: ProbabilityRecognition) {
        // Nothing happens unless the POI id, group, bucket, recognition id and markers are all
        // non-null. The photo path may still be null when no photo is selected.
        getPoiIdOrNull().runWithAllNotNull(
            findGroupForRecognition(recognition),
            photoBucket,
            recognitionId,
            weedBoundingBox.value
        ) { poiId, suggestionGroup, photoBucket, recognitionId, boundingBoxes ->
            val photo = getSelectedPhoto().get()
            navigation
                .createNavigator(SytelixDetailsContext)
                .navigate(
                    SytelixDetailsContext.ToCompareWeed(
                        poiId = poiId,
                        suggestionGroup = suggestionGroup,
                        bucket = photoBucket,
                        recognition = recognition,
                        recognitionResultId = recognitionId,
                        photoPath = photo?.path,
                        boundingBoxes = boundingBoxes,
                        photoArShape = Shape.NONE,
                    )
                )
        }
    }

    override fun onEppoCodeSelected(selectedEppoCode: String?) {
        navigation
            .createNavigator(SytelixDetailsContext)
            .navigate(SytelixDetailsContext.ToSearchCustomWeed(selectedEppoCode))
    }

    /** The groups of the screen: the base's list, filtered to the selected group here. */
    private val suggestionGroups get() = suggestionGroupsLiveData

    /**
     * A weed picked on the personalised suggestion search becomes the user's own (selected,
     * probability-less) suggestion of the selected group, stored like a picked suggestion.
     */
    private fun updateSearchResult(result: SearchResult) {
        // The groupId comes from applySearchResult, which replaced it with the selected group's
        // id.
        val recognition = ProbabilityRecognition(result.eppoCode, result.localName, result.latinName, result.imageUrl, result.groupId, true, null)
        // Saved through saveRecognition as a selected recognition, so it also becomes the pending
        // recognition. Nothing is saved while recognitionId is null.
        AsyncTaskRunner.runAsync(
            task = { recognitionId?.let { saveRecognition(recognition, it, true, photoBucket) } ?: Unit },
            onResult = { }
        )
    }

    private fun setDetailsRecognition(recognition: ProbabilityRecognition?) {
        pendingRecognition = recognition
    }

    private fun getPoiIdOrNull(): Long? {
        // Read from the context model on each call, rather than from detailsContextModel. Gives
        // null when the context is not Local.
        return (contextModel.getContextModel() as? PhotoBucketScreenContextModel.Local)?.poiId
    }

    private fun hasNoPendingRecognition(): Boolean {
        return pendingRecognition == null
    }

    private fun isPendingRecognitionUnchanged(): Boolean {
        return pendingRecognition?.eppoCode == topRecognition?.eppoCode
    }

    private fun isTopRecognitionUnchanged(): Boolean {
        return topRecognition?.eppoCode == bestRecognition?.eppoCode
    }

    private fun isProbabilityPayload(it: RecognitionOutcome<*>): Boolean {
        return it is RecognitionOutcome.SuccessOutcome<*> && it.payload is ProbabilityRecognitionSuggestionsPayload
    }

    /**
     * Only called after isProbabilityPayload has passed, so the cast matches.
     */
    private fun extractSuggestionsPayload(it: RecognitionOutcome<*>): List<ProbabilityRecognition> {
        return (it.payload as ProbabilityRecognitionSuggestionsPayload).items
    }

    /**
     * Dagger supplies every constructor argument except the SavedStateHandle, which the caller
     * passes to create.
     */
    @AssistedFactory
    interface Factory : SavedStateViewModelFactory<SyteLixPoiViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): SyteLixPoiViewModel
    }

    private fun onSearchResultSelected(selected: SearchPersonalisedSuggestion.Selected) {
        applySearchResult(selected.result)
    }

    private fun isSelectedResult(
        it: SearchPersonalisedSuggestion,
    ): Boolean {
        return it is SearchPersonalisedSuggestion.Selected
    }
}
