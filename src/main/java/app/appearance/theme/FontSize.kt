/*
 * Five text sizes from 12 to 24 sp; as sp units, they scale with the user's font setting.
 */
package app.appearance.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class FontSize(
    val small: TextUnit = 12.sp,
    val default: TextUnit = 14.sp,
    val medium: TextUnit = 16.sp,
    val large: TextUnit = 18.sp,
    val xLarge: TextUnit = 24.sp
)
