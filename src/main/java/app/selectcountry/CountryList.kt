/*
 * Builds the scrolling country list. When detectedOnly is true and some item is detected, a
 * "detected" header and that country's row come first, followed by an "all countries" header. The
 * full list then follows, each row with a divider under it. The detected copy gets a ":detected"
 * key suffix so it does not clash with the same country's key further down.
 */
package app.selectcountry

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import androidx.compose.material.Divider

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.model.CountryViewData

@Composable
fun SelectCountryScreen.CountryList(
    items: List<CountryViewData>,
    detectedOnly: Boolean
) {
    LazyColumn {
        if(detectedOnly) {
            // Only the first detected item is shown; if no item is detected, the whole detected
            // section is left out.
            items.firstOrNull { item -> item.detected }?.let { detectedItem ->
                item(
                    key = "detected_header"
                ) {
                    ListHeader(
                        text = stringResource(id = R.string.country_selection_scene_header_country_detected),
                        modifier = Modifier
                            .testTag("detected_header")
                    )
                }

                item(
                    key = "${detectedItem.key}:detected"
                ) {
                    CountryItem(
                        data = detectedItem
                    )
                }
            }
        }

        // The all-countries header goes in just before index 0, so an empty list gets no header.
        // It still appears when detectedOnly is true but nothing was detected.
        items.forEachIndexed { index, item ->
            if(index == 0 && detectedOnly) {
                item(
                    key = "all_countries_header"
                ) {
                    ListHeader(
                        text = stringResource(id = R.string.country_selection_scene_header_all_countries),
                        modifier = Modifier
                            .testTag("all_countries_header")
                    )
                }
            }

            // LazyColumn keys must be unique, so every country key in items has to be distinct.
            item(
                key = item.key
            ) {
                CountryItem(
                    data = item
                )

                // The divider sits inside the row's item, so it scrolls and animates with that
                // row; the detected copy above has none.
                Divider()
            }
        }
    }
}
