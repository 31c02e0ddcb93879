/*
 * Elevation steps, with default at double the small value: 4 dp against 2 dp.
 */
package app.appearance.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Elevation(
    val small: Dp = 2.dp,
    val default: Dp = 4.dp
)
