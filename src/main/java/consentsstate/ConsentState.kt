package consentsstate

/**
 * The check state of a consent checkbox. A category header combines its consents: all checked,
 * none checked, or INDETERMINATE for a mix.
 */
enum class ConsentState {
    CHECKED,
    UNCHECKED,
    INDETERMINATE;

    fun isChecked(): Boolean = this == CHECKED

    /**
     * The state a tap leads to: a checked box unchecks, any other box checks.
     */
    fun nextState(): ConsentState = if (this == CHECKED) UNCHECKED else CHECKED

    companion object {
        fun fromAccepted(accepted: Boolean): ConsentState = if (accepted) CHECKED else UNCHECKED

        fun combine(vararg states: ConsentState): ConsentState = when {
            states.isNotEmpty() && states.all { it == CHECKED } -> CHECKED
            states.all { it == UNCHECKED } -> UNCHECKED
            else -> INDETERMINATE
        }
    }
}
