/*
 * Supplies the weed-search screen's resource IDs through NordeLorUi: strings, drawables and a
 * color. Each getter carries its resource-kind annotation, so Android lint can check how the IDs
 * are used.
 */
package app.weed.search

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.nordelor.NordeLorUi
import com.jalnenor.cs.scouting.R

class WeedSearchConfig : NordeLorUi {

    /**
     * maxTouchSize holds the weed-species app-bar title string resource, and minTouchSize below
     * holds a drawable. Both are used as their annotations state.
     */
    @get:StringRes
    override val maxTouchSize = R.string.identify_weed_species_appbar_title

    @get:DrawableRes
    override val minTouchSize = R.drawable.ic_close_purple

    @get:StringRes
    override val searchHintRes = R.string.search_custom_weed_search_hint

    @get:StringRes
    override val otherDiseaseButtonRes = R.string.search_custom_weed_other_weed_button

    @get:DrawableRes
    override val iconRes = R.drawable.ic_poi_weed

    @get:ColorRes
    override val colorRes = R.color.weed

    @get:StringRes
    override val emptyQueryMessageRes = R.string.search_custom_weed_empty_query_message

    @StringRes
    private val noResultsMessageRes = R.string.search_custom_weed_no_results_message

}
