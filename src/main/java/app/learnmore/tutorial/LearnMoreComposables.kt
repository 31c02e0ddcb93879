package app.learnmore.tutorial

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnenor.cs.scouting.R

import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppThemeValues
import theme.AppTypography

object LearnMoreComposables {

    @Composable
    fun SectionHeader(header: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppThemeValues.paddings.medium,
                    vertical = AppThemeValues.paddings.large
                ),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.testTag("$header header"),
                text = header,
                style = AppTypography.title,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Composable function to display the title and subtitle of the custom toolbar.
     *
     * The title's bottom padding and its maximum number of lines, as well as the subtitle's
     * alpha, change dynamically based on the `progress` value (0f to 1f).
     *
     * @param title The title text to be displayed in the toolbar.
     * @param subtitle The subtitle text to be displayed below the title.
     * @param titleModifier Modifier for customizing the title Text composable.
     * @param subtitleModifier Modifier for customizing the subtitle Text composable.
     * @param progress A scroll progress value from 0f to 1f. This drives all animations.
     */
    @Composable
    fun ToolbarHeader(
        title: String,
        subtitle: String,
        titleModifier: Modifier,
        subtitleModifier: Modifier,
        progress: Float
    ) {

        val titlePaddingBottom = interpolatePadding(progress, AppThemeValues.metricSizes.large.textPadding)
        // The title is kept to one ellipsized line while progress is below 0.5, and can wrap
        // freely from 0.5 upward.
        val titleMaxLines = if (progress < 0.5f) 1 else Int.MAX_VALUE

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("toolbar_title")
                .padding(
                    start = AppThemeValues.paddings.xLarge,
                    top = 0.dp,
                    end = AppThemeValues.paddings.xLarge,
                    bottom = titlePaddingBottom.dp
                )
                .composed { titleModifier },
            text = title,
            style = AppTypography.headline,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("toolbar_subtitle")
                .padding(
                    start = AppThemeValues.paddings.small,
                    top = AppThemeValues.metricSizes.large.subtitleTopPadding,
                    end = AppThemeValues.paddings.small,
                    bottom = AppThemeValues.paddings.xSmall
                )
                .alpha(fadeInAlpha(progress))
                .composed { subtitleModifier },
            text = subtitle,
            style = AppTypography.subtitle,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun ToolbarTeardrop(
        color: Color,
        progress: Float,
    ) {
        val initialTeardropHeight = AppThemeValues.metricSizes.large.teardropHeight
        // Define the initial top padding for the teardrop, scaled by the progress.
        val initialTeardropTopPadding = AppThemeValues.metricSizes.large.teardropTopPadding

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color)
                .height(180.dp)
        ) {
            // Only the bottom 115dp of the 180dp box is used. The arc has the same colour as both
            // backgrounds, so it reads as one shape with the box.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(color)
                    .height(115.dp)
                    .padding(
                        start = 0.dp,
                        top = teardropTopPadding(progress, initialTeardropTopPadding).dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
            ) {
                // Angles run clockwise from the 3 o'clock position, so a 0° start with a 180°
                // sweep draws the lower half of the oval. The oval is 1.5 times the canvas width
                // and starts a quarter width to the left, so it overhangs both edges equally and
                // stays centred.
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 180f,
                    useCenter = false,
                    topLeft = Offset(-size.width / 4, 0f),
                    size = Size(size.width * 1.5f, teardropOffsetY(progress, initialTeardropHeight))
                )
            }
        }
    }

    /**
     * Alpha that fades content in during the second half of the progress.
     */
    private fun fadeInAlpha(progress: Float): Float {
        // This maps progress 0.5 to 0, 0.75 to 0.5 and 1 to 1. Below 0.5 the content is hidden (0).
        return (2 * progress - 1).coerceAtLeast(0f)
    }

    /**
     * Calculates the height of the teardrop's bottom arc based on scroll progress.
     *
     * This function stretches the arc vertically as the `progress` increases, mimicking
     * the teardrop effect.
     *
     * @param progress The scroll progress value, expected to be in the range [0,1].
     * @return The calculated arc height in pixels.
     */
    private fun teardropOffsetY(progress: Float, initialTeardropHeight: Float): Float {
        // This formula linearly increases the height of the bottom arc.
        // At progress = 0, the result is -1.5 * initialTeardropHeight.
        // At progress = 1, the result is 1.0 * initialTeardropHeight.
        return 2.5f * initialTeardropHeight * progress - initialTeardropHeight * 1.5f
    }

    /**
     * Calculates the top padding for the teardrop Canvas based on scroll progress.
     *
     * This function moves the teardrop linearly as the `progress` increases.
     *
     * @param progress The scroll progress value, expected to be in the range [0,1].
     * @return The calculated top padding in dp.
     */
    private fun teardropTopPadding(progress: Float, initialTeardropTopPadding: Float): Float {
        // This formula linearly applies an offset based on progress.
        // At progress = 0, the result is 5.0 * initialTeardropTopPadding.
        // At progress = 1, the result is 1.0 * initialTeardropTopPadding.
        return -4.0f * initialTeardropTopPadding * progress + initialTeardropTopPadding * 5.0f
    }

    /**
     * Interpolates padding linearly based on progress.
     *
     * @param progress The scroll progress value.
     * @param initialPadding The padding at full progress.
     * @return The interpolated padding value.
     */
    private fun interpolatePadding(
        progress: Float, initialPadding: Float,
    ): Float {
        // This yields half the padding at progress 0 and the full padding at 1. For example, 16
        // gives 8, then 12 at 0.5, then 16.
        val halfPadding = initialPadding / 2
        return progress * halfPadding + halfPadding
    }

    /**
     * Composable for displaying the Yara partner badge, which fades in with the scroll progress.
     *
     * @param modifier Modifier to be applied to the badge container.
     * @param progress The current scroll progress.
     */
    @Composable
    fun YaraBadge(modifier: Modifier, progress: Float) {
        Box(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = AppThemeValues.paddings.large
                )
                .fillMaxWidth()
                .alpha(fadeInAlpha(progress))
                .composed { modifier }
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppPalette.surface, MaterialTheme.shapes.medium)
                    .padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.photobucketdetail_nitrogen_status_yara),
                    modifier = Modifier.testTag("yara_label"),
                    color = Color.Black,
                    fontSize = AppThemeValues.metricSizes.textSizes.small,
                    fontFamily = FontFamily.Default
                )
                Spacer(modifier = Modifier.width(12.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_logo_partner_yara),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .testTag("yara_logo")
                )
            }
        }
    }
}
