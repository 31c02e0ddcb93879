/*
 * Maps the names used by these screens onto the shared app theme, so screen code reads
 * AppTheme.spacing, AppColors and the typography objects instead of the shared theme directly.
 * Fixed spacings come from one Paddings instance created when the file loads. Values marked
 * @Composable get are read from XarvioThemeValues on each access, so they can only be read inside
 * a composition. Several objects expose the same underlying value under different names.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.appearance.theme.Paddings
import app.appearance.theme.XarvioColors
import app.appearance.theme.XarvioPalette
import app.appearance.theme.XarvioTheme
import app.appearance.theme.XarvioThemeValues
import app.appearance.theme.XarvioTypography

/**
 * The theme names that the screens under this package use. Each one reads the app theme in
 * app.appearance.theme (palettes, paddings, card dimensions and typography); backgroundColor
 * colours the status bar.
 */
@Composable
fun AppTheme(
    backgroundColor: Color = XarvioThemeValues.colors.systemBars,
    content: @Composable () -> Unit,
) = XarvioTheme(primary = backgroundColor, secondary = backgroundColor, content = content)

/**
 * Created once from Paddings() with no arguments. Every non-composable Dp in this file comes from
 * it, so those values can be read outside a composition.
 */
private val grid = Paddings()

/**
 * Shares its name with the AppTheme composable. AppTheme(...) with a content lambda calls the
 * function, while AppTheme.spacing and the like read this object.
 */
object AppTheme {

    // These names are shifted one step against the grid: extraSmall reads grid.small, small reads
    // grid.medium and medium reads grid.default. extraLarge skips grid.xLarge and uses
    // grid.xxLarge.
    object spacing {
        val extraSmall: Dp = grid.small
        val small: Dp = grid.medium
        val medium: Dp = grid.default
        val large: Dp = grid.large
        val extraLarge: Dp = grid.xxLarge
        val huge: Dp = grid.xxxLarge
    }

    object sizes {
        object card {
            val elevation: Dp
                /**
                 * Each access re-reads the theme, so the value follows whatever XarvioThemeValues
                 * provides at that point in the composition.
                 */
                @Composable get() = XarvioThemeValues.dimensions.elevation.default
        }

        object photo {
            val height: Dp
                @Composable get() = XarvioThemeValues.dimensions.learnMore.photoHeight
        }
    }

    object dimensions {
        /**
         * padding, contentPadding and horizontalPadding all equal grid.default, so changing that
         * one grid value moves all three.
         */
        val padding: Dp = grid.default
        val contentPadding: Dp = grid.default
        val horizontalPadding: Dp = grid.default
        val horizontalGap: Dp = grid.medium
        val itemSpacing: Dp = grid.medium
        val textGap: Dp = grid.small
        val sectionSpacing: Dp = grid.large
    }
}

/**
 * red and white are fixed palette entries that can be read anywhere. background is read from
 * XarvioThemeValues and needs a composition.
 */
object AppColors {
    val red: Color = XarvioPalette.red
    val white: Color = XarvioPalette.white
    val background: Color
        @Composable get() = XarvioThemeValues.colors.background
}

object AppThemeValues {

    val colors: XarvioColors
        @Composable get() = XarvioThemeValues.colors

    /**
     * These names follow the grid one to one, except normal (grid.default) and extraLarge
     * (grid.xxLarge).
     */
    object paddings {
        val xSmall: Dp = grid.xSmall
        val small: Dp = grid.small
        val medium: Dp = grid.medium
        val normal: Dp = grid.default
        val large: Dp = grid.large
        val xLarge: Dp = grid.xLarge
        val extraLarge: Dp = grid.xxLarge
    }

    /** The learn-more toolbar sizes; the paddings and heights given as Float are dp values. */
    object metricSizes {
        object large {
            val textPadding: Float
                /**
                 * Calling .value drops the Dp type, so from here on the compiler no longer checks
                 * the unit.
                 */
                @Composable get() = XarvioThemeValues.dimensions.learnMore.titlePadding.value
            val subtitleTopPadding: Dp
                @Composable get() = XarvioThemeValues.dimensions.learnMore.subtitlePadding
            val teardropHeight: Float
                @Composable get() = XarvioThemeValues.dimensions.learnMore.tearDropInitialHeight.value
            val teardropTopPadding: Float
                @Composable get() = XarvioThemeValues.dimensions.learnMore.tearDropInitialTopPadding.value
        }

        object textSizes {
            val small: TextUnit
                @Composable get() = XarvioThemeValues.dimensions.fontSize.small
        }
    }

    object spacing {
        val compact: Dp = grid.medium
        val regular: Dp = grid.default
    }
}

object AppTypography {
    val title: TextStyle = XarvioTypography.h3
    val headline: TextStyle = XarvioTypography.h2
    val subtitle: TextStyle = XarvioTypography.subtitle1
    val body: TextStyle = XarvioTypography.body1

    /**
     * header and body here repeat headline and body above, so both paths give the same styles.
     */
    object typography {
        val header: TextStyle = XarvioTypography.h2
        val body: TextStyle = XarvioTypography.body1
        val button: TextStyle = XarvioTypography.button
    }
}

/**
 * Holds the same four styles as the top-level members of AppTypography, but it is a separate
 * object with a lowercase name.
 */
object appTypography {
    val title: TextStyle = XarvioTypography.h3
    val headline: TextStyle = XarvioTypography.h2
    val subtitle: TextStyle = XarvioTypography.subtitle1
    val body: TextStyle = XarvioTypography.body1
}

object textStyles {
    val body: TextStyle = XarvioTypography.body1
    val small: TextStyle = XarvioTypography.caption
}

object typography {
    /**
     * In this object title is h2 and toolbarTitle is h3, whereas AppTypography.title is h3.
     */
    val toolbarTitle: TextStyle = XarvioTypography.h3
    val title: TextStyle = XarvioTypography.h2
    val date: TextStyle = XarvioTypography.caption
    val content: TextStyle = XarvioTypography.body1
    val externalLink: TextStyle = XarvioTypography.body2
}

object ThemeValues {

    object colors {
        val toolbarBackground: Color
            @Composable get() = XarvioThemeValues.colors.toolbar
    }

    object dimensions {
        object toolbar {
            val height: Dp
                @Composable get() = XarvioThemeValues.dimensions.learnMore.toolbarMaxHeight
        }
    }

    object spacing {
        val medium: Dp = grid.default
    }
}

object AppDimensions {

    object spacing {
        val extraSmall: Dp = grid.small
        val small: Dp = grid.medium
        val medium: Dp = grid.default
        val large: Dp = grid.large
    }

    object sizes {
        object photo {
            val maxHeight: Dp
                @Composable get() = XarvioThemeValues.dimensions.notifications.itemPhotoMaxHeight
        }
    }

    val shapes: Shapes
        /**
         * Returns the MaterialTheme shapes in effect at the call site.
         */
        @Composable get() = MaterialTheme.shapes
}

object AppShapes {
    /**
     * A fixed 8 dp radius on all four corners, not taken from the theme.
     */
    val rounded: Shape = RoundedCornerShape(8.dp)
}
