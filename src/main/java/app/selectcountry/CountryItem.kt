/*
 * Draws one tappable country row for the selection screen, on a white background and at least 64dp
 * tall. The row shows the country's icon cropped to a 32dp circle, then its name on one line, and
 * a primary-tinted checkmark only when the country is selected. Tapping anywhere in the row calls
 * the data's own onClick. The row's test tag comes from countryTag, so tests can find a country by
 * its key and tell whether it is the detected one.
 */
package app.selectcountry

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import component.util.EMPTY
import app.theme.AppTheme
import app.theme.Typography

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData

@Composable
fun SelectCountryScreen.CountryItem(
    data: CountryViewData
) {
    // Order matters: background and clickable come before padding, so the white fill and the tap
    // target cover the padded area too. heightIn sets only a minimum, so a taller row is still
    // allowed.
    Row(
        modifier = Modifier
            .background(
                color = Color.White
            )
            .clickable(
                onClick = data::onClick
            )
            .focusable()
            .heightIn(
                min = 64.dp
            )
            .fillMaxWidth()
            .padding(
                all = AppTheme.spacing.default
            )
            .testTag(countryTag(data)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scales the icon to fill its 32dp box, and the CircleShape clip then cuts that box
        // to a circle, so icons of any aspect ratio come out as equal discs.
        Image(
            painter = painterResource(id = data.iconResourceId),
            contentDescription = String.EMPTY,
            modifier = Modifier
                .size(
                    32.dp
                )
                .clip(CircleShape)
                .testTag("country_image"),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // A weight of 1f gives the name all the width left over after the icon, so the checkmark
        // stays at the end. A long name is cut with an ellipsis instead of wrapping.
        BasicText(
            text = data.name,
            modifier = Modifier
                .weight(
                    weight = 1f
                )
                .padding(
                    horizontal = 8.dp
                )
                .testTag("country_name"),
            style = Typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // When the country is not selected no icon is drawn, and the weighted name simply fills
        // the space up to the end padding.
        if(data.selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = String.EMPTY,
                modifier = Modifier
                    .testTag("country_selection"),
                tint = AppTheme.colors.primary
            )
        }
    }
}

/**
 * The tag is made from the key plus a suffix for detected entries. For example, key "de" gives
 * "country_de", or "country_de_detected" when data.detected is true.
 */
private fun countryTag(data: CountryViewData): String {
    return buildString {
        append("country_")
        append(data.key)

        if(data.detected) {
            append("_detected")
        }
    }
}
