/*
 * Four search bar colors, split by focused and unfocused state; none has a default.
 */
package app.appearance.theme

import androidx.compose.ui.graphics.Color

data class SearchBarColors(
    val backgroundFocused: Color,
    val backgroundUnfocused: Color,
    val borderFocused: Color,
    val borderUnfocused: Color
)
