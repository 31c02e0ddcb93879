/*
 * Holds a label and an optional description that defaults to empty.
 */
package ui.model

data class LabelDescriptionModel(
        val label: String,
        val description: String = ""
)
