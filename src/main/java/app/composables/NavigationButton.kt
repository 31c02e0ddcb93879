/*
 * Wraps the circular button with a test tag built from the toolbar action, and takes the action's
 * icon resource.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.toolbar.ToolbarAction

@Composable
fun NavigationButton(
    modifier: Modifier = Modifier,
    action: ToolbarAction,
    backgroundColor: Color = Color.DarkGray,
    iconColor: Color = Color.Black,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    CircularImageButton(
        modifier = modifier.testTag("navigation_button_${action.name}"),
        backgroundColor = backgroundColor,
        iconColor = iconColor,
        enabled = enabled,
        iconResId = action.resId,
        onClick = onClick,
    )
}
