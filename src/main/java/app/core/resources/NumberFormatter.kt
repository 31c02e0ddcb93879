/*
 * Formats a double as text, and Factory creates formatter instances.
 */
package app.core.resources

interface NumberFormatter {
    fun format(value: Double): String

    interface Factory {
        fun create(): NumberFormatter
    }
}
