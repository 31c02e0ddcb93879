/*
 * Eight padding steps from 2 to 48 dp with uneven gaps, for example 24 dp for large and 28 dp for
 * xLarge.
 */
package app.appearance.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Paddings(
    val xSmall: Dp = 2.dp,
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val default: Dp = 16.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 28.dp,
    val xxLarge: Dp = 32.dp,
    val xxxLarge: Dp = 48.dp
)
