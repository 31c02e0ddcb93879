package toolbaritems

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.learnmore.tutorial.LearnMoreComposables

/**
 * Items of a collapsing toolbar whose header has no buttons (the ARCore placeholder screen).
 */
object CollapsingToolbarItems {

    // The coloured header, shrinking with the collapse state (1 expanded, 0 collapsed).
    @Composable
    fun CollapsingToolbarTextItem(color: Color, collapsedState: Float) {
        LearnMoreComposables.ToolbarTeardrop(color, collapsedState)
    }
}
