/*
 * Builds the preview title: on success a pluralized leaf damage count, and a fixed resource string
 * when there are no results.
 */
package app.results.preview2

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewStateTextMapper
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import kotlin.math.roundToInt

class TitleProvider(override val resourceProvider: ResourceProvider) : AbstractPoiPreviewStateTextMapper() {

    override fun successText(poiPreview: PoiPreview): String {
        // Sums every description value across all recognitions, counting a null value as 0.0.
        val damageSum = poiPreview.recognitions
            .flatMap { it.descriptions }.sumByDouble { it.value ?: 0.0 }
        // Rounds half up, so 0.5 plus 2.0 gives 3; the count both picks the plural form and fills
        // the placeholder.
        val leafCount = damageSum.roundToInt()

        return resourceProvider.getFormattedQuantityString(
            R.plurals.poi_preview_success_leaf_damage,
            leafCount,
            leafCount
        )
    }

    override fun noResultsText(poiPreview: PoiPreview): String =
        resourceProvider.getString(R.string.poi_preview_error_no_results_leaf_damage)
}
