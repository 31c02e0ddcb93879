package app.belteno

/**
 * The payload of a successful leaf damage recognition: the damage as the text that the result
 * cell shows next to its label.
 */
data class BelteNoOutcome(val value: CharSequence)
