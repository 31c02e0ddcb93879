/*
 * Maps one FocusState to three animated values (placeholder alpha, border color and background
 * color) through a single Compose transition, then passes them to the caller's content lambda. The
 * caller owns the state, and each change to inputState retargets all three animations together.
 */
package app.searchbar

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

@Composable
fun SearchBarTransition(
    inputState: FocusState,
    focusedBackgroundColor: Color,
    unfocusedBackgroundColor: Color,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    content: @Composable (backgroundColor: Color,
                          borderColor: Color,
                          placeHolderAlpha: Float) -> Unit
) {

    // One transition drives every animated value, so all of them follow the same current and
    // target state.
    val transition = updateTransition(inputState, label = "SearchBarInputState")

    val placeholderAlpha by transition.animateFloat(
        transitionSpec = {
            when {
                FocusState.Focused isTransitioningTo FocusState.UnfocusedEmpty ->
                    tween(durationMillis = 67, easing = LinearEasing)

                // The 67 ms delay plus the 83 ms tween ends at 150 ms, the same time the color
                // tweens end.
                FocusState.UnfocusedEmpty isTransitioningTo FocusState.Focused ||
                        FocusState.UnfocusedNotEmpty isTransitioningTo FocusState.UnfocusedEmpty ->
                    tween(durationMillis = 83, delayMillis = 67, easing = LinearEasing)

                else -> spring()
            }
        },
        label = "PlaceholderAlpha",
        targetValueByState = {
            when (it) {
                // The placeholder shows at 0.6 while focused or empty and is hidden once text is
                // present while unfocused.
                FocusState.Focused, FocusState.UnfocusedEmpty -> 0.6f
                FocusState.UnfocusedNotEmpty -> 0f
            }
        }
    )

    val borderColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 150) },
        label = "SearchBarBorderColor",
        targetValueByState = {
            when (it) {
                // Both unfocused states map to one border color, so moving between them leaves the
                // border unchanged.
                FocusState.Focused -> focusedBorderColor
                else -> unfocusedBorderColor
            }
        }
    )

    val backgroundColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 150) },
        label = "SearchBarBackgroundColor",
        targetValueByState = {
            when (it) {
                FocusState.Focused -> focusedBackgroundColor
                else -> unfocusedBackgroundColor
            }
        }
    )

    // Runs on each recomposition with the current animated values.
    content(backgroundColor, borderColor, placeholderAlpha)
}
