/*
 * Produces the preview text for an emergence-analysis point of interest by searching the
 * descriptions of every recognition. It first looks for a crops-per-square-meter value, scales it
 * by the user's plant-density factor and words it with an imperial or metric string. Failing that,
 * it looks for an average-crops-per-image value. If neither key is present, it falls back to the
 * fixed no-results string. Each number is formatted by a new formatter taken from the injected
 * factory.
 */
package poi.preview

import app.core.resources.ResourceProvider
import app.emergence.DecimalValueFormatterWrapper
import app.poi.AbstractPoiPreviewStateTextMapper
import app.repository.UserSettings
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.usecase.results.model.PoiPreview

class EmergenceDescriptionProvider internal constructor(
  override val resourceProvider: ResourceProvider,
  private val userSettingsRepository: UserSettings,
  private val valueFormatterFactory: DecimalValueFormatterWrapper.Factory,
) : AbstractPoiPreviewStateTextMapper() {
  override fun successText(poiPreview: PoiPreview): String {
    // The first text that is not null wins, so a density value hides the per-image average even
    // when both are present.
    return findCropsPerSquareMeter(poiPreview)
      ?: findAverageCropsPerImage(poiPreview)
      ?: noResultsText(poiPreview)
  }

  override fun noResultsText(poiPreview: PoiPreview): String {
    return resourceProvider.getString(R.string.poi_preview_error_no_results_emergence_analysis)
  }

  private fun applyPlantsDensityFactor(value: Double): Double {
    val conversionFactor = userSettingsRepository.measureUnits.plantsDensity.factor
    // For example, a stored 10.0 with a factor of 0.5 becomes 5.0 before formatting. The factor is
    // read on every call, so a change to the settings applies to the next preview.
    return conversionFactor * value
  }

  private fun findCropsPerSquareMeter(poiPreview: PoiPreview): String? {
    val allDescriptions = mutableListOf<RecognitionDescription>()
    poiPreview.recognitions.forEach { allDescriptions.addAll(it.descriptions) }
    // find takes the first description with a matching key, going through recognitions in order
    // and then through each one's descriptions.
    val emergenceAnalysisValue = allDescriptions.find { it.key == "cropsNumberPerSquareMeter" }?.value
    val convertedValue = emergenceAnalysisValue?.toDouble()?.let { applyPlantsDensityFactor(it) }
    val cropsPerSquareMeter = convertedValue?.let {
      valueFormatterFactory.create().format(it)
    }
    return cropsPerSquareMeter?.formatPlantsDensity()
  }

  private fun findAverageCropsPerImage(poiPreview: PoiPreview): String? {
    val allDescriptions = mutableListOf<RecognitionDescription>()
    poiPreview.recognitions.forEach { allDescriptions.addAll(it.descriptions) }
    val emergenceAnalysisValue = allDescriptions.find { it.key == "averageCropsPerImage" }?.value
    val averageCropsPerImage = emergenceAnalysisValue?.toDouble()?.let {
      valueFormatterFactory.create().format(it)
    }
    return averageCropsPerImage?.formatEmergenceAnalysis()
  }

  private fun String.formatPlantsDensity(): String {
    // The unit is chosen by a substring test on the density unit label: any unit containing ft2
    // selects the imperial string, and every other unit selects the metric one.
    val isImperialUnit = userSettingsRepository.measureUnits.plantsDensity.unit.contains("ft2")
    val resource = if (isImperialUnit) R.string.poi_preview_success_emergence_analysis_imperial else R.string.poi_preview_success_emergence_analysis_metric
    return resourceProvider.getFormattedString(resource, this)
  }

  private fun String.formatEmergenceAnalysis(): String {
    return resourceProvider.getFormattedString(R.string.poi_preview_success_emergence_analysis, this)
  }
}
