package app.appearance.theme

import androidx.compose.ui.graphics.Color

/**
 * Five colors are public; mediumGray and white are private to this object.
 */
object SurfacePalette {

    val black = Color(0xFF000000)
    val offWhite = Color(0xFFF3F3F3)
    val lightGray = Color(0xFFE2E2E2)
    val darkGray = Color(0xFF959595)
    val main = Color(0xFFFF3100)
    private val mediumGray = Color(0xFF212121)
    private val white = Color(0xFFffffff)
}
