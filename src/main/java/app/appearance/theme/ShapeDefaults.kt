/*
 * Material shapes whose corner radii rise from 4 dp for small to 6 dp for medium and 8 dp for
 * large.
 */
package app.appearance.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(6.dp),
    large = RoundedCornerShape(8.dp)
)
