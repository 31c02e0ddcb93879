/*
 * Gathers fixed color constants and shortcuts to the palette objects that the theme defaults draw
 * from.
 */
package app.appearance.theme

import androidx.compose.ui.graphics.Color

object XarvioPalette {

    /**
     * Each alias returns the palette object itself, so callers read the target palette's fields.
     * Changing a target changes every theme color taken through that alias.
     */
    val textStyles =
        ErrorPalette

    val shapeStyles =
        SurfacePalette

    val iconStyles =
        PrimaryPalette

    private val fontStyles =
        NeutralPalette

    val black: Color = Color(0xFF000000)

    /**
     * An alpha of 85 out of 255 gives about one third opacity.
     */
    val whiteTranslucent: Color = Color(255, 255, 255, 85)

    val lightGray: Color = Color(243, 243, 243)

    val red: Color = Color(255, 49, 0)

    val blackTranslucent: Color = Color(0, 0, 0, 190)

    val gray: Color = Color(149, 149, 149)

    val pink: Color = Color(148, 28, 128)

    val lightPink: Color = Color(201, 141, 191)

    val white: Color = Color(255, 255, 255)

    val paleBlue: Color = Color(0xFFF3F3F3)

    val slateGray: Color = Color(100, 109, 112)

    val darkRed: Color = Color(0xFF941C80)

    val orange: Color = Color(0xFFFFB700)

    val surface: Color = SurfacePalette.offWhite

    val background: Color = Color.White

    val textSecondary: Color = SurfacePalette.darkGray
}
