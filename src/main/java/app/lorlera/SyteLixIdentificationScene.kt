/*
 * Turns the recognition outcome of a photo bucket into clustered suggestions, keeps the bucket's
 * suggestion groups sorted by groupId, and computes a stress KPI from recognitions and
 * area-measurement shapes. When the bucket arrives, onBucketFetched starts the KPI stream. It then
 * either publishes the groups it was handed or subscribes to the repository for them. Both streams
 * are delivered on the main thread into the observable fields and the LiveData. createItems
 * rebuilds clusteredSuggestions before the cell factory gets this instance, and row taps, markers
 * and the add-plant flow all match those clusters against the current groups to choose a
 * navigation destination.
 */
package app.lorlera

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import clusters.ClusterData
import app.component.model.ActionType2
import app.context.ContextViewModel
import app.core.resources.withAllNonNull2 as ifNotNull
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull as whenNotNull
import app.di7.AppDependencies
import app.di7.SuggestionsBucketViewModel
import sytelix.PoiWeedSuggestionCells
import app.navigation4.SyteLixOverviewPoiDetailsDestination
import app.poi.cell.PoiCellModel
import app.poi.viewmodel2.PhotoBucketViewModel2
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.scouting.PhotoMetadataResolver
import app.suggestion.marker.SuggestionMarkers
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxStringObservable as observeActivity
import com.jalnenor.scoutingapp.extensions.toRxObservable as observeChanges
import com.jalnenor.scoutingapp.extensions.toObservable as observeValues
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.ArPhoto
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.SyteLixClusteredSuggestion
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.model.StressKpiModel
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList
import viewmodel2.SavedStateViewModelFactory

/**
 * A view model for the identification scene. Global actions from globalActions are passed through
 * mutliweedGlobalToLocalActionMapper into a private subject, and the resulting subscriptions are
 * owned by the base class's disposables.
 */
open class SyteLixIdentificationScene(
    baseDependencies: PoiDependencies,
    dependencies: AppDependencies,
    spacialMetadataProvider: PhotoMetadataResolver,
    private val syteLixCellFactory: PoiWeedSuggestionCells,
    private val suggestionsFactory: SyteLixClusteredSuggestion.Factory,
    private val mutliweedGlobalToLocalActionMapper: GlobalActionFilter,
    private val globalActions: PublishSubject<ActionType2>,
    private val userActionsScheduler: Scheduler,
    private val suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
    private val sytelixIdentificationMarkerContentDescription: String,
    private val addNewPlantRequestHandler: ChildStoreCreator,
    savedState: SavedStateHandle,
) : SuggestionsBucketViewModel(
    ContextViewModel(savedState),
    baseDependencies,
    dependencies,
    spacialMetadataProvider
), PoiItemsProvider {

    /**
     * Each subscription is kept so that subscribing again disposes the previous one first; it is
     * also added to disposables, so clearing that container ends it too.
     */
    private var stressKpiSubscription: Disposable? = null
    private var groupsSubscription: Disposable? = null

    /**
     * Starts as an empty list, so readers never see null before the first publish. Values set
     * through sortAndPublishGroups are ordered by groupId.
     */
    val suggestionGroups: ObservableField<List<SuggestionGroup>> =
        ObservableField<List<SuggestionGroup>>().also { it.set(emptyList()) }

    /**
     * Holds the clusters from the last createItems call. Until then it is empty, so
     * groupsForEppoCode and buildSelectionMarkers find nothing.
     */
    val clusteredSuggestions: ObservableField<List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>> =
        ObservableField<List<SyteLixClusteredSuggestion<out GroupedSuggestion<*>>>>().also { it.set(emptyList()) }

    override val titleResId: Int
        get() = R.string.photobucketdetail_other_weed_button

    /**
     * Seeded with an all-null model, so observers have a value before the KPI stream first emits.
     */
    private val stressKpi: MutableLiveData<StressKpiModel> =
        MutableLiveData<StressKpiModel>().apply { value = StressKpiModel(null, null, null, null) }

    private val deleteAllLabel: String = resources().getString(R.string.poi_details_sytelix_deleteall)

    // Streams of the base scene plus the ones whose updates matter for this scene's UI
    private val actionItems: List<PhotoBucketViewModel2.UiRelevantStream> = run {
        // Built once during construction, so uiRelevantStreams always returns this same list: the
        // base class's streams first, then the three added here. The spread into listOf gives a
        // read-only copy.
        val actions = mutableListOf<PhotoBucketViewModel2.UiRelevantStream>().apply {
            addAll(super@SyteLixIdentificationScene.uiRelevantStreams)
            add(PhotoBucketViewModel2.UiRelevantStream("Share link fetched", shareText.observeActivity(ActivityType.Publish)))
            add(PhotoBucketViewModel2.UiRelevantStream("Suggestion Groups updated", suggestionGroups.observeChanges(ActivityType.Publish)))
            add(PhotoBucketViewModel2.UiRelevantStream("StressKPI model updated", stressKpi.observeValues()))
        }
        listOf(*actions.toTypedArray())
    }

    /**
     * Must stay declared above the init block: properties initialise in source order, so moving it
     * below would hand the mapper a subject that is not yet assigned.
     */
    private val actionsSubject: PublishSubject<ActionType2> = PublishSubject.create()

    init {
        registerActions()
    }

    /**
     * The clusters are set before the factory runs. groupsForEppoCode and buildSelectionMarkers
     * read clusteredSuggestions later, so they work against the clusters of the latest build.
     */
    override fun createItems(): List<PoiCellModel> {
        clusteredSuggestions.set(suggestionsFactory.createFrom(recognitions))
        return syteLixCellFactory.getItems(this)
    }

    /**
     * Used as the distinctUntilChanged comparer, so true means the new emission is dropped. Order
     * is ignored: [A(1), B(2)] against [B(2), A(1)] counts as unchanged. Only groupId and geometry
     * are compared, so a change in any other field alone is not published. Each old group only
     * needs some match, so [A, A] against [A, B] also counts as unchanged.
     */
    private fun areGroupsUnchanged(oldGroups: List<SuggestionGroup>, newGroups: List<SuggestionGroup>): Boolean {
        return if (oldGroups.size != newGroups.size) {
            false
        } else {
            oldGroups.all { group ->
                newGroups.any {
                    group.groupId == it.groupId &&
                    group.width == it.width &&
                    group.height == it.height &&
                    group.x == it.x &&
                    group.y == it.y
                }
            }
        }
    }

    /**
     * Both conditions must hold. The count of groups holding a single suggestion without
     * probability must stay below 30, so 29 gives true and 30 gives false. There must also be an
     * outcome that is not an EmptyOutcome.
     */
    fun shouldShowAddButton(recognitionSuggestions: List<ProbabilityRecognition>): Boolean {
        val singleSelectedGroupsCount = countSingleSelectedGroups(recognitionSuggestions)
        val notMaxGroups = singleSelectedGroupsCount < 30
        val recognitionExists = recognitionOutcome.get().let { it != null && it !is RecognitionOutcome.EmptyOutcome }
        return notMaxGroups && recognitionExists
    }

    /**
     * Acts only in LOCAL mode and only with both the groups and the bucket id at hand. With more
     * than one active group for the code it opens the cluster view; with exactly one it opens that
     * group's details; with none it does nothing.
     */
    fun selectSuggestion(eppoCode: String, colorIndex: Int) {
        if (sceneAccessMode == POISceneAccessMode.LOCAL) {
            ifNotNull(suggestionGroups.get(), photoBucket?.id) { fullGroupList, pbId ->
                val groupsForEppo = groupsForEppoCode(eppoCode, fullGroupList)
                if (groupsForEppo.size > 1) {
                    emitSuggestionEvent(pbId, eppoCode, colorIndex)
                } else if (groupsForEppo.isNotEmpty()) {
                    val singleGroup = groupsForEppo.first()
                    emitSuggestionGroupEvent(pbId, colorIndex, singleGroup.groupId, singleGroup.mobileId)
                }
            }
        }
    }

    /**
     * The base handling runs first, then the KPI stream starts. A non-empty list is published
     * directly and no repository subscription is made, so later group changes are observed only
     * when the list came in null or empty.
     */
    override fun onBucketFetched(model: RecognitionWithResultsModel?, list: List<SuggestionGroup>?) {
        super.onBucketFetched(model, list)
        subscribeStressKpi()
        if (list.isNullOrEmpty()) {
            subscribeSuggestionGroups()
        } else {
            sortAndPublishGroups(list)
        }
    }

    /**
     * sortedBy places groups with a null groupId first.
     */
    private fun sortAndPublishGroups(list: List<SuggestionGroup>) {
        val sortedList = list.sortedBy { it.groupId }
        suggestionGroups.set(sortedList)
    }

    /**
     * The AR shape is the first shape of the selected photo when it is an ArPhoto, else
     * Shape.NONE. The groups value is only checked for presence; the request needs a photo path as
     * well.
     */
    fun openArScene(bucketId: Long) {
        val arShape = (getSelectedPhoto().get() as? ArPhoto)?.spacialMetadata?.shapes?.firstOrNull() ?: Shape.NONE
        val photoPath = getSelectedPhoto().get()?.path

        ifNotNull(photoPath, suggestionGroups.get()) { path, _ ->
            requestAddNewPlant(bucketId, path, arShape)
        }
    }

    /**
     * Empty when there is no outcome or its payload is not a RecognitionSuggestionList.
     */
    val recognitions: List<ProbabilityRecognition>
        get() = (recognitionOutcome.get()?.payload as? RecognitionSuggestionList)?.items.orEmpty()

    /**
     * Runs only for a Local context model, keyed by its poiId. Repository emissions that
     * areGroupsUnchanged reports as equal to the previous one are dropped before sorting and
     * publishing.
     */
    private fun subscribeSuggestionGroups() {
        val model = contextViewModel.getContextModel() as? PhotoBucketScreenContextModel.Local
        model?.let {
            groupsSubscription?.dispose()
            groupsSubscription = getRecognitionRepository()
                .observeSuggestionGroups(it.poiId)
                .distinctUntilChanged { alreadyFetched, newlyFetched -> areGroupsUnchanged(alreadyFetched, newlyFetched) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sortAndPublishGroups, ErrorRethrower)
                .also { disposables.add(it) }
        }
    }

    /**
     * Markers and the new group id come from the groups and clusters present at call time, before
     * the child store is built for the add-plant destination.
     */
    fun requestAddNewPlant(bucketId: Long, photoPath: String, photoArShape: Shape) {
        val markerList = buildSelectionMarkers()
        val newGroupId = nextGroupId()
        val destination = addNewPlantRequestHandler.createChildStore(bucketId, photoPath, photoArShape, markerList, newGroupId)

        navigation()
            .createNavigator(SyteLixOverviewPoiDetailsDestination)
            .navigate(SyteLixOverviewPoiDetailsDestination.AddNewPlantDestination(destination))
    }

    /**
     * The largest groupId plus one, with null ids ranked lowest. For ids [3, 7, null] this gives
     * 8. An empty or missing list gives 0, and so does a list whose ids are all null.
     */
    private fun nextGroupId(): Long {
        return suggestionGroups.get()?.maxByOrNull { it.groupId ?: Long.MIN_VALUE }?.groupId?.plus(1) ?: 0L
    }

    /**
     * Builds one ClusterData per clustered suggestion that matches at least one group; clusters
     * without a match are left out. Item positions copy the geometry and id of each matched group,
     * in suggestion order.
     */
    private fun buildSelectionMarkers(): List<ClusterData> {
        val clusteredList = mutableListOf<ClusterData>()
        whenNotNull(suggestionGroups.get(), clusteredSuggestions.get()) { suggestionGroups, clusteredSuggestions ->
            clusteredSuggestions.forEach { clusteredSuggestion ->
                val groupsForClusters = groupsForClusteredSuggestion(suggestionGroups, clusteredSuggestion)
                if (groupsForClusters.isNotEmpty()) {
                    clusteredList.add(
                        ClusterData(
                            eppoCode = clusteredSuggestion.eppoCode,
                            localName = clusteredSuggestion.localName,
                            latinName = clusteredSuggestion.latinName,
                            clusterSize = clusteredSuggestion.value,
                            itemPositions = groupsForClusters.map { group ->
                                ClusterData.ItemPosition(
                                    x = group.x,
                                    y = group.y,
                                    width = group.width,
                                    height = group.height,
                                    groupId = group.groupId
                                )
                            },
                            level = clusteredSuggestion.level,
                            type = clusteredSuggestion.type,
                            selected = clusteredSuggestion.selected,
                        )
                    )
                }
            }
        }
        return clusteredList
    }

    /**
     * combineLatest emits only once both sources have emitted. Without a selected photo id, a
     * one-element list holding a default shape is used so the stream still produces a KPI. Every
     * recomputed model is set on stressKpi on the main thread.
     */
    private fun subscribeStressKpi() {
        val model = contextViewModel.getContextModel() as? PhotoBucketScreenContextModel.Local
        model?.let {
            stressKpiSubscription?.dispose()
            val recognitionModelsFlowable = getRecognitionRepository().observeRecognitionsForBucket(it.poiId)
            val shapesFlowable = getSelectedPhoto().get()?.id?.let { photoId ->
                photoBucketsRepository().observeAreaMeasurementShapes(photoId.toLong())
            } ?: Flowable.just(listOf(AreaMeasurementShapeWithPoints()))
            stressKpiSubscription = Flowables
                .combineLatest(recognitionModelsFlowable, shapesFlowable) { models, shapeList -> Pair(models, shapeList) }
                .subscribeOn(Schedulers.io())
                .map { (models, shapeList) ->
                    computeStressKpi(shapeList, models)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stressKpi::setValue, ErrorRethrower)
                .also { disposables.add(it) }
        }
    }

    /**
     * Only the first shape's area and the first recognition model are used. When there is no model
     * or it has no descriptions, an all-null model is returned.
     */
    private fun computeStressKpi(
        shapes: List<AreaMeasurementShapeWithPoints>,
        recognitionModels: List<RecognitionWithResultsModel>,
    ): StressKpiModel {
        val area = shapes.firstOrNull()?.shape?.area
        val recognitionModel = recognitionModels.firstOrNull()
        return if (recognitionModel != null && !recognitionModel.descriptions.isNullOrEmpty()) {
            StressKpiModel.fromDescriptionList(recognitionModel.descriptions, area)
        } else {
            StressKpiModel(null, null, null, null)
        }
    }

    /**
     * A null group list counts as zero groups, so the no-result header is shown.
     */
    override val placeholderText: String get() {
        val groups = suggestionGroups.get()
        return if (groups?.size ?: 0 > 0) {
            resources().getString(R.string.scene_sytelix_identification_suggestion_results_header)
        } else {
            resources().getString(R.string.scene_sytelix_identification_no_result_header_label_title)
        }
    }

    /**
     * Opens the view of all groups for one eppo code, passing the row's palette index along.
     */
    private fun emitSuggestionEvent(bucketId: Long, eppoCode: String, colorPaletteIndex: Int) {
        val navigationManager = navigation().createNavigator(SyteLixOverviewPoiDetailsDestination)
        val navDestination = SyteLixOverviewPoiDetailsDestination.EppoCodeClusterDestination(
            poiId = bucketId,
            clusterEppoCode = eppoCode,
            colorPaletteIndex = colorPaletteIndex
        )
        navigationManager.navigate(navDestination)
    }

    /**
     * Opens a single group's details. The Long groupId is converted to Int for the destination,
     * and a null id stays null.
     */
    private fun emitSuggestionGroupEvent(bucketId: Long, colorPaletteIndex: Int, groupId: Long?, mobileId: String?) {
        val navigationManager = navigation().createNavigator(SyteLixOverviewPoiDetailsDestination)
        val navDestination = SyteLixOverviewPoiDetailsDestination.SyteLixDetailsDestination(
            poiId = bucketId,
            groupId = groupId?.toInt(),
            mobileId = mobileId,
            colorIndex = colorPaletteIndex,
        )
        navigationManager.navigate(navDestination)
    }

    /**
     * Collects groups across every cluster with this eppo code, in cluster order and then
     * suggestion order.
     */
    private fun groupsForEppoCode(eppoCode: String, sg: List<SuggestionGroup>): List<SuggestionGroup> {
        // The groups of the row's clustered suggestion. Inactive groups are never returned.
        return clusteredSuggestions.get().orEmpty().filter { it.eppoCode == eppoCode }
            .flatMap { groupsForClusteredSuggestion(sg, it) }.filter { !it.inactive }
    }

    /**
     * For each suggestion, the first group whose groupId as Int equals the suggestion's groupId is
     * added. Suggestions without a match are skipped, and two suggestions sharing an id add the
     * same group twice.
     */
    private fun groupsForClusteredSuggestion(
        suggestionGroups: List<SuggestionGroup>,
        clusteredSuggestion: SyteLixClusteredSuggestion<out GroupedSuggestion<*>>,
    ): List<SuggestionGroup> {
        return mutableListOf<SuggestionGroup>().apply {
            clusteredSuggestion.suggestions.forEach { suggestion ->
                suggestionGroups.firstOrNull { it.groupId?.toInt() == suggestion.groupId }?.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Example: groupIds [1, 1, 2, 3], where the suggestion of group 2 has no probability and the
     * one of group 3 has one, gives 1. Suggestions with a null groupId share one group.
     */
    private fun countSingleSelectedGroups(suggestions: List<ProbabilityRecognition>): Int {
        // Group suggestions by groupId
        val groupedSuggestions = suggestions.groupBy { it.groupId }

        // Filter groups with exactly one suggestion that has no probability
        val nonProbabilitySinglesGroups = groupedSuggestions.filter { (_, group) ->
            group.size == 1 && group.first().hasNoProbability()
        }

        // Return the count of such groups
        return nonProbabilitySinglesGroups.size
    }

    /**
     * The mapper receives disposables, so whatever it subscribes is released along with the
     * scene's other subscriptions.
     */
    private fun registerActions() {
        mutliweedGlobalToLocalActionMapper.bindActions(globalActions, actionsSubject, disposables)
    }

    val markerContentDescription: String get() = sytelixIdentificationMarkerContentDescription

    override val uiRelevantStreams: List<PhotoBucketViewModel2.UiRelevantStream> get() = actionItems

    /**
     * The label is read from resources once, during construction.
     */
    override val emptyText: String get() = deleteAllLabel

    protected val selectionMarkerConverter: SuggestionMarkers get() = suggestionGroupDescriptionToSelectionMarkerConverter

    /**
     * A null eppoCode is passed through to the search destination unchanged.
     */
    override fun onEppoCodeSelected(eppoCode: String?) {
        navigation()
            .createNavigator(SyteLixOverviewPoiDetailsDestination)
            .navigate(SyteLixOverviewPoiDetailsDestination.SearchCustomWeedDestination(eppoCode))
    }

    /**
     * Hands out the mutable LiveData itself, not a read-only view.
     */
    fun getStressKpi(): MutableLiveData<StressKpiModel> = stressKpi

    /**
     * Creates the scene from a SavedStateHandle, which is wrapped in the ContextViewModel passed
     * to the base class.
     */
    interface Factory : SavedStateViewModelFactory<SyteLixIdentificationScene> {
        override fun create(savedStateHandle: SavedStateHandle): SyteLixIdentificationScene
    }

    companion object
}
