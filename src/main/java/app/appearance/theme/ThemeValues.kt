package app.appearance.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Theme names that screens read beside XarvioThemeValues; each is taken from the palettes,
 * paddings, dimensions and typography of this package. Composable getters read the values that
 * XarvioTheme provides, so call them only during composition.
 */
private val grid = Paddings()

object ThemeValues {

    object colors {
        val primary: Color
            @Composable get() = XarvioThemeValues.colors.accent
        val background: Color
            @Composable get() = XarvioThemeValues.colors.background
        val divider: Color
            @Composable get() = XarvioThemeValues.colors.divider
    }

    object dimensions {
        object spacings {
            val buttonSize: Dp
                @Composable get() = XarvioThemeValues.dimensions.core.circleButtonMin
        }
    }

    object spacing {
        val default: Dp = grid.default
        val top: Dp = grid.large
    }
}

/** Paddings on an 8dp grid: x is 8dp, x0_5 half of it, x4 four times it. */
object AppThemeValues {

    object colors {
        val primary: Color
            @Composable get() = XarvioThemeValues.colors.accent

        object searchBar {
            val focusedBackground: Color
                @Composable get() = XarvioThemeValues.colors.searchbar.backgroundFocused
            val unfocusedBackground: Color
                @Composable get() = XarvioThemeValues.colors.searchbar.backgroundUnfocused
            val focusedBorder: Color
                @Composable get() = XarvioThemeValues.colors.searchbar.borderFocused
            val unfocusedBorder: Color
                @Composable get() = XarvioThemeValues.colors.searchbar.borderUnfocused
        }
    }

    object paddings {
        val x0_5: Dp = 4.dp
        val x: Dp = 8.dp
        val x1_5: Dp = 12.dp
        val x2: Dp = 16.dp
        val x4: Dp = 32.dp
    }

    object shapes {
        val button: Shape = RoundedCornerShape(8.dp)
    }
}

object AppTypography {
    val body1: TextStyle = XarvioTypography.body1

    object typography {
        val body: TextStyle = XarvioTypography.body1
    }
}

object appTypography {
    val button: TextStyle = XarvioTypography.button
}

object typography {
    val listItem: TextStyle = XarvioTypography.subtitle1
}

object AppTheme {
    object dimensions {
        val pagerBottomPadding: Dp = grid.xxLarge
        val indicatorBottomPadding: Dp = grid.default
    }
}
