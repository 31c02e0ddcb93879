/*
 * Maps the names that the app.theme screens use onto values of the shared appearance theme. Only
 * colors.primary is read during composition, through a @Composable getter; the others are fixed
 * values taken once from a Paddings instance, the palette and the typography.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.appearance.theme.Paddings
import app.appearance.theme.SurfacePalette
import app.appearance.theme.XarvioThemeValues
import app.appearance.theme.XarvioTypography

/**
 * The theme names that the screens under app.theme use, read from the app theme in
 * app.appearance.theme.
 */
private val grid = Paddings()

object AppTheme {

    object colors {
        val primary: Color
            @Composable get() = XarvioThemeValues.colors.accent
    }

    object spacing {
        /**
         * small takes the grid's medium step.
         */
        val small: Dp = grid.medium
        val default: Dp = grid.default
    }
}

object AppColors {
    object text {
        val secondary: Color = SurfacePalette.darkGray
    }
}

object Typography {
    val bodyLarge: TextStyle = XarvioTypography.subtitle1
}
