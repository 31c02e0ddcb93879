/*
 * Turns an emergence-analysis point of interest into at most one display row for its detail list.
 * The per-area measurement, when present, is re-expressed in the user's plant-density unit and
 * takes precedence over the per-image one. Its label follows the unit name, and its value is
 * scaled by the unit factor and formatted by a freshly created decimal formatter.
 */
package di.factories

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.Measurement
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem

import app.core.resources.ResourceProvider
import app.emergence.DecimalValueFormatterWrapper
import app.poi.cell.PhotoPosition
import app.repository.UserSettings
import component.util.emptyString

class EmergenceAnalysisSubItemBuilder(
    private val resourceProvider: ResourceProvider,
    private val userSettingsRepository: UserSettings,
    private val valueFormatterFactory: DecimalValueFormatterWrapper.Factory
) :
    BaseSubItemFactory<PointOfInterest.EmergenceAnalysis>() {

    /**
     * Picks the imperial label only when the unit name contains "ft2"; any other unit name gets
     * the metric label.
     */
    private fun formatCropsPerSqMeterLabel(measurement: Measurement<Double>) =
        if (measurement.unit.unit.contains("ft2")) {
            resourceProvider.getString(R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_imperial)
        } else {
            resourceProvider.getString(R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_square_meter_metric)
        }

    /**
     * Empty when both measurements are null; otherwise exactly one item with id "<uuid>_0" and the
     * first suggestion's image, or an empty URL when there are no suggestions.
     */
    fun buildSubItems(poi: PointOfInterest.EmergenceAnalysis): List<PoiSubItem> = if (poi.averageCropsPerSqMeter == null && poi.averageCropsPerImage == null) {
        emptyList()
    } else {
        val poiId = poi.uuid
        val adjustedSqMeterItem = poi.averageCropsPerSqMeter?.adjustToPlantsDensity()
        val label = adjustedSqMeterItem?.let { formatCropsPerSqMeterLabel(it) }
            ?: resourceProvider.getString(R.string.scene_emergence_analysis_status_attribute_name_average_crops_per_image_metric_imperial)
        // Without a per-area value the per-image value is shown instead
        val measurement = adjustedSqMeterItem ?: poi.averageCropsPerImage!!
        // The displayed number is the raw value times the unit factor, e.g. raw 2.0 with factor
        // 0.5 gives 1.0 before formatting.
        val value = measurement.rawValue * measurement.unit.factor
        val valueFormatter = valueFormatterFactory.create()
        val valueText = valueFormatter.format(value)
        listOf(
            PoiSubItem(
                id = "${poiId}_0",
                thumbnailUrl = poi.suggestions.firstOrNull()?.imageUrl.orEmpty(),
                title = label,
                subtitle = String.emptyString(),
                value = valueText,

                personalized = false,
                positionInCollection = PhotoPosition.Solitary(0),
                pointOfInterest = poi
            )
        )
    }

    /**
     * Keeps the raw value but swaps in the plant-density unit from user settings, so the factor
     * applied later comes from that setting.
     */
    private fun Measurement<Double>.adjustToPlantsDensity() = copy(unit = userSettingsRepository.measureUnits.plantsDensity)
}
