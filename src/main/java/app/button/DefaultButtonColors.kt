/*
 * Holds six fixed colors and answers each ButtonColors query by picking the enabled or disabled
 * color from the flag.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

@Immutable
data class DefaultButtonColors(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color,
    private val borderColor: Color,
    private val disabledBorderColor: Color
    ) : ButtonColors {
    @Composable
    override fun borderColor(enabled: Boolean): State<Color> {
        // rememberUpdatedState keeps one State across recompositions and updates it whenever the
        // chosen color changes.
        return rememberUpdatedState(if (enabled) borderColor else disabledBorderColor)
    }

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)
    }

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(if (enabled) contentColor else disabledContentColor)
    }

}
