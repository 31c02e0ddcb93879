/*
 * Draws one entry of the subdivision list as an extension on SelectSubdivisionScreen, so it can be
 * called within that object's scope. The whole row is the tap target and forwards taps to
 * data.onClick. The name is shown on the left, and a check mark appears on the right only while
 * data.selected is true.
 */
package app.selectcountry

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.appearance.theme.ThemeValues
import app.appearance.theme.typography
import component.util.EMPTY
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountrySubdivisionViewData

@Composable
fun SelectSubdivisionScreen.SubdivisionItem(data: CountrySubdivisionViewData) {
    // Modifier order matters here: background comes before clickable so the ripple draws above the
    // white fill, and padding comes last so the click area includes the padding.
    Row(
        modifier = Modifier
            .background(Color.White)
            .clickable(onClick = data::onClick)
            .focusable()
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .padding(ThemeValues.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the name take whatever width the icon leaves, and it is kept to one line
        // with an ellipsis so a long name never pushes the check mark out.
        BasicText(
            text = data.name,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            style = typography.listItem,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (data.selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = String.EMPTY,
                modifier = Modifier,
                tint = ThemeValues.colors.primary
            )
        }
    }
}
