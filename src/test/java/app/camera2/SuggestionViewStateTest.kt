package app.camera2

import com.jalnenor.scoutingapp.models.Suggestion
import org.junit.Assert.assertEquals
import org.junit.Test

/** One row of the search suggestions: it shows the suggestion and hands its value on when tapped. */
class SuggestionViewStateTest {

    @Test
    fun aTappedSuggestionShowsAndHandsOnItsValue() {
        val chosen = mutableListOf<String>()
        val state = SuggestionViewState(Suggestion("maize", Suggestion.SuggestionType.RECENT_SEARCH)) { chosen += it }

        state.onSuggestionSelected()

        assertEquals("maize", state.getSuggestionText().get())
        assertEquals(Suggestion.SuggestionType.RECENT_SEARCH, state.getSuggestionType().get())
        assertEquals(listOf("maize"), chosen)
    }
}
