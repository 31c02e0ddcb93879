package app.appearance.theme

import androidx.compose.ui.graphics.Color

/**
 * errorDark and main (the same colour) are visible outside this object; errorLight stays private.
 */
object ErrorPalette {

    private val errorLight = Color(0xFFF39200)
    val errorDark = Color(0xFF941C80)
    val main = errorDark
}
