package app.camera2

import androidx.databinding.ObservableField
import com.jalnenor.scoutingapp.bindings.ObservableString
import com.jalnenor.scoutingapp.models.Suggestion

/**
 * All fields are lateinit, so every getter and onSuggestionSelected throws
 * UninitializedPropertyAccessException until the fields are assigned.
 */
class SuggestionViewState {
    private lateinit var suggestionText: ObservableString
    private lateinit var suggestionType: ObservableField<Suggestion.SuggestionType>
    private lateinit var suggestion: Suggestion
    private lateinit var onSuggestionChanged: ((String) -> Unit)

    fun getSuggestionType(): ObservableField<Suggestion.SuggestionType> = suggestionType

    fun getSuggestionText(): ObservableString = suggestionText

    /**
     * Passes the suggestion's value, not its displayed text, to the change callback.
     */
    fun onSuggestionSelected() {
        onSuggestionChanged(suggestion.suggestionValue)
    }
}
