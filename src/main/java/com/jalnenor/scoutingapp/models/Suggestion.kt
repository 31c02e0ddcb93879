package com.jalnenor.scoutingapp.models

/**
 * Model class used to represent a single suggestion
 */
class Suggestion(val suggestionValue: String, val suggestionType: SuggestionType) {
    /**
     * Tells a previously searched value apart from an ordinary suggestion.
     */
    enum class SuggestionType {
        RECENT_SEARCH,
        SUGGESTION
    }
}
