package app.results.preview

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.models.enums.RecognitionAlgorithmError
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import com.jalnenor.scoutingapp.usecase.results.model.PoiState
import com.jalnenor.scoutingapp.usecase.results.model.RecognitionPreview
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.OffsetDateTime

/** The title of a weed or disease result in the list of my results. */
class SuggestionsPreviewProviderTest {
    private val resources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResourceProvider::class.java)) { _, method, args ->
        if (method.name == "getString") "string ${args[0]}" else ""
    } as ResourceProvider
    private val titles = SuggestionsPreviewProvider.ThreatNames(resources)

    /** Per group the threat the user chose, else the most likely (rank 1), whatever the list order; a latin name stands in for a missing local one. */
    @Test
    fun namesTheChosenOrMostLikelyThreatOfEachGroup() {
        val preview = preview(PoiState.Success,
            suggestion(1, 2, "Cleavers"), suggestion(1, 1, "Creeping thistle"),
            suggestion(2, 1, "Chickweed"), suggestion(2, 3, "Wild mustard", selected = true),
            suggestion(3, 1, null, latin = "Avena fatua"))
        assertEquals("Creeping thistle, Wild mustard, Avena fatua", titles.provideSubtitle(preview))
    }

    /** A finished result without threats, one the backend found nothing in and a failed one each say so; one in progress has no title. */
    @Test
    fun resultsWithoutThreatsSaySo() {
        val none = "string ${R.string.no_results_recognition_short_description}"
        assertEquals(none, titles.provideSubtitle(preview(PoiState.Success)))
        assertEquals(none, titles.provideSubtitle(preview(PoiState.Error.NoResults, suggestion(1, 1, "Cleavers"))))
        assertEquals("string ${R.string.poi_preview_error_general_title}", titles.provideSubtitle(preview(PoiState.Error.General)))
        assertEquals("", titles.provideSubtitle(preview(PoiState.Analysing, suggestion(1, 1, "Cleavers"))))
    }

    private fun suggestion(group: Int, rank: Int, name: String?, latin: String? = null, selected: Boolean = false) = RecognitionSuggestion().apply {
        groupId = group
        this.rank = rank
        localName = name
        latinName = latin
        eppoCode = "EPPO$group$rank"
        this.selected = selected
    }

    private fun preview(state: PoiState, vararg suggestions: RecognitionSuggestion) = PoiPreview(
        poiId = 1, timestamp = OffsetDateTime.now(), component = Component.MULTI_WEED_IDENTIFICATION, state = state,
        recognitions = listOf(RecognitionPreview(id = 1, poiId = 1, suggestions = suggestions.toList(),
            algorithmStatus = RecognitionAlgorithmError.values()[0], middlewareStatus = MiddlewareRecognitionStatus.NO_RESULTS_FOUND)))
}
