package app.appearance.theme

import androidx.compose.ui.graphics.Color

/**
 * primaryDark and the theme's background, content and divider are public; the other two stay
 * private to this object.
 */
object PrimaryPalette {

    private val primaryLight = Color(0xFF00B649)
    private val primary = Color(0xFFFFB700)
    val primaryDark = Color(0xFFFF3100)
    val background = Color(0xFFFFFFFF)
    val content = Color(0xFF212121)
    val divider = Color(0xFFE2E2E2)
}
