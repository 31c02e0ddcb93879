package app.toolbar

import app.res.ids.DimenIds
import com.jalnenor.cs.scouting.R

/**
 * resId holds the icon drawable and name holds a fixed lowercase label for each action.
 */
sealed class ToolbarAction(
    val resId : Int ,
    val name: String
) {
    object CloseAction : ToolbarAction(R.drawable.ic_close, "close")
    object BackAction : ToolbarAction(R.drawable.ic_arrow_left, "back")
}
