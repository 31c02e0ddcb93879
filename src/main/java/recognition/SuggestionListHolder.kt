package recognition

/**
 * Exposes the list it was given, unchanged, as items.
 */
open class SuggestionListHolder<T>(recognitionSuggestions: List<T>) {

    val items = recognitionSuggestions
}
