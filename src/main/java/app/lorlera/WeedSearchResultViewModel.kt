/*
 * Gives the weed search screen its display values and turns search interactions into actions the
 * screen observes. Icon, colour, touch sizes, hint and message resources are read from the
 * WeedSearchConfig on every access. The search context is restored from the SavedStateHandle.
 * Selecting a result records an analytics event, stamps the result with the current groupId and
 * posts Selected. Refreshing or retrying posts Cleared. Both paths call emitClickEvent before
 * posting to uiActions.
 */
package app.lorlera

import androidx.lifecycle.SavedStateHandle
import analytics.events.AnalyticsEventTracker
import analytics.events.PoiDetailsIdentifySpeciesScreenAppearEvent
import app.component.model.ActionType2
import app.connectivity.ConnectivityMonitor
import app.core.resources.ResourceProvider
import app.nordelor.BaseSearchViewModel
import app.navigation4.SytelixSearchSuggestionDestination
import app.search2.SearchResultRelay
import app.state.createContextModelState
import app.weed.search.WeedSearchConfig
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository
import locale.LocaleProvider
import io.reactivex.subjects.PublishSubject
import app.toast.ToastService

class WeedSearchResultViewModel(
    searchResultResultRepository: WeedSearchResultRepository,
    searchThreatResultService: SearchResultRelay,
    private val globalActions: PublishSubject<ActionType2>,
    private val tracker: AnalyticsEventTracker,
    connectionDetectionService: ConnectivityMonitor,
    toastService: ToastService,
    private val sytelixResourceProvider: WeedSearchConfig,
    localeProvider: LocaleProvider,
    resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseSearchViewModel<WeedSearchResultRepository>(
    searchResultResultRepository,
    connectionDetectionService,
    toastService,
    searchThreatResultService,
    localeProvider,
    resourceProvider
) {
    /**
     * No search is run again here; the screen is only told with Cleared, after the click event is
     * emitted.
     */
    override fun refreshResults() {
        emitClickEvent()
        uiActions.postValue(SytelixSearchSuggestionDestination.SytelixSearchAction.Cleared)
    }

    override fun selectResult(searchResult: SearchResult) {
        tracker.track(PoiDetailsIdentifySpeciesScreenAppearEvent)
        // copy keeps every other field of the result and replaces only groupId with this view
        // model's groupId. The Selected action therefore carries that groupId whatever value the
        // incoming result had.
        onResultSelected(searchResult.copy(groupId = groupId))
    }

    override fun onResultSelected(searchResult: SearchResult) {
        emitClickEvent()
        uiActions.postValue(SytelixSearchSuggestionDestination.SytelixSearchAction.Selected(searchResult))
    }

    /**
     * Like the other resource overrides, this is a getter, so each read goes back to the config
     * instead of keeping a copy taken at construction.
     */
    override val iconRes: Int get() = sytelixResourceProvider.iconRes

    override val minTouchSize: Int get() = sytelixResourceProvider.minTouchSize

    override val colorRes: Int get() = sytelixResourceProvider.colorRes

    /**
     * Built from savedState with the sytelix custom result context model type.
     */
    override val searchContextProvider = createContextModelState<SytelixSearchCustomResultContextModel>(savedState)

    override val searchHintRes: Int get() = sytelixResourceProvider.searchHintRes

    override val maxTouchSize: Int get() = sytelixResourceProvider.maxTouchSize

    override val otherDiseaseButtonRes: Int get() = sytelixResourceProvider.otherDiseaseButtonRes

    override val emptyQueryMessageRes: Int get() = sytelixResourceProvider.emptyQueryMessageRes

    /**
     * Has the same effect as refreshResults: one click event, then Cleared.
     */
    fun retry() {
        refreshResults()
    }

    /**
     * The screen receives Cleared and Selected through this field. It is declared last but is set
     * during construction, before any method can post to it.
     */
    val uiActions = app.livedata.SingleLiveEvent<SytelixSearchSuggestionDestination.SytelixSearchAction>()
}
