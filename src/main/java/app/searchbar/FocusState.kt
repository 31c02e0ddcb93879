package app.searchbar

/**
 * Emptiness is tracked only while unfocused; Focused covers both cases.
 */
enum class FocusState {
    /**
     * Is focused
     */
    Focused,

    /**
     * Not focused, empty
     */
    UnfocusedEmpty,

    /**
     * Not focused, not empty
     */
    UnfocusedNotEmpty
}
