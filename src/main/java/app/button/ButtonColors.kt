/*
 * Extends Material ButtonColors with an enabled-dependent border color, which Button uses for its
 * outline.
 */
package app.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface ButtonColors : androidx.compose.material.ButtonColors {
    @Composable
    fun borderColor(enabled: Boolean): State<Color>

}
