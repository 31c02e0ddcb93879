package toolbar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.composables.NavigationButton
import app.learnmore.tutorial.LearnMoreComposables
import app.toolbar.ToolbarAction
import theme.ThemeValues

/**
 * Pieces of the collapsing toolbar of the ARCore update screen: the coloured header that follows
 * the collapse progress, and the back button.
 */
object ToolbarComponents {

    @Composable
    fun HeaderBackground(color: Color, progress: Float) {
        LearnMoreComposables.ToolbarTeardrop(color, progress)
    }

    @Composable
    fun BackButton(modifier: Modifier, onClick: () -> Unit) {
        NavigationButton(
            modifier = modifier.padding(ThemeValues.spacing.medium),
            action = ToolbarAction.BackAction,
            backgroundColor = Color.LightGray,
            onClick = onClick
        )
    }
}
