/*
 * Caps a notification item's photo height, which defaults to 100 dp.
 */
package app.appearance.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class NotificationsDimen(
    val itemPhotoMaxHeight: Dp = 100.dp
)
