/*
 * Holds the colors a screen reads from the theme, with the search bar colors grouped separately.
 */
package app.appearance.theme

import androidx.compose.ui.graphics.Color

data class XarvioColors(
    val background: Color,
    val toolbar: Color,
    val content: Color,
    val accent: Color,
    val divider: Color,
    val searchbar: SearchBarColors,
    val button: Color,
    val systemBars: Color,
)
