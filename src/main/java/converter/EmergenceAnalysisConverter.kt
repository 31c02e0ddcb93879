/*
 * Builds an EmergenceAnalysis from a PointOfInterestDTO, converting suggestions item by item and
 * pulling two optional measurements out of the DTO's key/value description list. Each measurement
 * is looked up by a fixed key through findMeasurement, so a description missing from the list
 * leaves that field null.
 */
package converter

import com.jalnenor.scoutingapp.core.model.MeasureUnit
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.DescriptionDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.Measurement
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion

class EmergenceAnalysisConverter(
    private val suggestionConverter: (SuggestionDTO) -> ProbabilitySuggestion
) : (PointOfInterestDTO) -> PointOfInterest.EmergenceAnalysis {

    companion object {
        private const val AVG_CROP_PER_IMAGE = "averageCropsPerImage"
        private const val CROP_NUMBER_PER_SQUARE_METER = "cropsNumberPerSquareMeter"
    }

    /**
     * Only the first description with a matching key counts, and later duplicates are ignored. Its
     * value is parsed to Double, with 0.0 on failure, and a null unit becomes MeasureUnit.EMPTY,
     * otherwise MeasureUnit(unit, 1f). Example: value "3.5" with a null unit gives
     * Measurement(3.5, MeasureUnit.EMPTY).
     */
    private fun findMeasurement(key: String, descriptions: List<DescriptionDTO>): Measurement<Double>? {
        return descriptions.firstOrNull { description -> description.key == key }?.let { description ->
            val value = description.value.toDoubleOrNull() ?: 0.0

            val unit = description.unit?.let { MeasureUnit(it, 1f) } ?: MeasureUnit.EMPTY

            Measurement(value, unit)
        }
    }

    override fun invoke(value: PointOfInterestDTO): PointOfInterest.EmergenceAnalysis =
        PointOfInterest.EmergenceAnalysis(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            cropCodes = value.cropCodes,
            suggestions = value.suggestions.map(suggestionConverter),
            averageCropsPerImage = findMeasurement(AVG_CROP_PER_IMAGE, value.descriptions),
            averageCropsPerSqMeter = findMeasurement(CROP_NUMBER_PER_SQUARE_METER, value.descriptions)
        )
}
