/*
 * Runs the weed-name search for a new plant on top of BaseSearchViewModel and supplies
 * weed-specific resources. The chosen result and search resets are dispatched to the NewPlantStore
 * registered under the plant uid from saved state. NewPlantViewModel uses the same registry, so
 * both view models reach one store when their uids match.
 */
package app.factory.searchthreat

import androidx.lifecycle.SavedStateHandle
import analytics.events.PoiDetailsAddNewPlantScreenAppearEvent
import analytics.events.AnalyticsEventTracker
import app.component.model.ActionType2
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import io.reactivex.subjects.PublishSubject
import app.core.resources.ResourceProvider
import app.nordelor.BaseSearchViewModel
import app.search2.SearchResultRelay
import app.state.createContextModelState
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.SearchNewPlantNameContextModel
import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository
import java.util.Calendar
import locale.LocaleProvider
import mvi.store.StoreManager
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantStore

class SearchNewPlantViewModel(
    searchResultResultRepository: WeedSearchResultRepository,
    searchThreatResultService: SearchResultRelay,
    private val globalActions: PublishSubject<ActionType2>,
    private val tracker: AnalyticsEventTracker,
    connectionDetectionService: ConnectivityMonitor,
    toastService: ToastService,
    storeManager: StoreManager,
    localeProvider: LocaleProvider,
    resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseSearchViewModel<WeedSearchResultRepository>(
    searchResultResultRepository,
    connectionDetectionService,
    toastService,
    searchThreatResultService,
    localeProvider,
    resourceProvider,
) {

    private val contextState: ContextViewModel<SearchNewPlantNameContextModel> =
        createContextModelState(savedState)

    /**
     * Exposes the saved-state context, whose newPlantUid keys the store lookup below.
     */
    override val searchContextProvider: ContextViewModel<SearchNewPlantNameContextModel>
        get() = contextState

    override val otherDiseaseButtonRes = R.string.search_custom_weed_other_weed_button

    override val iconRes = R.drawable.ic_poi_weed

    override val colorRes = R.color.weed

    override val emptyQueryMessageRes = R.string.search_custom_weed_empty_query_message

    private val noResultsMessageRes = R.string.search_custom_weed_no_results_message

    override val maxTouchSize = R.string.identify_weed_species_appbar_title

    override val searchHintRes = R.string.search_custom_weed_search_hint

    /**
     * Uses the same locked reuse-or-create lookup as NewPlantViewModel and reads the uid only when
     * the store is first used; a result that is not a NewPlantStore throws.
     */
    private val store: NewPlantStore by lazy {
        val newPlantUid = searchContextProvider.contextModel.newPlantUid
        val storeType = NewPlantStore.storeType
        // Reuse the store registered under this plant's uid, otherwise create and register a new one
        synchronized(storeManager) {
            val existingStore = synchronized(storeManager) {
                storeManager.store.stores[newPlantUid] as? NewPlantStore
            }
            existingStore ?: synchronized(storeManager) {
                val createdStore = storeManager.createStore(storeType) as? NewPlantStore
                    ?: throw RuntimeException("StoreManager.createNewChildStoreInstance: ChildStore creation failed.")
                storeManager.attachChildStore(storeType, createdStore, newPlantUid)
                createdStore
            }
        }
    }

    /**
     * Instead of reloading, this dispatches WeedSearchCanceled stamped with the current time in
     * milliseconds.
     */
    override fun refreshResults() {
        store.dispatch(NewPlantAction.WeedSearchCanceled(Calendar.getInstance().timeInMillis))
    }

    override fun selectResult(searchResult: SearchResult) {
        // The appear event is tracked before the result is handed on, and the result is copied
        // with the inherited groupId.
        tracker.track(PoiDetailsAddNewPlantScreenAppearEvent)
        onResultSelected(searchResult.copy(groupId = groupId))
    }

    /**
     * Calling this directly skips the tracking and the groupId copy done in selectResult.
     */
    override fun onResultSelected(searchResult: SearchResult) {
        store.dispatch(NewPlantAction.WeedChosen(searchResult))
    }

    /**
     * Same as refreshResults, so this too dispatches a search cancel.
     */
    fun onSearchRequested() {
        refreshResults()
    }
}
