package ui.bottomsheet

/**
 * An entry of the bottom sheet list: the sheet shows its label and reports the chosen one.
 */
interface SelectedItem {
    fun getLabel(): String
}
