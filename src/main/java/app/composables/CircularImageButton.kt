/*
 * Draws a circular, clickable icon button, by default at least the theme's button size. One
 * modifier chain sets the minimum size, clips to a circle, adds click handling with an unbounded
 * ripple and paints the background. A fixed-size tinted icon is centered inside.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.theme.ThemeValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size

@Composable
fun CircularImageButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Green,
    iconColor: Color = Color.Black,
    enabled: Boolean = true,
    onClick: () -> Unit,
    iconResId: Int,
) {
    // The same shape clips the ripple and draws the background.
    val shape = CircleShape
    // Modifier order matters: the minimum size is set first so the clip and the background cover
    // the full area. Clipping before the click handler keeps the unbounded ripple inside the
    // circle.
    Box(
        modifier = modifier
            .defaultMinSize(
                ThemeValues.dimensions.spacings.buttonSize,
                ThemeValues.dimensions.spacings.buttonSize,
            )
            .clip(shape)
            .clickable(
                onClick = onClick,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    bounded = false,
                    radius = Dp.Unspecified,
                ),
                enabled = enabled,
                role = Role.Button,
            )
            .background(backgroundColor, shape),
        contentAlignment = Alignment.Center,
        content = {
            Icon(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconColor,
            )
        },
    )
}
