/*
 * Draws a tips section of photo pairs, each pair being a good example marked with a green check
 * badge and a bad one marked with a red cross badge, captioned by a label. tipsSection emits a
 * header and then a white column with one card per PhotoTip; each card splits its width evenly
 * between the two photos. Tapping either photo passes the tapped photo's resource id and a
 * two-item list (good photo first flagged true, bad photo second flagged false) to the caller's
 * callback. The object keeps no state of its own.
 */
package app.learnmore.tutorial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnenor.scoutingapp.models.navigation.LearnMorePhoto
import com.jalnenor.cs.scouting.R
import theme.AppColors
import theme.AppTheme
import theme.appTypography
import ui.model.PhotoTip

object PhotoTutorial {


    @Composable
    private fun photoSampleRight(
        photo: Int,
        modifier: Modifier
    ) {
        // The caller's modifier carries the row weight and click handling, so the whole half of
        // the card reacts to taps, including the badge.
        Box(modifier = modifier) {
            // The larger end padding leaves a gap toward the bad photo, and only the start corners
            // are rounded, so the pair reads as one rounded block. The tag embeds the resource id,
            // so id 42 becomes "42 photo".
            Image(
                painter = painterResource(photo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = AppTheme.spacing.medium,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.extraLarge,
                        bottom = AppTheme.spacing.medium
                    )
                    .clip(
                        RoundedCornerShape(
                            topStart = AppTheme.spacing.small,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = AppTheme.spacing.small
                        )
                    )
                    .testTag("$photo photo"),
                contentScale = ContentScale.Crop
            )
            // The badge is declared after the image, so it draws on top, centred along the bottom
            // edge.
            checkMark(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    private fun correctnessBadge(
        modifier: Modifier,
        color: Color,
        icon: ImageVector
    ) {
        // composed here returns the caller's modifier unchanged, which places it after the fixed
        // 12.dp padding in the chain.
        Box(
            modifier = Modifier
                .padding(12.dp)
                .composed { modifier }
        ) {
            // Clipping before background makes the coloured fill a circle of diameter spacing.huge
            // rather than a square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(AppTheme.spacing.huge)
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                // The tag comes from the vector's name, so check and cross badges get different
                // tags.
                Icon(
                    imageVector = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(AppTheme.spacing.medium)
                        .testTag("${icon.name} badge"),
                    tint = Color.White
                )
            }
        }
    }

    @Composable
    fun checkMark(modifier: Modifier) {
        // Green comes from an Android colour resource, while wrongMark takes its red from
        // AppColors.
        correctnessBadge(modifier, colorResource(R.color.success_green), Icons.Filled.Check)
    }

    @Composable
    fun wrongMark(modifier: Modifier) {
        correctnessBadge(modifier, AppColors.red, Icons.Filled.Close)
    }

    @Composable
    private fun photoSampleWrong(
        photo: Int,
        modifier: Modifier
    ) {
        // This mirrors photoSampleRight: the extra padding and the rounded corners sit on the
        // opposite sides, so the two halves meet with square inner edges.
        Box(modifier = modifier) {
            Image(
                painter = painterResource(photo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = AppTheme.spacing.extraLarge,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.medium,
                        bottom = AppTheme.spacing.medium
                    )
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = AppTheme.spacing.small,
                            bottomEnd = AppTheme.spacing.small,
                            bottomStart = 0.dp
                        )
                    )
                    .testTag("$photo photo"),
                contentScale = ContentScale.Crop
            )
            wrongMark(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    private fun photoTipCard(
        photoRight: Int,
        photoWrong: Int,
        label: String,
        onPhotoClick: (position: Int, photos: List<LearnMorePhoto>) -> Unit
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.spacing.large, vertical = 0.dp)
        ) {
            Card(
                elevation = AppTheme.sizes.card.elevation,
                shape = MaterialTheme.shapes.small
            ) {
                // The row has a fixed height from the theme sizes, and clipToBounds keeps the
                // cropped images and badges inside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.sizes.photo.height)
                        .clipToBounds()
                ) {
                    // Both photos use weight(1f), so each takes half the row width. Both click
                    // handlers build the same list, and only the first argument differs. With ids
                    // 10 and 20, tapping the bad photo calls onPhotoClick(20, [(10, true), (20,
                    // false)]). The value passed as position is a resource id, not an index.
                    photoSampleRight(
                        photo = photoRight,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                onPhotoClick(
                                    photoRight,
                                    listOf(LearnMorePhoto(photoRight, true), LearnMorePhoto(photoWrong, false))
                                )
                            }
                    )
                    photoSampleWrong(
                        photo = photoWrong,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                onPhotoClick(
                                    photoWrong,
                                    listOf(LearnMorePhoto(photoRight, true), LearnMorePhoto(photoWrong, false))
                                )
                            }
                    )
                }
            }
            // The label's tag uses its hashCode, so two tips with identical label text produce the
            // same tag.
            Text(
                text = label,
                style = appTypography.body,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = AppTheme.spacing.extraSmall,
                        end = 0.dp,
                        bottom = AppTheme.spacing.huge
                    )
                    .align(Alignment.CenterHorizontally)
                    .testTag("${label.hashCode()} label")
            )
        }
    }

    @Composable
    private fun photoTips(
        tips: List<PhotoTip>,
        onPhotoClick: (position: Int, photos: List<LearnMorePhoto>) -> Unit
    ) {
        Column(modifier = Modifier.background(Color.White)) {
            // Cards are emitted in list order, one per tip. An empty list leaves an empty white
            // column.
            tips.map { tip ->
                photoTipCard(
                    photoRight = tip.photoRight,
                    photoWrong = tip.photoWrong,
                    label = tip.label,
                    onPhotoClick = onPhotoClick,
                )
            }
        }
    }

    @Composable
    fun tipsSection(
        photoTips: List<PhotoTip>,
        onPhotoClick: (position: Int, photos: List<LearnMorePhoto>) -> Unit
    ) {
        // The header and the list are emitted with no wrapping container, so the caller's layout
        // decides how they are arranged.
        LearnMoreComposables.SectionHeader(stringResource(R.string.learn_more_tips_for_improving_accuracy_header))
        // The lambda forwards both arguments unchanged to the caller's callback.
        photoTips(tips = photoTips, onPhotoClick = { position, photos -> onPhotoClick(position, photos) })
    }

}
