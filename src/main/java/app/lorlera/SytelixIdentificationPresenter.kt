/*
 * Presents the identification screen for a photo bucket by switching between an overview
 * perspective and a recognition-details perspective. Items, bounding boxes, empty text and
 * placeholder text all come from whichever perspective is active. Suggestion groups arrive either
 * with the fetched bucket or, in a local context, from a repository stream filtered by group
 * geometry. They are stored sorted by group id in an observable field that is also exposed as a UI
 * stream. Global actions are passed through a mapper into a local subject that both perspectives
 * are bound to, and every subscription goes into the shared disposables. Back and clear first
 * leave the details perspective before falling through to the superclass.
 */
package app.lorlera

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.withAllNonNull2
import app.di7.AppDependencies
import app.di7.SuggestionsBucketViewModel
import app.di.sessionfactory.SytelixIdentificationPresenter as SameSelectionHandler
import dorlalor.DorlaLorSource
import app.valvotor.SyteLixIdentificationItemsProvider
import app.navigation4.SyteLixIdentificationDestination
import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import app.poi.viewmodel2.PoiDependencies
import app.poi.viewmodel2.PoiItemsProvider
import app.poi.viewmodel2.PhotoBucketViewModel2.UiRelevantStream
import app.recognition2.RecognitionSelectionHandler
import app.scouting.PhotoMetadataResolver
import app.support.Logger
import analytics.events.PoiDetailsFullScreenIconTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.extensions.ActivityType
import com.jalnenor.scoutingapp.extensions.toRxBooleanObservable
import com.jalnenor.scoutingapp.extensions.toRxObservable
import com.jalnenor.scoutingapp.models.navigation.PhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import app.component.model.ActionType2 as Action
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import component.util.emptyString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import recognition.ProbabilityRecognition
import recognition.RecognitionOutcome
import recognition.RecognitionSuggestionList

open class SytelixIdentificationPresenter(
  baseDependencies: PoiDependencies,
  dependencies: AppDependencies,
  spacialMetadataProvider: PhotoMetadataResolver,
  private val syteLixOverviewPerspective: SyteLixIdentificationItemsProvider,
  private val syteLixRecognitionDetailsPerspective: SameSelectionHandler,
  private val mutliweedGlobalToLocalActionMapper: GlobalActionFilter,
  protected val syteLixRecognitionSelectionChangeService: RecognitionSelectionHandler,
  private val globalActions: PublishSubject<Action>,
  savedState: SavedStateHandle
) : SuggestionsBucketViewModel(ContextViewModel(savedState), baseDependencies, dependencies, spacialMetadataProvider),
    PoiItemsProvider {

  /**
   * This is set only by selectRecognizedGroup in LOCAL mode. It is reset to null whenever the
   * overview perspective is restored.
   */
  var selectedGroupInfo: SelectedGroupInfo? = null
    protected set

  /**
   * The last repository subscription is kept so that reloading disposes the previous stream before
   * starting a new one.
   */
  private var localSearchDisposable: Disposable? = null

  /**
   * Starts with the overview so that subscribers immediately receive the current perspective. It
   * emits only through setActivePerspective.
   */
  private val activePerspectiveSubject: BehaviorSubject<DorlaLorSource> =
          BehaviorSubject.createDefault(syteLixOverviewPerspective)
  var activePerspective: DorlaLorSource = syteLixOverviewPerspective
    private set

  val suggestionGroupsLiveData: ObservableField<List<SuggestionGroup>> =
      ObservableField<List<SuggestionGroup>>().apply { set(emptyList()) }

  override val titleResId: Int = R.string.photobucketdetail_other_weed_button

  private var recognitionTitle: String = String.emptyString()
  private var recognitionSubtitle: String = String.emptyString()

  /**
   * The list is built once during construction from the superclass streams plus share state,
   * perspective changes and group updates. uiRelevantStreams returns this list.
   */
  private val cachedActionItems: List<UiRelevantStream> = listOf(
      *super.uiRelevantStreams.toTypedArray(),
      UiRelevantStream("Share link fetched", shareEnabled.toRxBooleanObservable(ActivityType.Publish)),
      UiRelevantStream("ActivePerspective", activePerspectiveSubject),
      UiRelevantStream("Suggestion Groups updated", suggestionGroupsLiveData.toRxObservable(ActivityType.Publish)),
  )

  /**
   * Declared before the init block, so it already exists when the perspectives and the action
   * mapper receive it.
   */
  val globalActionSubject: PublishSubject<Action> = PublishSubject.create()

  override val uiRelevantStreams: List<UiRelevantStream>
    get() = cachedActionItems

  override val emptyText: String
    get() {
      return activePerspective.getTitle()
    }

  /**
   * Perspectives are bound to globalActionSubject before the mapper starts feeding it.
   */
  init {
    registerPerspectives()
    subscribeGlobalActions()
  }

  private fun registerPerspectives() {
    syteLixOverviewPerspective.bind(globalActionSubject, disposables, this)
    syteLixRecognitionDetailsPerspective.bind(globalActionSubject, disposables, this)
  }

  /**
   * Compares the lists regardless of order. For example, groups [1, 2] and [2, 1] with identical
   * x, y, width and height are equal, while any change in bounds makes them differ.
   */
  private fun areGroupsEqual(oldGroups: List<SuggestionGroup>, newGroups: List<SuggestionGroup>): Boolean {
    if (oldGroups.size != newGroups.size) {
      return false
    }
    // Every old group needs a new group with the same id and the same bounds
    for (oldGroup in oldGroups) {
      newGroups.firstOrNull {
        it.groupId == oldGroup.groupId &&
            it.width == oldGroup.width &&
            it.height == oldGroup.height &&
            it.x == oldGroup.x &&
            it.y == oldGroup.y
      } ?: return false
    }
    return true
  }

  /**
   * Only a Local context loads anything. Any other context leaves the groups unchanged.
   */
  private fun loadRecognitionSuggestions() {
    (contextModel.contextModel as? PhotoBucketScreenContextModel.Local)?.let { localContext ->
      localSearchDisposable?.dispose()
      // The query runs on the io scheduler and results are delivered on the main thread. Emissions
      // that match the previous list by id and bounds are dropped.
      val disposable = getRecognitionRepository().observeSuggestionGroups(localContext.poiId)
          .distinctUntilChanged(::areGroupsEqual)
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                updateSuggestionGroups(it)
              }, { ErrorRethrower(it) })
      localSearchDisposable = disposable
      disposables.add(disposable)
    }
  }

  /**
   * Counts the group ids whose group holds exactly one suggestion that has no probability. For
   * example, id 1 with [a, no probability], id 2 with [b, c] and a null id with [d, no
   * probability] gives 2, because null ids form their own group.
   */
  private fun countSingleSuggestionGroups(suggestions: List<ProbabilityRecognition>): Int {
    val groupsById : Map<Int?, List<ProbabilityRecognition>> = suggestions.groupBy { it.groupId }

    return groupsById
            .filter { (_, group) ->
          group.size == 1 && group[0].hasNoProbability()
        }.size
  }

  private fun resetSelectedGroup() {
    selectedGroupInfo = null
    setActivePerspective(syteLixOverviewPerspective)
  }

  /**
   * Emits only on an actual change, so reselecting the same perspective does not notify the UI
   * again.
   */
  private fun setActivePerspective(value: DorlaLorSource) {
    if (value != activePerspective) {
      activePerspective = value
      activePerspectiveSubject.onNext(value)
    }
  }

  override fun onPhotoSelected(photo: Photo) {
    tracker.track(PoiDetailsFullScreenIconTapScreenAppearEvent)

    // Navigation happens only in a Local context, with a non-null id and a non-empty path. The
    // markers passed along are the boxes from the active perspective.
    contextModel.contextModel.let { contextModel ->
      if(contextModel is PhotoBucketScreenContextModel.Local) {
        withAllNonNull2(photo.id, photo.path) { id, path ->
          if (path.isNotEmpty()) {
            navigation.createNavigator(SyteLixIdentificationDestination)
              .navigate(SyteLixIdentificationDestination.ToImageFullscreenWithMarkers(
              photoId = id,
              photoPath = path,
              poiId = contextModel.poiId,
              boxes = recognitionItems
            ))
          }
        }
      }
    }
  }

  /**
   * While the details perspective is active, clear only returns to the overview. The superclass
   * clear runs from the overview.
   */
  override fun clear() {
    if (activePerspective !is SyteLixIdentificationItemsProvider) {
      resetSelectedGroup()
    } else {
      super.clear()
    }
  }

  override fun onBucketFetched(bucket: RecognitionWithResultsModel?, groups: List<SuggestionGroup>?) {
    super.onBucketFetched(bucket, groups)
    // A null or empty group list falls back to the repository stream. Otherwise the groups are
    // used directly.
    if (groups == null || groups.isEmpty()) {
      loadRecognitionSuggestions()
    } else {
      updateSuggestionGroups(groups)
    }
  }

  val recognitionSuggestions: List<ProbabilityRecognition>
    get() {
      // Returns an empty list when there is no status or when the payload is not a suggestion
      // list.
      val recognition = recognitionStatusSubject.get()
      val recognitionSuggestions = recognition?.payload

      if (recognitionSuggestions is RecognitionSuggestionList) {
        return recognitionSuggestions.items
      }

      return emptyList()
    }

  /**
   * Back behaves like clear: from details it returns to the overview, otherwise the superclass
   * handles it.
   */
  override fun onReturn() {
    if (activePerspective !is SyteLixIdentificationItemsProvider) {
      resetSelectedGroup()
    } else {
      super.onReturn()
    }
  }

  protected open fun updateSuggestionGroups(newGroups: List<SuggestionGroup>) {
    // Sorting by group id makes the displayed order independent of the source order.
    val ordered = newGroups.sortedBy { it.groupId }
    suggestionGroupsLiveData.set(ordered)
  }

  override fun onPhotoClicked(photo: Photo) {
    // Only LOCAL and PUBLIC_OWNER access open the photo. Other modes ignore the click.
    if (((sceneAccessMode == POISceneAccessMode.LOCAL) ||
                (sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER))) {
      onPhotoSelected(photo)
    }
  }

  open fun selectRecognizedGroup(groupId: Int?, itemOrderNumber: Int) {
    Logger.log(Log.VERBOSE, "selectRecognitionGroup: $groupId")
    // Selection works only in LOCAL mode. A null groupId is stored as -1, and switching
    // perspective emits on activePerspectiveSubject.
    if (sceneAccessMode == POISceneAccessMode.LOCAL) {
      selectedGroupInfo = SelectedGroupInfo(groupId ?: -1, itemOrderNumber, Component.WEED_IDENTIFICATION)
      setActivePerspective(syteLixRecognitionDetailsPerspective)
    }
  }

  public data class SelectedGroupInfo(
    val groupId: Int,
    val itemOrderNumber: Int,
    val component: Component,
    val mobileId: String? = null
  )

  private fun subscribeGlobalActions() {
    /**
     * This uses the presenter's disposables, so these bindings are disposed along with the
     * presenter.
     */
    mutliweedGlobalToLocalActionMapper.bindActions(globalActions, globalActionSubject, disposables)
  }

  /**
   * The active perspective builds the cells from this presenter's state.
   */
  public override fun createItems(): List<PoiCellModel> {
    return activePerspective.mapToSuggestions(this)
  }

  val recognitionItems: List<WeedBoundingBox>
    get() = activePerspective.identifyWeeds(this)

  /**
   * Null unless the current status is a SuccessOutcome.
   */
  val recognitionId: Long?
    get() = (recognitionStatusSubject.get() as? RecognitionOutcome.SuccessOutcome<*>)?.recognitionResultId

  val noResultsText: String
    get() = resourceProvider.getString(R.string.poi_details_multiweedidentification_no_results)

  open fun clearDetails() {
    syteLixRecognitionDetailsPerspective.openPoiDetails()
  }

  open fun selectEppoCode(eppoCode: String?, groupId: Int?) {
    syteLixRecognitionDetailsPerspective.onSuggestionSelected(eppoCode, groupId)
  }

  /**
   * With 29 such single groups this returns true, and with 30 it returns false.
   */
  fun isBelowSuggestionLimit(recognitionSuggestions: List<ProbabilityRecognition>): Boolean {
    return countSingleSuggestionGroups(recognitionSuggestions) < 30
  }

  companion object

  /**
   * Opens the custom-weed search with the chosen code, which may be null.
   */
  public override fun onEppoCodeSelected(eppoCode: String?) {
    navigation.createNavigator(SyteLixIdentificationDestination)
      .navigate(SyteLixIdentificationDestination.ToSearchCustomWeed(
      selectedEppoCode = eppoCode
    ))
  }

  /**
   * Like emptyText, this changes whenever the active perspective changes.
   */
  public override val placeholderText: String
    get() = activePerspective.describe(this)

}
