/*
 * Draws a flat, themed text button on top of the Material Button. The caller picks a Style, and
 * its getColors builds a DefaultButtonColors from theme colors during composition. invoke passes
 * that object to the Material Button for background and content colors, and reads its extra border
 * color to draw a 1 dp outline. The enabled flag reaches both, so every color switches to its
 * disabled variant at the same time.
 */
package app.button

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.appearance.theme.AppThemeValues
import app.appearance.theme.appTypography

object Button {
    /**
     * Unit-returning composables are expected to be named in PascalCase; invoke is lowercase but
     * is still called as Button(...), so that lint check is silenced.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun invoke(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        style: Style = Style.PrimaryStyle,
        contentPadding: PaddingValues = PaddingValues(16.dp)
    ) {
        // Resolved once, so the border and the colors argument come from the same object; the
        // border needs .value because BorderStroke takes a plain Color, not a State.
        val buttonColors = style.getColors()
        // Resolves to the Material Button, since this object's invoke requires text.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            // flat button without elevation
            elevation = null,
            shape = AppThemeValues.shapes.button,
            border = BorderStroke(1.dp, buttonColors.borderColor(enabled).value),
            colors = buttonColors,
            contentPadding = contentPadding
        ) { Text(text = text,
            style = appTypography.button) }
    }


    /**
     * Sealed, so only the two styles below exist; getColors can only be called inside composition.
     */
    sealed class Style{
        @Composable abstract fun getColors(): ButtonColors

        object PrimaryStyle : Style(){
            @Composable
            override fun getColors(): ButtonColors {
                val primary = AppThemeValues.colors.primary
                val contentColor = Color.White
                // When disabled, the background and text are drawn at half alpha; the border is
                // transparent in both states.
                return DefaultButtonColors(
                    backgroundColor = primary,
                    contentColor = contentColor,
                    disabledBackgroundColor = primary.copy(alpha = .5f),
                    disabledContentColor = contentColor.copy(alpha = .5f),
                    borderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent
                )
            }
        }


        object TertiaryStyle : Style(){
            @Composable
            override fun getColors(): ButtonColors {
                val border = Color.Transparent
                val contentColor = AppThemeValues.colors.primary
                // Background and border stay transparent in both states; only the text color
                // changes, to half alpha, when disabled.
                return DefaultButtonColors(
                    backgroundColor = border,
                    contentColor = contentColor,
                    disabledBackgroundColor = border,
                    disabledContentColor = contentColor.copy(alpha = .5f),
                    borderColor = border,
                    disabledBorderColor = border
                )
            }
        }


    }

}
