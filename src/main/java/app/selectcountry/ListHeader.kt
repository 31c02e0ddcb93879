/*
 * Renders a single-line section header in the secondary text colour, start-aligned and vertically
 * centred in a box at least 50dp tall. The caller's modifier is applied to the text, not to the
 * box.
 */
package app.selectcountry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.AppTheme
import app.theme.Typography

@Composable
fun SelectCountryScreen.ListHeader(
    text: String,
    modifier: Modifier = Modifier
) {
    // With a minimum of 50dp and no maximum, the box can grow with larger text sizes but never
    // shrinks below the header height.
    Box(
        modifier = Modifier
            .heightIn(
                min = 50.dp,
                max = Dp.Infinity
            )
    ) {
        // The caller's modifier is chained last, after padding and alignment, so a test tag or
        // other modifier passed in wraps only the text inside its padding.
        BasicText(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.default,
                    vertical = AppTheme.spacing.small
                )
                .align(Alignment.CenterStart)
                .then(modifier),
            style = Typography.bodyLarge.copy(
                color = AppColors.text.secondary,
                textAlign = TextAlign.Start
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
