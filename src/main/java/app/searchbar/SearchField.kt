/*
 * Lays out a search bar row with an optional leading icon, a text field and an optional
 * placeholder that sits over the text field. The measure policy finds each child by its layout id
 * rather than its order. It measures the icon first and takes the icon's width away from the width
 * given to the text field and placeholder. The row is then sized to fit its content, and every
 * child is centred vertically.
 */
package app.searchbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.max

/**
 * Default gap passed as spacing; the measure policy uses it to shrink the icon's height, not as a
 * horizontal gap.
 */
private val defaultSpacing: Dp = 8.dp
/**
 * Default start padding put inside the text field and placeholder boxes, so it is the gap between
 * icon and text.
 */
private val defaultPadding: Dp = 8.dp

/**
 * Layout for search bar
 * This layout contains:
 * - [textField] the actual text field
 * - [leadingIcon] optional icon on the left side of the text field
 * - [placeholder] optional content placed at the position of the text field
 */
@Composable
fun SearchField(
    textField : @Composable () -> Unit,
    placeholder : @Composable (() -> Unit)?,
    leadingIcon : @Composable (() -> Unit)?,
    horizontalPadding : Dp = defaultPadding,
    spacing : Dp = defaultSpacing
) {
    Layout(
        modifier = Modifier.padding(8.dp),
        measurePolicy = object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurableList: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Only the minimums are dropped, so the icon can be smaller than the row while
                // still keeping the parent's maximum size.
                val unconstrainedWidth = constraints.copy(minWidth = 0, minHeight = 0)

                // With 8.dp at a density of 2 this is 16px, so a 100px maximum height leaves the
                // icon 68px.
                val iconSize = spacing.roundToPx()

                var spacingSize = 0

                // The leading icon loses twice the spacing in height
                val leadingCompl = measurableList.find {
                    it.layoutId == "Leading"
                }?.measure(unconstrainedWidth.offset(vertical = -iconSize * 2))

                if (leadingCompl != null) {
                    spacingSize += leadingCompl.width
                }

                // The offset lowers both min and max width by the icon width, clamped at zero, so
                // the text field fills only the space left of the icon.
                val minusSpacing = constraints.copy(minHeight = 0).offset(horizontal = -spacingSize)

                // The text field box is always in content, so this lookup can't come up empty the
                // way the optional children can.
                val textFieldMeasurable = measurableList.first {
                    it.layoutId == "TextFieldId"
                }.measure(
                    minusSpacing
                )

                // The placeholder keeps the reduced maximum width but may be narrower than the
                // text field.
                val constraintsLessSpace = minusSpacing.copy(minWidth = 0)
                val placeholderMeasurable = measurableList.find {
                    it.layoutId == "Placeholder"
                }?.measure(
                    constraintsLessSpace
                )

                // With icon 40, text field 200, placeholder 120 and minWidth 0, the width is 40 +
                // 200 = 240.
                val maxWidth = calculateWidth(
                    leadingCompl?.width ?: 0,
                    textFieldMeasurable.width,
                    placeholderMeasurable?.width ?: 0,
                    constraints
                )

                val maxHeight = calculateHeight(
                    leadingCompl?.height ?: 0,
                    textFieldMeasurable.height,
                    placeholderMeasurable?.height ?: 0,
                    constraints
                )

                return layout(maxWidth, maxHeight) {
                    // Align returns half the free space, so a 24px icon in a 48px row is placed at
                    // y = 12.
                    leadingCompl?.placeRelative(0, Alignment.CenterVertically.align(
                        leadingCompl.height,
                        maxHeight
                    ))
                    textFieldMeasurable.placeRelative(leadingCompl?.width ?: 0, Alignment.CenterVertically.align(
                        textFieldMeasurable.height,
                        maxHeight
                    ))
                    // The placeholder is placed last at the text field's x, so it draws on top of
                    // the field.
                    placeholderMeasurable?.placeRelative(
                       leadingCompl?.width ?: 0,
                        Alignment.CenterVertically.align(
                        placeholderMeasurable.height,
                        maxHeight
                    ) )
                }
            }
        },
        content = {
        leadingIcon?.let { lIcon ->
            Box(
                modifier = Modifier.layoutId("Leading"),
                contentAlignment = Alignment.CenterStart
            ) {
                lIcon()
            }
        }

        placeholder?.let { placeholderContent ->
            Box(
                modifier = Modifier.layoutId("Placeholder").padding(start = horizontalPadding)
            ) {
                placeholderContent()
            }
        }

        Box(
            modifier = Modifier.layoutId("TextFieldId").padding(start = horizontalPadding),
            propagateMinConstraints = true
        ) {
            textField()
        }
    })
}

/**
 * Height is the tallest child or the parent's minimum height, whichever is larger.
 */
private fun calculateHeight(
    leadingIconHeight: Int,
    textFieldHeight: Int,
    placeholderHeight: Int,
    constraints: Constraints
): Int = max(
    leadingIconHeight,
    max(max(textFieldHeight, placeholderHeight), constraints.minHeight)
)

/**
 * The icon adds width beside the field, while the placeholder overlaps the field, so only the
 * wider of those two counts.
 */
private fun calculateWidth(
    leadingIconWidth: Int,
    textFieldWidth: Int,
    placeholderWidth: Int,
    constraints: Constraints
): Int = max(
    leadingIconWidth + max(textFieldWidth, placeholderWidth),
    constraints.minWidth
)
