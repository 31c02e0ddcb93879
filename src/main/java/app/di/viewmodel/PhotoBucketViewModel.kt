/*
 * Extends the base photo-bucket view model for pheromone-trap photos by turning suggestion groups
 * into bounding-box markers exposed as cells. Groups come either with the fetched bucket or, when
 * none come with it, from a repository stream for the point of interest. Both routes end in
 * onGroupsLoaded, which stores the groups sorted by groupId and calls loadSuggestionGroups.
 * Recognition status updates also call loadSuggestionGroups, so cells are built once a payload and
 * groups both exist. The cells feed the full-screen image navigation and PhotoContextViewModel.
 */
package app.di.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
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
import app.poi.cell.PoiCellModel
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull2
import app.context.ContextViewModel
import app.photo.PestMonitoringPayloadMapper
import app.poi.sytelix.WeedBoundingBox
import app.poi.viewmodel2.PhotoBucketViewModel as BasePhotoBucketViewModel
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.suggestion.marker.SuggestionMarkers
import app.navigation4.GlobalNode
import app.navigation4.PheromoneTrapDestination
import app.scouting.PhotoMetadataResolver
import app.factory2.PoiItemsProvider as CellFactory
import viewmodel2.SavedStateViewModelFactory
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import recognition.RecognitionOutcome

class PhotoBucketViewModel(
        private val cellFactory: CellFactory<PhotoBucketViewModel>,
        private var recognitionStatusService: PestMonitoringPayloadMapper,
        private val sytelixIdentificationMarkerContentDescription: String,
        private val suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
        baseDependencies: PoiDependencies,
        spacialMetadataProvider: PhotoMetadataResolver,
        savedState: SavedStateHandle) : BasePhotoBucketViewModel(ContextViewModel(savedState), baseDependencies,
        spacialMetadataProvider), PoiItemsProvider {

    /**
     * Starts as an empty list. loadSuggestionGroups only builds markers while this is empty, so
     * the first non-empty result is kept; if a build yields an empty list, a later call tries
     * again.
     */
    private var cellsData = MutableLiveData<List<WeedBoundingBox>>().apply { value = emptyList() }
    val cells: LiveData<List<WeedBoundingBox>> = cellsData

    /**
     * Holds the groups sorted by groupId, starting empty, and is also published as a UI-relevant
     * stream.
     */
    private val suggestionGroups = MutableLiveData<List<SuggestionGroup>>(emptyList())
    /**
     * Maps a group id to the position of its id list among the values of the payload's
     * associatedGroupIds. indexGroups fills it and buildCells reads it; entries are only added or
     * overwritten.
     */
    private val groupIndexById = mutableMapOf<Long, Int>()

    /**
     * Keeps every base stream and appends five labelled ones, so changes to share state,
     * recognition status, sync flag, note or groups all count as UI updates.
     */
    override val uiRelevantStreams: List<PhotoBucketViewModel2.UiRelevantStream> = listOf(
            *super.uiRelevantStreams.toTypedArray(),
            PhotoBucketViewModel2.UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish)),
            PhotoBucketViewModel2.UiRelevantStream("Recognition status updated", recognitionStatusSubject.toRxObservable(ActivityType.Publish)),
            PhotoBucketViewModel2.UiRelevantStream("Device Offline State updated", syncFlag.toRxObservable(ActivityType.Publish)),
            PhotoBucketViewModel2.UiRelevantStream("Note updated", note.toRxStringObservable(ActivityType.Publish)),
            PhotoBucketViewModel2.UiRelevantStream("Suggestion Groups updated", suggestionGroups.toObservable()))

    /**
     * Holds the current repository subscription so loadGroupsForPoi can dispose it before
     * subscribing again.
     */
    private var disposable: io.reactivex.disposables.Disposable? = null

    override fun onBucketFetched(recognitionWithResultsModel: RecognitionWithResultsModel?, suggestionGroups: List<SuggestionGroup>?) {
        super.onBucketFetched(recognitionWithResultsModel, suggestionGroups)
        // A missing or empty list from the bucket falls back to observing groups from the
        // repository; otherwise the given list is used at once.
        if (suggestionGroups == null || suggestionGroups.isEmpty()) {
            loadGroupsForPoi()
        } else {
            onGroupsLoaded(suggestionGroups)
        }
    }

    override fun updateRecognitionStatus(status: RecognitionOutcome<*>) {
        super.updateRecognitionStatus(status)
        // A new status may carry the payload that marker building was waiting for.
        loadSuggestionGroups()
    }

    override fun onPhotoSelected(photo: Photo) {
        // The event is tracked before any check, so it is sent even when no navigation follows.
        // Navigation happens only for a Local context and a photo with an id and a non-empty path;
        // the lambda parameter named type holds photo.id.
        tracker().track(PoiDetailsFullScreenIconTapScreenAppearEvent)
        (contextModel.contextModel as? PhotoBucketScreenContextModel.Local)
                ?.let { model ->
                    photo.id
                            .withAllNonNull2(photo.path) { type, path ->
                                if (path.isNotEmpty()) {
                                    // Hands the current markers to the full-screen destination, or
                                    // an empty list if none have been built.
                                    val boxes = this.cells.value.orEmpty()
                                    navigation().createNavigator(PheromoneTrapDestination.instance).navigate(
                                            PheromoneTrapDestination.ImageFullscreenDestination(
                                                    photoId = type,
                                                    photoPath = path,
                                                    poiId = model.poiId,
                                                    boxes = boxes))
                                }
                            }
                }
    }

    // Markers are built only while no cells have been produced yet.
    private fun loadSuggestionGroups() {
        if (!cellsData.value.isNullOrEmpty()) return
        (recognitionStatusSubject.get()?.payload as PestMonitoringRecognitionPayload?)
                .withAllNonNull2(suggestionGroups.value) { payload, groups ->

                    groups.indexGroups(payload.associatedGroupIds)
                    // Indexing runs first because buildCells reads groupIndexById. The filtered
                    // groups, in id-list order and without inactive ones, then become the new
                    // cells.
                    groups.filterGroups(payload.associatedGroupIds)
                            .buildCells()
                            .let { cellsData.value = it }
                }
    }

    /**
     * Walks the id lists in map value order and gives each id that matches a group its list's
     * position. For example, values [5, 7] and [9] with groups 5 and 9 give 5→0 and 9→1, while 7
     * is skipped. An id that appears in several lists keeps the last position.
     */
    private fun List<SuggestionGroup>.indexGroups(groupIds: Map<String, List<Long>>) {
        groupIds.values.forEachIndexed { index, ids ->
            ids.forEach { id ->
                forEach { group ->
                    if (group.groupId == id) {
                        this@PhotoBucketViewModel.groupIndexById[id] = index
                    }
                }
            }
        }
    }

    /**
     * Creates one marker per group, using fixed arguments and the group's stored index, which
     * defaults to 0 when absent. Groups for which createMarker returns null add nothing.
     */
    private fun List<SuggestionGroup>.buildCells(): List<WeedBoundingBox> =
            mutableListOf<WeedBoundingBox>().apply {
                this@buildCells.forEach { group ->
                    suggestionGroupDescriptionToSelectionMarkerConverter.createMarker(
                            group,
                            0,
                            sytelixIdentificationMarkerContentDescription,
                            null,
                            true,
                            this@PhotoBucketViewModel.groupIndexById[group.groupId] ?: 0)?.let(this::add)
                }
            }

    /**
     * Collects groups in the order their ids appear in the payload lists, not by groupId, so a
     * group matched by several ids is added more than once. Inactive groups are dropped
     * afterwards.
     */
    private fun List<SuggestionGroup>.filterGroups(groupIds: Map<String, List<Long>>) =
            mutableListOf<SuggestionGroup>().apply {
                groupIds.values.forEach { ids ->
                    ids.forEach { id ->
                        this@filterGroups.forEach { group ->
                            if (group.groupId == id) {
                                this.add(group)
                            }
                        }
                    }
                }
            }.filter { !it.inactive }

    /**
     * Only a Local context provides the poiId to observe; for any other context nothing is
     * subscribed.
     */
    private fun loadGroupsForPoi() {
        (contextModel.contextModel as? PhotoBucketScreenContextModel.Local)
                ?.let { model ->
                    disposable?.dispose()
                    // Work runs on the io scheduler and results arrive on the main thread, where
                    // onGroupsLoaded sets LiveData values. Emissions that sameGroups finds equal
                    // are skipped, and errors go to ErrorRethrower. The subscription is also added
                    // to the inherited disposables.
                    disposable = getRecognitionRepository()
                            .observeSuggestionGroups(model.poiId)
                            .distinctUntilChanged { oldGroups, newGroups -> oldGroups.sameGroups(newGroups) }
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onGroupsLoaded, ErrorRethrower)
                            .also { disposables.add(it) }
                }
    }

    // True when both lists hold groups with the same ids and bounds.
    private fun List<SuggestionGroup>.sameGroups(newGroups: List<SuggestionGroup>): Boolean =
            if (size != newGroups.size) {
                false
            } else {
                // Order does not matter: each old group needs some new group with equal id, width,
                // height, x and y, and a single unmatched group makes the result false.
                firstOrNull { group ->
                    newGroups.firstOrNull { newGroup ->
                        newGroup.groupId == group.groupId &&
                                newGroup.width == group.width &&
                                newGroup.height == group.height &&
                                newGroup.x == group.x &&
                                newGroup.y == group.y
                    } == null
                } == null
            }

    private fun onGroupsLoaded(groups: List<SuggestionGroup>) {
        // Sorting makes the stored order independent of the source. The list is stored even when
        // cells already exist, but the cells are then not rebuilt.
        suggestionGroups.value = groups.sortedBy { it.groupId }
        loadSuggestionGroups()
    }

    override fun onOpenTrip() {
        // Reuses the available pest-monitoring group component only if it lists PHEROMONE_TRAP;
        // otherwise it builds a new group holding just PHEROMONE_TRAP. The retake then starts for
        // the bucket's trip, and nothing happens without a bucket.
        photoBucket?.let { bucket ->
            val component = (getComponentProvider().availableComponents
                    .firstOrNull { it.group == ComponentGroup.PestMonitoringGroup } as Component.GroupComponent?)
                    ?.takeIf { it.subcomponents?.contains(Component.PHEROMONE_TRAP) == true }
                    ?: Component.GroupComponent(listOf(Component.PHEROMONE_TRAP), ComponentGroup.PestMonitoringGroup)
            navigation().createNavigator(GlobalNode).navigate(GlobalNode.RetakePhotoNode(bucket.tripId, component))
        }
    }

    /**
     * List items come from the injected factory, which receives this view model.
     */
    override fun createItems(): List<PoiCellModel> = cellFactory.getItems(this)

    /**
     * Mapping recognition results and observing them for a bucket id are both delegated to
     * recognitionStatusService.
     */
    override fun toRecognitionStatus(recognitionWithResultsModel: RecognitionWithResultsModel): RecognitionOutcome<*> =
            recognitionStatusService.toRecognitionResult(recognitionWithResultsModel)

    override fun observeRecognitionStatus(bucketId: Long): io.reactivex.Flowable<RecognitionOutcome<*>> =
            recognitionStatusService.observeRecognitions(bucketId)

    /**
     * Lets PhotoContextViewModel create this view model from a SavedStateHandle.
     */
    interface Factory : SavedStateViewModelFactory<PhotoBucketViewModel> {

        override fun create(savedStateHandle: SavedStateHandle): PhotoBucketViewModel
    }
}
