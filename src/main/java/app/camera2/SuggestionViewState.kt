/*
 * Holds the display state of one suggestion: observable text and type for binding, plus a callback
 * invoked on selection.
 */
package app.camera2

import androidx.databinding.ObservableField
import com.jalnenor.scoutingapp.bindings.ObservableString
import com.jalnenor.scoutingapp.models.Suggestion

/**
 * The text and type observables are filled from the suggestion given at construction.
 */
class SuggestionViewState(
    private val suggestion: Suggestion,
    private val onSuggestionChanged: ((String) -> Unit)
) {
    /**
     * Initialised once, so later changes to the suggestion object do not update it.
     */
    private val suggestionText = ObservableString(suggestion.suggestionValue)
    private val suggestionType = ObservableField(suggestion.suggestionType)

    fun getSuggestionType(): ObservableField<Suggestion.SuggestionType> = suggestionType

    fun getSuggestionText(): ObservableString = suggestionText

    fun onSuggestionSelected() {
        // Passes the value fixed at construction, not the current suggestionText, so edits to the
        // observable never reach the callback.
        onSuggestionChanged(suggestion.suggestionValue)
    }
}
