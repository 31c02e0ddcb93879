/*
 * Draws a 2dp dark gray horizontal rule for separating list rows.
 */
package app.composables

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ListItemDivider() {
    Divider(
        color = Color.DarkGray,
        thickness = 2.dp,
    )
}
