/*
 * Pairs an action type number with the item it concerns, if any.
 */
package ui.bottomsheet

data class BottomSheetAction(
    val actionType: Int,
    val chosenItem: SelectedItem? = null
) {
  companion object
}
