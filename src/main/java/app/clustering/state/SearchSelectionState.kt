package app.clustering.state

import com.jalnenor.scoutingapp.models.SearchResult

/**
 * Cleared and Dismissed are separate states, and only ResultSelected carries a search result.
 */
sealed class SearchSelectionState {
    object Cleared : SearchSelectionState()
    object Dismissed : SearchSelectionState()
    data class ResultSelected(
        val searchResult: SearchResult
    ) : SearchSelectionState()
}
