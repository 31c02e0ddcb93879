/*
 * Turns a search result into a ProbabilityRecognition; subclasses only supply the label resource
 * and resource provider that title "other" results.
 */
package app.search

import app.core.resources.ResourceProvider
import com.jalnenor.scoutingapp.models.SearchResult
import recognition.ProbabilityRecognition

/**
 * Base class for search result mapper.
 */
abstract class SearchResultMapper () {
    private fun mapOtherResult(searchResult: SearchResult): ProbabilityRecognition {
        // different title for "other" result
        val label = getResourceProvider().getString(getLabelResId())
        return ProbabilityRecognition(
                searchResult.eppoCode,
                label,
                "",
                null,
                searchResult.groupId,
                true,
                null)
    }

    abstract fun getLabelResId(): Int

    abstract fun getResourceProvider(): ResourceProvider

    fun mapSearchResult(searchResult: SearchResult): ProbabilityRecognition = if (searchResult.isOther) {
        mapOtherResult(searchResult)
    } else {
        // Both branches pass true and null where the suggestion mapper passes selected and id.
        ProbabilityRecognition(
                searchResult.eppoCode,
                searchResult.localName,
                searchResult.latinName,
                searchResult.imageUrl,
                searchResult.groupId,
                true,
                null
        )
    }
}
