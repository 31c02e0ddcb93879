/*
 * Sizes for the learn-more layout; the small and large presets replace only the 300 dp tear drop
 * height.
 */
package app.appearance.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LearnMoreDimen(
    val photoHeight: Dp = 230.dp,
    val titlePadding: Dp = 64.dp,
    val subtitlePadding: Dp = 52.dp,
    val tearDropInitialHeight: Dp = 300.dp,
    val tearDropInitialTopPadding: Dp = 40.dp,
    val toolbarMaxHeight: Dp = 230.dp
)
