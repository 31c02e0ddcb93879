/*
 * Composable sections for a tutorial screen. One section shows a header over a block of
 * explanatory text on a white background. The other shows a header, a centered illustration and a
 * numbered list of label and description pairs. HowToUse walks the points in order and passes each
 * to a private row builder, which draws a numbered circular badge beside the text. Test tags come
 * from the shown values, from a string's hash code or from the resource id or index, so tests can
 * locate each element by its content.
 */
package app.learnmore.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnenor.cs.scouting.R
import theme.AppColors
import theme.AppTheme
import theme.textStyles
import ui.model.LabelDescriptionModel

object AlgorithmExplanation {

    @Composable
    fun HowItWorks(
        description: String
    ) {
        Column(
            modifier = Modifier.background(color = AppColors.white)
        ) {
            val header = stringResource(id = R.string.learn_more_how_it_works_header)
            LearnMoreComposables.SectionHeader(
                header = header
            )
            // Both sides are padded by contentPadding and the bottom by sectionSpacing. The tag is
            // the description's hash code plus a suffix, so two identical descriptions produce the
            // same tag.
            Text(
                text = description,
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.contentPadding,
                        top = 0.dp,
                        end = AppTheme.dimensions.contentPadding,
                        bottom = AppTheme.dimensions.sectionSpacing
                    )
                    .testTag(description.hashCode().toString() + " how_it_works"),
                style = textStyles.body,
            )
        }
    }

    /**
     * Emits the header, image row, list and spacer with no wrapping container, so they stack
     * inside whatever column the caller places this in.
     */
    @Composable
    fun HowToUse(
        illustrationId: Int,
        tutorialPoints: List<LabelDescriptionModel>,
        bulletColorId: Int
    ) {
        LearnMoreComposables.SectionHeader(
            header = stringResource(id = R.string.learn_more_how_to_use_header)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // A null contentDescription leaves the illustration unlabelled for accessibility
            // services. FillWidth scales it to the row's width while keeping its aspect ratio.
            Image(
                painter = painterResource(id = illustrationId),
                contentDescription = null,
                modifier = Modifier.testTag("$illustrationId tutorial_image"),
                contentScale = ContentScale.FillWidth
            )
        }
        // Adding 1 makes the numbering start at one: the first point gets badge "1" and the third
        // gets "3". An empty list leaves only the header, image and trailing spacer.
        tutorialPoints.forEachIndexed { index, item ->
            HowToUseListItem(index + 1, item.label, item.description, colorResource(id = bulletColorId))
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
    }

    @Composable
    private fun HowToUseListItem(
        index: Int,
        label: String,
        description: String,
        bulletColor: Color
    ) {
        // Each row gets itemSpacing above it and nothing below, so the spacer after the list
        // supplies the space under the last row.
        Row(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.horizontalGap,
                top = AppTheme.dimensions.itemSpacing,
                end = AppTheme.dimensions.itemSpacing,
                bottom = 0.dp
            )
        ) {
            IndexedBulletPoint(index, bulletColor)
            Spacer(modifier = Modifier.width(AppTheme.dimensions.horizontalGap))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
            ) {
                Text(
                    text = label,
                    modifier = Modifier.testTag(label.hashCode().toString() + " label"),
                    style = textStyles.small,
                )
                // An empty description drops the second Text entirely, so a point can be shown as
                // a label alone.
                if (description.isNotEmpty()) {
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(
                                start = 0.dp,
                                top = AppTheme.dimensions.textGap,
                                end = 0.dp,
                                bottom = 0.dp
                            )
                            .testTag(description.hashCode().toString() + " description"),
                        style = textStyles.body,
                    )
                }
            }
        }
    }

    // Circular badge showing the item's number.
    @Composable
    private fun IndexedBulletPoint(
        index: Int,
        color: Color
    ) {
        // Clip comes before background, so the fill is drawn inside the circle. The badge's
        // diameter equals itemSpacing.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(AppTheme.dimensions.itemSpacing)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            // The 2.dp bottom padding shifts the number slightly upward inside the badge.
            Text(
                text = "$index",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 2.dp)
                    .testTag("$index bullet_point"),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
