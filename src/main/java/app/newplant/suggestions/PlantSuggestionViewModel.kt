/*
 * Turns a POI's suggestion groups into marker boxes for its photo bucket screen. Groups come from
 * the fetched bucket, or else from a repository observation, and are stored sorted by groupId.
 * Once both the recognition payload and the groups are present, each group id gets the index of
 * the payload list that contains it, and active groups become WeedBoundingBox markers. These
 * markers are passed along when a photo is opened full screen. The class also adds its LiveData
 * streams to the parent's UI-relevant streams and hands recognition mapping to the injected
 * mapper.
 */
package app.newplant.suggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull
import app.factory2.PoiItemsProvider as PoiCellFactory
import app.photo.PestMonitoringPayloadMapper
import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import app.poi.viewmodel2.PhotoBucketViewModel
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.poi.viewmodel2.PhotoBucketViewModel2.UiRelevantStream
import app.scouting.PhotoMetadataResolver
import app.suggestion.marker.SuggestionMarkers
import app.navigation4.WhiteClothDestination
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toObservable
import com.jalnenor.scoutingapp.extensions.toRxBooleanObservable
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.extensions.toRxStringObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model.PestMonitoringRecognitionPayload
import recognition.RecognitionOutcome
import viewmodel2.SavedStateViewModelFactory
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class PlantSuggestionViewModel(
    private val cellFactory: PoiCellFactory<PlantSuggestionViewModel>,
    private var recognitionStatusService: PestMonitoringPayloadMapper,
    private val sytelixIdentificationMarkerContentDescription: String,
    private val suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
    baseDependencies: PoiDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    savedState: SavedStateHandle
) : PhotoBucketViewModel(ContextViewModel(savedState),baseDependencies, spacialMetadataProvider), PoiItemsProvider {

    /**
     * Once this holds markers, refreshGroupsIfEmpty leaves it unchanged, so later group updates do
     * not rebuild it.
     */
    private var groupsLiveData = MutableLiveData<List<WeedBoundingBox>>().apply { value = emptyList() }
    val groupsLiveDataReadOnly: LiveData<List<WeedBoundingBox>> = groupsLiveData
    /**
     * Kept sorted by groupId and also published as the "Suggestion Groups updated" UI stream.
     */
    private val suggestionGroups: MutableLiveData<List<SuggestionGroup>> = MutableLiveData(emptyList())

    /**
     * Maps a group id to the position of its id list within the payload's associatedGroupIds
     * values; entries are never removed.
     */
    private val groupIndexById = mutableMapOf<Long?, Int>()

    private var subscription: Disposable? = null

    override fun createItems(): List<PoiCellModel> {
        return cellFactory.getItems(this)
    }

    /**
     * Called after both status updates and group updates, so markers can be built whichever of the
     * two arrives first.
     */
    private fun refreshGroupsIfEmpty() {
        val currentlyEmpty = groupsLiveData.value.isNullOrEmpty()
        if (!currentlyEmpty) return

        (recognitionStatusSubject.get()?.payload as PestMonitoringRecognitionPayload?)
            .withAllNonNull(suggestionGroups.value) { payload, groups ->
                updateGroupIndices(payload.associatedGroupIds, groups)
                // Indices are refreshed first because buildSuggestionCells reads groupIndexById.
                groupsLiveData.value = buildSuggestionCells()
            }
    }

    /**
     * For values [[5, 7], [9]] where groups contain ids 5 and 9, this stores 5→0 and 9→1 and skips
     * 7; an id listed twice keeps the later index.
     */
    private fun updateGroupIndices(groupIds: Map<String, List<Long>>, groups: List<SuggestionGroup>) {
        groupIds.values.forEachIndexed { index, h ->
            h.forEach {
                groups.forEach { group ->
                    if(it == group.groupId) {
                        groupIndexById[it] = index
                    }
                }
            }
        }
    }

    /**
     * Skips inactive groups and any group for which createMarker returns null; a group without an
     * index gets 0, and null groups give an empty list.
     */
    private fun buildSuggestionCells(): List<WeedBoundingBox> {
        return suggestionGroups.value
            ?.filter { group -> !group.inactive }
            ?.mapNotNull { group ->
                suggestionGroupDescriptionToSelectionMarkerConverter.createMarker(
                    group,
                    0,
                    sytelixIdentificationMarkerContentDescription,
                    null,
                    true,
                    groupIndexById[group.groupId] ?: 0
                )
            }
            ?.toList() ?: mutableListOf()
    }

    /**
     * Works only for a Local context; any earlier observation is disposed first, so only one
     * subscription feeds setSuggestionGroups.
     */
    private fun loadSuggestionGroupsForPoi() {
        val model = contextModel.contextModel as? PhotoBucketScreenContextModel.Local ?: return

        subscription?.dispose()
        // Lists count as unchanged when their sizes match and every old group has a new group with
        // the same id, x, y, width and height; reordering or changes to other fields emit nothing.
        subscription = getRecognitionRepository().observeSuggestionGroups(model.poiId)
            // only emit when a group was added, removed or changed its bounds
            .distinctUntilChanged { oldGroups, newGroups -> oldGroups.size == newGroups.size &&
                    oldGroups.all { suggestionGroup1 ->
                        newGroups.any {suggestionGroup2 ->
                            suggestionGroup2.run { groupId == suggestionGroup1.groupId && width == suggestionGroup1.width && height == suggestionGroup1.height
                                    && x == suggestionGroup1.x && y == suggestionGroup1.y}
                        }
                    }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { groups ->
                    setSuggestionGroups(groups)
                },
                ErrorRethrower
            )
            .also { disposables.add(it) }
    }

    /**
     * Stores the groups sorted by group id and builds the markers if none are shown yet.
     */
    private fun setSuggestionGroups(groups: List<SuggestionGroup>) {
        // Sorting fixes marker order by ascending groupId regardless of repository order.
        suggestionGroups.value = groups.sortedWith(SuggestionGroupComparator())
        refreshGroupsIfEmpty()
    }

    /**
     * The event is tracked even when navigation is skipped for a non-Local context or an empty
     * path.
     */
    override fun onPhotoSelected(photo: Photo) {
        tracker().track(PoiDetailsFullScreenIconTapScreenAppearEvent)
        val model = contextModel.contextModel as? PhotoBucketScreenContextModel.Local ?: return
        photo.id.withAllNonNull(photo.path) { photoId, photoPath ->
            if (photoPath.isNotEmpty()) {
                navigation().createNavigator(WhiteClothDestination)
                    .navigate(
                        WhiteClothDestination.ToImageFullscreenWithMarkers(
                            photoId, photoPath, model.poiId, groupsLiveDataReadOnly.value ?: emptyList()
                        )
                    )
            }
        }
    }

    override fun onBucketFetched(recognitionWithResultsModel: RecognitionWithResultsModel?, groups: List<SuggestionGroup>?) {
        super.onBucketFetched(recognitionWithResultsModel, groups)
        // Groups from the bucket are used directly; an empty or null list falls back to observing
        // the repository.
        if (groups.isNullOrEmpty()) loadSuggestionGroupsForPoi()
        else setSuggestionGroups(groups)
    }

    override fun updateRecognitionStatus(status: RecognitionOutcome<*>) {
        super.updateRecognitionStatus(status)
        // A new status may bring the payload that marker building has been waiting for.
        refreshGroupsIfEmpty()
    }

    class SuggestionGroupComparator : Comparator<SuggestionGroup> {
        override fun compare(
            o1: SuggestionGroup,
            o2: SuggestionGroup
        ) = compareValues(o1.groupId, o2.groupId)
    }

    interface Factory: SavedStateViewModelFactory<PlantSuggestionViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): PlantSuggestionViewModel
    }

    /**
     * Built once at construction and read through the uiRelevantStreams getter; it must stay below
     * suggestionGroups, because initializers run in order.
     */
    private val cellItems: List<UiRelevantStream> = super.uiRelevantStreams + listOf(
        UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish)),
        UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
        UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),
        UiRelevantStream("Suggestion Groups updated", suggestionGroups.toObservable()),
    )

    override val uiRelevantStreams: List<UiRelevantStream> get() {
        return cellItems
    }
    /**
     * Recognition mapping and observation are both delegated to recognitionStatusService.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> {
        return recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)
    }

    override fun observeRecognitionStatus(bucketId: Long): Flowable<RecognitionOutcome<*>> {
        return recognitionStatusService.observeRecognitions(bucketId)
    }
}
