/*
 * Holds six private colors, each given as a packed ARGB long, that are visible only inside this
 * object.
 */
package app.appearance.theme

import androidx.compose.ui.graphics.Color

object NeutralPalette {

    private val gray50  = Color(0xFF72CB64)
    private val gray100 = Color(0xFFF7CB46)
    private val gray200 = Color(0xFFDD7D2E)
    private val gray300 = Color(0xFFED5B90)
    private val gray400 = Color(0xFF54B5DB)
    private val gray500 = Color(0xFF02AD99)
}
