/*
 * Drives a disease search screen. It passes its collaborators to BaseSearchViewModel and restores
 * a context model from saved state. At construction it copies that model's crop code into the
 * repository. It supplies resource ids to the screen, publishes loading and idle states through
 * uiState, and records an analytics event when a result is chosen.
 */
package app.nordelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import searchstate.DiseaseSearchUiState as NordeLorUiState
import analytics.events.AnalyticsEventTracker
import app.search2.SearchResultRelay
import app.state.createContextModelState
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.searchthreat.model.NordeLorResultRepository
import com.jalnenor.scoutingapp.usecase.searchthreat.vo.SearchCustomDiseaseContextModel
import analytics.events.PoiDetailsIdentifyDiseaseScreenAppearEvent
import locale.LocaleProvider
import app.toast.ToastService

class NordeLorViewModel(
    searchResultRepository: NordeLorResultRepository,
    searchThreatResultService: SearchResultRelay,
    connectionDetectionService: ConnectivityMonitor,
    toastService: ToastService,
    resourceProvider: ResourceProvider,
    localeProvider: LocaleProvider,
    savedState: SavedStateHandle,
    private val tracker: AnalyticsEventTracker,
) : BaseSearchViewModel<NordeLorResultRepository>(
    searchResultRepository,
    connectionDetectionService,
    toastService,
    searchThreatResultService,
    localeProvider,
    resourceProvider
)
{
    /**
     * Built from savedState. It must stay declared above the init block, because Kotlin runs
     * initializers in order and the init reads it.
     */
    override val searchContextProvider: ContextViewModel<SearchCustomDiseaseContextModel> =
        createContextModelState(savedState)

    init {
        // Hands the context's crop code to the repository once per view model instance, after the
        // base class constructor has run.
        searchResultRepository.cropCode = searchContextProvider.contextModel.cropCode
    }

    override val maxTouchSize: Int = R.string.identify_disease_species_appbar_title
    override val searchHintRes: Int = R.string.search_search_hint
    override val otherDiseaseButtonRes: Int = R.string.search_custom_disease_other_disease_button
    override val iconRes: Int = R.drawable.ic_poi_disease
    override val colorRes: Int = R.color.diseases
    override val emptyQueryMessageRes: Int = R.string.search_custom_disease_empty_query_message
    private val noResultsMessageRes: Int = R.string.search_custom_disease_no_results_message

    /**
     * Holds no value until refreshResults or apply first runs. Only this class writes it;
     * observers read it through uiState.
     */
    private val mutableUiState: MutableLiveData<NordeLorUiState> = MutableLiveData()
    val uiState: LiveData<NordeLorUiState> = mutableUiState

    /**
     * Records the event before the base class handles the selection.
     */
    override fun selectResult(searchResult: SearchResult) {
        tracker.track(PoiDetailsIdentifyDiseaseScreenAppearEvent)
        super.selectResult(searchResult)
    }

    /**
     * Sets the loading state synchronously, so it must be called on the main thread. It starts no
     * fetch itself.
     */
    override fun refreshResults() {
        mutableUiState.value = NordeLorUiState.LoadingState
    }

    /**
     * Returns the UI to the idle state, under the same main-thread rule.
     */
    override fun apply() {
        mutableUiState.value = NordeLorUiState.IdleState
    }

}
