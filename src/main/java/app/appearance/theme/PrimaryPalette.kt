package app.appearance.theme

import androidx.compose.ui.graphics.Color

/**
 * Only primaryDark is public; the other two stay private to this object.
 */
object PrimaryPalette {

    private val primaryLight = Color(0xFF00B649)
    private val primary = Color(0xFFFFB700)
    val primaryDark = Color(0xFFFF3100)
}
