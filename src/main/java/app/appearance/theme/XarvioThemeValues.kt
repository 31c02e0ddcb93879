/*
 * Reads the current theme values from composition, so these getters can only be called from
 * composable code placed under XarvioTheme.
 */
package app.appearance.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable

object XarvioThemeValues {

    val colors: XarvioColors
        @Composable
        get() = colorsLocal.current

    val dimensions: CardDimens
        @Composable
        get() = dimensLocal.current

    val paddings: Paddings
        @Composable
        get() = defaultPaddings.current

    val shapes: Shapes
        @Composable
        get() = MaterialTheme.shapes
}
