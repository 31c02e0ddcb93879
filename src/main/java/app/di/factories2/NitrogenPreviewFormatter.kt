/*
 * Builds nitrogen status text for a POI preview: it searches every recognition's descriptions for
 * the first "nuptake" entry, converts that value to the user's chosen unit and fills a localized
 * success string, or returns the no-results string when the entry is absent.
 */
package app.di.factories2

import app.core.resources.ResourceProvider
import app.poi.AbstractPoiPreviewStateTextMapper
import app.repository.UserSettings
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview
import numbers.DamageStatistics

class NitrogenPreviewFormatter(
    override val resourceProvider: ResourceProvider,
    private val userSettingsRepository: UserSettings,
) : AbstractPoiPreviewStateTextMapper() {

    override fun successText(poiPreview: PoiPreview): String {
        val descriptions = poiPreview.recognitions.flatMap { it.descriptions }
        val nUptake = descriptions.find { it.key == "nuptake" }?.value ?: return noResultsText(poiPreview)
        return formatSuccess(formatNitrogenUptake(nUptake.toDouble()))
    }

    override fun noResultsText(poiPreview: PoiPreview): String {
        return resourceProvider.getString(R.string.poi_preview_error_no_results_nitrogen_status)
    }

    private fun formatSuccess(formattedValue: String): String {
        return resourceProvider.getFormattedString(
            R.string.poi_preview_success_nitrogen_status, formattedValue,
        )
    }

    private fun formatNitrogenUptake(nUptake: Double): String {
        val nitrogenUptake = userSettingsRepository.measureUnits.nitrogenUptake
        // The raw uptake is multiplied by the unit's factor before formatting, so a factor of 2
        // and a value of 10 give DamageStatistics.format(20.0) followed by the unit label.
        return "${DamageStatistics.format(nitrogenUptake.factor * nUptake)} ${nitrogenUptake.unit}"
    }
}
