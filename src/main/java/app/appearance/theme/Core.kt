/*
 * Core sizes; the minimum size of a circle button defaults to 40 dp.
 */
package app.appearance.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Core(
    val circleButtonMin: Dp = 40.dp
)
