/*
 * Supplies a multi-weed identification screen with its selection marker, list cells and text, and
 * turns menu actions into navigation and repository updates. bind stores the view model and
 * subscribes to the action subject. After that, each action is handled on the given scheduler and
 * either links the selected suggestion group to the recognition and opens POI details, or opens
 * the personalised suggestion search. identifyWeeds, mapToSuggestions and describe read the view
 * model passed to them. The action handlers and isSingleResultSelected read the one stored by
 * bind, so bind must run before those are used.
 */
package app.di.sessionfactory

import androidx.lifecycle.MutableLiveData
import app.poi.sytelix.WeedBoundingBox
import app.poi.cell.PoiCellModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import app.core.resources.DefaultOnErrorHandler
import app.core.resources.ResourceProvider
import app.core.resources.withAllNonNull2
import app.navigation4.SytelixDetailsContext
import app.suggestion.marker.SuggestionMarkers
import app.component.model.ActionType2
import sytelix.PoiRecognitionCells
import app.lorlera.SytelixIdentificationPresenter as SyteLixIdentificationViewModel
import navigation.NavigatorProvider
import recognition.ProbabilityRecognition
import recognition.RecognitionSuggestionList
import app.repository.RecognitionRepository
import app.suggestion.SytelixChangeEppoCodeOfPersonalisedSuggestion
import app.suggestion.SytelixPersonalisedSuggestionEditByDelete
import app.suggestion.SytelixRequestPersonalisedSuggestionSelection
import app.scouting.SyncCoordinator
import app.core.tasks.AsyncTaskRunner
import io.reactivex.Scheduler
import dorlalor.DorlaLorSource
import io.reactivex.subjects.PublishSubject

/**
 * 作为 DorlaLorSource 提供多杂草识别的标记框、列表 Cell 和文字，
 * 并处理菜单选项的点击事件。
 * */
class SytelixIdentificationPresenter(
    private val navigation: NavigatorProvider,
    private val cellFactory: PoiRecognitionCells,
    private val recognitionRepository: RecognitionRepository,
    private val synchronizationService: SyncCoordinator,
    private val sytelixIdentificationMarkerContentDescription: String,
    private val actionObservationScheduler: Scheduler,
    private val suggestionGroupDescriptionToSelectionMarkerConverter: SuggestionMarkers,
    private val resourceProvider: ResourceProvider
) : DorlaLorSource {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException, which
     * covers openPoiDetails, sendSuggestionResult, isSingleResultSelected and every handled
     * action.
     */
    private lateinit var syteLixIdentificationViewModel: SyteLixIdentificationViewModel

    /**
     * Starts as false rather than null, so readers see a defined value before any update.
     */
    private val selectionFlag = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Same instance as selectionFlag, so a value set through either name is seen through both.
     */
    private val selectionState: MutableLiveData<Boolean> = selectionFlag

    private val customResultSource = MutableLiveData<SytelixSearchCustomResultContextModel>()

    /**
     * Another name for the customResultSource instance; both refer to one LiveData.
     */
    private val customResult: MutableLiveData<SytelixSearchCustomResultContextModel> = customResultSource

    /**
     * 如果已选定推荐组且有 recognitionId，把识别结果关联到该组并请求同步
     *
     * */
    private fun applySelectedGroup() {
        // Null when no group is selected, in which case the link and the sync below are not
        // attempted.
        val groupId = syteLixIdentificationViewModel.selectedGroupInfo?.groupId

        // Both the group id and the recognition id must be present; the group id is converted with
        // toLong for the repository call.
        withAllNonNull2(groupId, syteLixIdentificationViewModel.recognitionId) { candidate, recognitionIdCandidate ->
            recognitionRepository.linkRecognitionToSuggestionGroup(
                recognitionIdCandidate, candidate.toLong()
            )
            // Requested after the link call inside the same block, so a sync is only requested
            // together with a link.
            synchronizationService.requestSync(true)
        }
    }

    /**
     * 获得ViewModel中的识别结果列表。
     * */
    private fun searchResults(): List<ProbabilityRecognition>? =
        syteLixIdentificationViewModel.recognitionStatusSubject.get()?.payload
            ?.let { it as? RecognitionSuggestionList }?.items

    /**
     * Keeps the recognitions whose groupId equals the selected group's id; with results in groups
     * 3, 3 and 5 and group 3 selected it returns the first two. Returns an empty list when no
     * group is selected, no results exist, or the payload is not a RecognitionSuggestionList.
     */
    private fun suggestionsForSelectedGroup(): List<ProbabilityRecognition> {
        val uuid = syteLixIdentificationViewModel.selectedGroupInfo?.groupId ?: return emptyList()

        return searchResults()?.filter { recInfo ->
            recInfo.groupId == uuid
        } ?: emptyList()
    }

    fun bind(
        actions: PublishSubject<ActionType2>,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
        syteLixIdentificationViewModel: SyteLixIdentificationViewModel
    ) {
        // Assigned before subscribing so that an action delivered by the new subscription never
        // reaches a handler while the field is uninitialised.
        this.syteLixIdentificationViewModel = syteLixIdentificationViewModel
        subscribeActions(actions, compositeDisposable)
    }

    /*------------------- DorlaLorSource ------------------------*/
    /**
     * 获得要在图上框的框。
     * */
    override fun identifyWeeds(syteLixIdentificationViewModel: SyteLixIdentificationViewModel): List<WeedBoundingBox> {
        // Holds at most one marker, for the selected group only; it stays empty when nothing is
        // selected, the group is missing from suggestionGroupsLiveData, any coordinate is null, or
        // createMarker returns null.
        val result = mutableListOf<WeedBoundingBox>()

        val groupInfo = syteLixIdentificationViewModel.selectedGroupInfo
        groupInfo?.let {
            val suggestionGroups = syteLixIdentificationViewModel.suggestionGroupsLiveData.get()
            val selectedGroup =
                suggestionGroups?.firstOrNull { group -> group.groupId == groupInfo.groupId.toLong() }
            if (selectedGroup != null) {
                // All four of x, y, width and height must be non-null before a marker is built.
                if (selectedGroup.x != null && selectedGroup.y != null &&
                    selectedGroup.width != null && selectedGroup.height != null
                ) {
                    // Passes the selection's item order number and the constructor's content
                    // description through, with selected set to true.
                    val marker = suggestionGroupDescriptionToSelectionMarkerConverter.createMarker(
                        selectedGroup,
                        groupInfo.itemOrderNumber,
                        sytelixIdentificationMarkerContentDescription,
                        null,
                        selected = true
                    )

                    if (marker != null)
                        result.add(marker)
                }
            }
        }
        return result
    }

    /*------------------- ActionSubscribe ------------------------*/
    /**
     * 订阅菜单选项的点击事件
     * */
    private fun subscribeActions(
        actions: PublishSubject<ActionType2>,
        recreatedDisposable: io.reactivex.disposables.CompositeDisposable
    ) {
        // Handlers run on actionObservationScheduler rather than on the emitting thread, and
        // stream errors go to DefaultOnErrorHandler.
        val subscribe = actions
            .observeOn(actionObservationScheduler)
            .subscribe(
                { tmpAction: ActionType2 -> handleAction(tmpAction) },
                DefaultOnErrorHandler
            )
        // Disposing or clearing this composite ends the subscription; each bind call adds a new
        // one.
        recreatedDisposable.add(subscribe)
    }

    private fun handleAction(action: ActionType2) {
        // Action names not listed here are ignored; the EPPO code change and the selection request
        // actions both open the suggestion search.
        when (action.actionTypeName) {
            SytelixPersonalisedSuggestionEditByDelete.ACTION_TYPE_NAME -> {
                openPoiDetails()
            }
            SytelixChangeEppoCodeOfPersonalisedSuggestion.ACTION_TYPE_NAME -> {
                sendSuggestionResult()
            }
            SytelixRequestPersonalisedSuggestionSelection.ACTION_TYPE_NAME -> {
                sendSuggestionResult()
            }
        }
    }

    /*------------------- 页面导航与返回 ------------------------*/
    /**
     * 跳转至Poi Details页面
     * */
    fun openPoiDetails() {
        // Only a Local context model yields a poiId; for any other model poiId is null.
        val poiId = syteLixIdentificationViewModel.contextModel.contextModel
            .let { poiModelOrNull ->
                (poiModelOrNull as? PhotoBucketScreenContextModel.Local)?.poiId
            }
        // The task links the selected group before navigating, so the repository link is issued
        // before BackToOverview; with a null poiId the link still happens but no navigation
        // follows. onResult does nothing.
        AsyncTaskRunner.runAsync(
            task = {
                applySelectedGroup()
                poiId?.let {
                    navigation.createNavigator(SytelixDetailsContext).navigate(SytelixDetailsContext.BackToOverview(it))
                }
            },
            onResult = {
            }
        )
    }

    /**
     * 判断当前选中组的结果是否仅1个，且该结果没有概率
     * */
    fun isSingleResultSelected(): Boolean {
        // For example, one item without probability gives true, two items of which one lacks
        // probability give false, and no selected group gives false.
        val suggestions = suggestionsForSelectedGroup()
        val mayBeUnknownResult = suggestions.find { recInfo ->
            recInfo.hasNoProbability()
        }
        return (mayBeUnknownResult != null) &&
                suggestions.size == 1
    }

    /**
     * 跳转至个性化建议搜索，结果通过 key_result_search_personalised_suggestion 返回
     * */
    fun sendSuggestionResult() {
        // Without a selected group no navigation happens; the group id is passed as the second
        // argument of ToSearchPersonalisedSuggestion, after a null first argument.
        val groupId = syteLixIdentificationViewModel.selectedGroupInfo?.groupId
        groupId?.let { id ->
            navigation.createNavigator(SytelixDetailsContext).navigateWithKey(
                SytelixDetailsContext.ToSearchPersonalisedSuggestion(null, id),
                "key_result_search_personalised_suggestion"
            )
        }
    }

    /**
     * Navigation uses the view model's currently selected group and reopens the personalised
     * suggestion search for it.
     */
    fun onSuggestionSelected(eppoCode: String?, groupId: Int?) {

        sendSuggestionResult()
    }

    /*------------------- DorlaLorSource ------------------------*/

    /**
     * 构建列表的Cell
     * */
    override fun mapToSuggestions(viewModel: SyteLixIdentificationViewModel): List<PoiCellModel> =
        cellFactory.buildCells(viewModel)

    /**
     * @return 返回描述文字
     * */
    override fun describe(viewModel: SyteLixIdentificationViewModel): String =
        resourceProvider.getString(R.string.scene_sytelix_details_annotation_result_title)

    /**
     * @return 返回标题
     * */
    override fun getTitle(): String =
        resourceProvider.getString(R.string.photobucketdetail_edit_delete)
}
