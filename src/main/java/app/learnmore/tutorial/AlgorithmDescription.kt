/*
 * Renders a list of text points, each preceded by a round check mark, on a light gray background.
 * DescriptionPointsList is the only public entry: it stacks the items in a Column and ends with x4
 * spacing. ComponentDescriptionItem builds one row, and Checkpoint draws the mark. All sizes come
 * from the AppThemeValues paddings, so the spacing follows the theme rather than fixed dp values.
 */
package app.learnmore.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.appearance.theme.XarvioPalette as AppPalette
import app.appearance.theme.AppThemeValues
import app.appearance.theme.AppTypography

object AlgorithmDescription {

    @Composable
    fun DescriptionPointsList(descriptionPoints: List<String>) {
        Column(
            modifier = Modifier
                .background(color = AppPalette.lightGray)
        ) {
            // map is used only to emit one item per string; the list it returns is discarded. An
            // empty list shows just the background and the trailing spacer.
            descriptionPoints.map { descriptionPoint ->
                ComponentDescriptionItem(description = descriptionPoint)
            }
            Spacer(modifier = Modifier.height(AppThemeValues.paddings.x4))
        }
    }

    @Composable
    private fun ComponentDescriptionItem(
        description: String
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AppThemeValues.paddings.x,
                    vertical = AppThemeValues.paddings.x4
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // Because the row aligns its children to the top, only this top padding offsets the
            // mark from the text's top edge; the other sides stay zero, so with multi-line text
            // the mark stays beside the first line.
            Box(
                modifier = Modifier
                    .padding(
                        top = AppThemeValues.paddings.x1_5,
                        end = 0.dp,
                        bottom = 0.dp,
                        start = 0.dp
                        )
            ) {
                Checkpoint()
            }
            Spacer(modifier = Modifier.width(AppThemeValues.paddings.x2))
            // The test tag is the text's hashCode followed by " description"; for example, a hash
            // of 42 gives "42 description". Points with identical text get identical tags.
            Text(
                modifier = Modifier
                    .testTag(description.hashCode().toString() + " description"),
                text = description,
                style = AppTypography.typography.body
            )
        }
    }

    // Round check mark shown in front of each description point
    @Composable
    private fun Checkpoint() {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(AppThemeValues.paddings.x4)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // The icon sits inside a black circle x4 wide, is inset by x0_5 on every side and is
            // tinted white. Its contentDescription is null, so accessibility services skip it.
            Icon(
                modifier = Modifier
                    .padding(AppThemeValues.paddings.x0_5),
                imageVector = Icons.Rounded.CheckCircle,
                tint = Color.White,
                contentDescription = null,
            )
        }
    }
}
