/*
 * Drives a threat search screen. Text typed into queryLiveData is debounced and handed to the
 * repository, whose matching results are combined with the currently selected code and turned into
 * sorted list items for results. Selection flows the other way: a tapped item's code is pushed
 * into a subject merged with the context's selected code, and the result is published with the
 * group id through the relay. It then emits a click event and calls refreshResults, which each
 * subclass defines. Connectivity and query subscriptions start in init and are disposed in
 * onCleared, which also resets the repository query.
 */
package app.nordelor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import wrapper.ModelWrapper as TaskResult
import app.eppocode.EppocodeResultViewModel
import app.eppocode.EppocodeResultListItem
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.search2.SearchResultRelay
import app.ui.touch.TouchTargetConfig
import app.viewmodel.base.BaseFlowViewModel
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.toObservable
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.searchthreat.model.SearchResultRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import locale.LocaleProvider
import app.core.resources.ErrorRethrower
import component.util.EMPTY
import java.util.concurrent.TimeUnit

/**
 * Base view model for threat search screens.
 * It maps repository results to UI list items.
 */
abstract class BaseSearchViewModel<T : SearchResultRepository>(
    private val searchResultRepository: T,
    private val connectionDetectionService: ConnectivityMonitor,
    private val toastService: ToastService,
    private val searchThreatResultService: SearchResultRelay,
    private val localeProvider: LocaleProvider,
    private val resourceProvider: ResourceProvider
) : BaseFlowViewModel(), NordeLorUi, TouchTargetConfig {

    private var searchDisposable: Disposable? = null
    private var threatDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null
    private var queryDisposable: Disposable? = null

    private var active = false

    override val minTouchSize: Int = R.drawable.ic_close_purple

    private val queryRelay = MutableLiveData<String>()

    /**
     * Only the latest fetching value is kept if the LiveData observer falls behind the repository
     * stream.
     */
    val fetching: LiveData<Boolean> = searchResultRepository.isFetching()
        .toFlowable(BackpressureStrategy.LATEST)
        .toLiveData()

    /**
     * Lazy so that searchQuery, and with it the abstract searchContextProvider assigned in the
     * subclass, is only read after construction has finished. Every new result set or selected
     * code rebuilds the whole list.
     */
    val results: LiveData<List<EppocodeResultViewModel>> by lazy {
        Observable
            .combineLatest(
                searchResultRepository.getResultsMatchingQuery(),
                searchQuery
            ) { results, query -> results to query }
            .map {
                it.first.toListItems(it.second)
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    /**
     * The default empty value makes searchQuery emit at once, so combineLatest in results can
     * produce a list before anything is selected.
     */
    private val selectedEppoCodeProcessor = BehaviorSubject.createDefault(String.EMPTY)

    /**
     * Local taps and the context's selected code both feed searchQuery. The context side maps a
     * null code to empty and drops repeats, but the merge does not, so the same code can arrive
     * from both sources.
     */
    private val query_ by lazy {
        selectedEppoCodeProcessor.mergeWith(
            searchContextProvider.getContextObservable()
                .map { it.selectedEppoCode ?: String.EMPTY }
                .distinctUntilChanged()
                .share()
        )
    }

    /**
     * Read once on first access and cached, so later changes to the context model's group id are
     * not picked up.
     */
    private val groupId_ by lazy {
        searchContextProvider.getContextModel().groupId
    }

    /**
     * Compared in onLocaleChanged to decide whether results must be invalidated.
     */
    private var currentLanguage: String = localeProvider.locale.language

    /**
     * Emits an event when a result has been selected
     */
    val clickEvents: LiveData<Unit> get() = clickEvents_
    private val clickEvents_ = MutableLiveData<Unit>()

    /**
     * Reference to the Context Provider containing all the information needed to work
     * properly related to the current search
     */
    protected abstract val searchContextProvider: ContextViewModel<out SearchCustomResultContextModel>

    /**
     * Both subscriptions start at construction and stay alive until onCleared.
     */
    init {
        subscribeToOfflineEvents()
        observeQueryDebounced()
    }

    // Convenience method to convert a SearchResult into the expected UI model
    private fun SearchResult.toListItem(selectedEppoCode: String): EppocodeResultViewModel =
        if (eppoCode == "") {
            // An empty code marks the custom "other" entry. It alone gets the subclass's label,
            // the icon's resource entry name as image URL and a marker colour.
            copy(
                localName = resourceProvider.getString(otherDiseaseButtonRes),
                imageUrl = resourceProvider.getResourceEntryName(iconRes),
                isOther = true
            ).run {
                // Inside run, this is the copy, so this@toListItem names the original result for
                // the selection check.
                EppocodeResultListItem(
                    searchResult = this,
                    onSelected = ::onThreatSelected,
                    markerColor = resourceProvider.getColor(colorRes),
                    isSelected = this@toListItem.isSelected(selectedEppoCode)
                )
            }
        } else {
            EppocodeResultListItem(
                searchResult = this,
                onSelected = ::onThreatSelected,
                isSelected = isSelected(selectedEppoCode)
            )
        }

    // The custom "other" result has no eppo code and is matched by the custom result code instead
    private fun SearchResult.isSelected(selectedEppoCode: String): Boolean =
        if (eppoCode != "") eppoCode == selectedEppoCode else selectedEppoCode == CUSTOM_RESULT_CODE

    // Falls back to the custom "other" result when a non-blank query has no results
    private fun List<SearchResult>?.sanitizeResult(): List<SearchResult> =
        if (isNullOrEmpty() && queryRelay.value.isNullOrBlank().not()) {
            // Example: query "xyz" with null or empty results gives one OTHER_RESULT carrying the
            // current group id. A blank query with no results gives an empty list.
            listOf(SearchResult.OTHER_RESULT.copy(groupId = groupId))
        } else {
            this ?: emptyList()
        }

    /**
     * value may be null, and sanitizeResult turns that into an empty list or the fallback before
     * sorting and mapping.
     */
    private fun TaskResult<List<SearchResult>>.toListItems(selectedEppoCode: String): List<EppocodeResultViewModel> =
        value.sanitizeResult().sort().map { it.toListItem(selectedEppoCode) }

    /**
     * The toast appears each time the connection becomes disconnected, including a first false
     * emission. distinctUntilChanged stops repeated false values from showing it again, and errors
     * go to ErrorRethrower.
     */
    private fun subscribeToOfflineEvents() {
        fetchDisposable =
            connectionDetectionService.observeConnectionState()
                .distinctUntilChanged()
                .filter { it.not() }
                .observeOn(Schedulers.computation())
                .subscribe(
                    { toastService.show(StyledPopupMessage(R.string.photobucket_details_search_other_button_offline)) },
                    ErrorRethrower
                )
    }

    /**
     * Only a query that has stayed unchanged for 300 ms and differs from the last one sent reaches
     * the repository. Typing "abc" quickly therefore sends one update instead of three.
     */
    private fun observeQueryDebounced() {
        queryDisposable = queryRelay.toObservable().debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .subscribe { queryString -> searchResultRepository.updateQuery(queryString) }
    }

    /**
     * The custom result has no code, so its selection is recorded as CUSTOM_RESULT_CODE, which
     * isSelected then matches for the empty-code item.
     */
    private fun onThreatSelected(searchResult: SearchResult) {
        val query = if (searchResult.eppoCode == "") CUSTOM_RESULT_CODE else searchResult.eppoCode
        query?.let { selectedEppoCodeProcessor.onNext(it) }
        selectResult(searchResult)
    }

    // Tries to sort results alphabetically using local names and if that is not available continue using the scientific names
    private fun List<SearchResult>.sort(): List<SearchResult> {
        // sortedWith is stable, so the second sort by local name keeps the Latin-name order among
        // entries with equal or missing local names. Example: (Oat, B), (none, A), (Oat, A) become
        // (Oat, A), (Oat, B), then (none, A).
        return sortedWith(LatinNameComparator()).sortedWith { result1, result2 ->
            when {
                result1.localName.isNullOrEmpty() && result2.localName.isNullOrEmpty() -> 0
                result1.localName.isNullOrEmpty() -> 1 // Move empty localName to the end
                result2.localName.isNullOrEmpty() -> -1
                else -> compareValues(result1.localName, result2.localName)
            }
        }
    }

    private class LatinNameComparator : Comparator<SearchResult> {
        override fun compare(result1: SearchResult, result2: SearchResult): Int =
            compareValues(result1.latinName, result2.latinName)
    }

    /**
     * Only a change of language, not of country, clears the repository results. The new language
     * becomes the baseline for the next comparison.
     */
    fun onLocaleChanged() {
        val newLanguage = localeProvider.locale.language
        if (newLanguage != currentLanguage) {
            currentLanguage = newLanguage
            searchResultRepository.invalidateResults()
        }
    }

    companion object {
        private const val CUSTOM_RESULT_CODE = "otherResultCode"
    }

    val searchQuery: Observable<String> get() = query_

    val groupId: Int get() = groupId_

    val queryLiveData: MutableLiveData<String> get() = queryRelay

    /**
     * The empty string still passes through the debounce, so the repository query is reset about
     * 300 ms later and the "other" fallback no longer applies.
     */
    fun clearQuery() {
        queryRelay.value = String.EMPTY
    }

    fun activate() {
        active = true
    }

    fun deactivate() {
        active = false
    }

    /**
     * apply delegates to the subclass's refreshResults.
     */
    override fun apply() {
        refreshResults()
    }

    override fun onCleared() {
        super.onCleared()
        // The query is reset directly, bypassing the debounce, so it takes effect before the
        // subscriptions are disposed.
        searchResultRepository.updateQuery("")
        searchDisposable?.dispose()
        threatDisposable?.dispose()
        queryDisposable?.dispose()
        fetchDisposable?.dispose()
    }

    /**
     * Publishes the selected result with the current group id and passes it to onResultSelected
     */
    open fun selectResult(searchResult: SearchResult) {
        // The copy carries this screen's group id, so both the relay and onResultSelected see it.
        val result = searchResult.copy(groupId = groupId)
        searchThreatResultService.publishResult(result)
        onResultSelected(result)
    }

    /**
     * Subclasses may override to change what follows a selection. This default emits a click event
     * and then refreshes.
     */
    protected open fun onResultSelected(searchResult: SearchResult) {
        emitClickEvent()
        refreshResults()
    }

    protected fun emitClickEvent() {
        clickEvents_.value = Unit
    }

    abstract fun refreshResults()
}
