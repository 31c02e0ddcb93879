/*
 * Defines two singleton toolbar actions, each pairing a DimenIds value with a name.
 */
package app.toolbar

import app.res.ids.DimenIds

sealed class ToolbarAction(
    val resId : Int ,
    val name: String
) {
    object CloseAction : ToolbarAction(DimenIds.DIMEN_PADDING_SMALL, "close")
    object BackAction : ToolbarAction(DimenIds.DIMEN_PADDING_LARGE, "back")
}
