/*
 * Specialises the shared search for weeds. It supplies weed strings, icon and colour, and builds
 * its context model from saved state. It records an analytics event before each selection, and as
 * its refresh it pops the back stack, so a selection or apply leaves the screen.
 */
package app.nordelor

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import analytics.events.AnalyticsEventTracker
import analytics.events.PoiDetailsIdentifySpeciesScreenAppearEvent
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import app.state.createContextModelState
import locale.LocaleProvider
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import app.navigation4.SearchCustomWeedDestination
import app.toast.ToastService
import app.search2.SearchResultRelay
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.SearchResult
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository

/**
 * Weed-specific search view model.
 */
open class WeedSearchViewModel(
    navigation: NavigatorProvider,
    searchResultResultRepository: WeedSearchResultRepository,
    searchThreatResultService: SearchResultRelay,
    connectionDetectionService: ConnectivityMonitor,
    toastService: ToastService,
    resourceProvider: ResourceProvider,
    localeProvider: LocaleProvider,
    savedState: SavedStateHandle,
    private val tracker: AnalyticsEventTracker
) : BaseSearchViewModel<WeedSearchResultRepository>(
    searchResultResultRepository,
    connectionDetectionService,
    toastService,
    searchThreatResultService,
    localeProvider,
    resourceProvider
) {

    /**
     * Assigned after the base constructor runs. The base class reads it only lazily, through
     * searchQuery and groupId.
     */
    override val searchContextProvider: ContextViewModel<SearchCustomResultContextModel> =
        createContextModelState(savedState)

    /**
     * Bound to the weed search destination and used only by refreshResults.
     */
    private val navigator: Navigator<SearchCustomWeedDestination> =
        navigation.createNavigator(SearchCustomWeedDestination)

    override val maxTouchSize: Int = R.string.search_custom_weed_appbar_title

    @StringRes
    override val searchHintRes: Int = R.string.search_custom_weed_search_hint

    @StringRes
    override val otherDiseaseButtonRes: Int = R.string.search_custom_weed_other_weed_button

    /**
     * The base list mapping uses this icon's entry name as the image URL of the custom "other"
     * entry.
     */
    @DrawableRes
    override val iconRes: Int = R.drawable.ic_poi_weed

    /**
     * Marker colour given only to the custom "other" entry.
     */
    @ColorRes
    override val colorRes: Int = R.color.weed

    /**
     * The event is tracked before the base class publishes the result and calls refreshResults,
     * which leaves the screen.
     */
    override fun selectResult(searchResult: SearchResult) {
        tracker.track(PoiDetailsIdentifySpeciesScreenAppearEvent)
        super.selectResult(searchResult)
    }

    @StringRes
    override val emptyQueryMessageRes: Int = R.string.search_custom_weed_empty_query_message

    @StringRes
    private val noResultsMessageRes: Int = R.string.search_custom_weed_no_results_message

    /**
     * Called by the base after every selection and by apply, so both end by popping the back
     * stack.
     */
    override fun refreshResults() {
        navigator.navigate(NavAction.PopBackStackAction)
    }
}
