/*
 * Builds the results-map header string for a distance taken as kilometres: a unit containing "km"
 * after trimming and lowercasing gets the metric string, any other unit gets a converted mile
 * value.
 */
package app.results

import app.core.resources.ResourceProvider
import com.jalnenor.cs.scouting.R

class DistanceHeaderFormatter(
    private val resourceProvider: ResourceProvider
) {
    fun formatDistanceHeader(unit: String, distance: Int) = unit.trim().lowercase().let { unit ->
        if (unit.contains(other = "km")) {
            resourceProvider.getFormattedString(R.string.poi_results_map_header_metric, distance)
        } else {
            // The mile value is truncated by toInt, so 10 km gives (10 * 0.6214).toInt() = 6, and
            // 1 km gives 0.
            resourceProvider.getFormattedString(
                R.string.poi_results_map_header_imperial,
                (distance * kmToMileCoeff).toInt()
            )
        }
    }

    companion object {
        const val kmToMileCoeff = 0.6214
    }
}
