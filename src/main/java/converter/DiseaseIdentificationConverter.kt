/*
 * Builds a DiseaseIdentification point of interest from a PointOfInterestDTO, copying the uuid and
 * crop codes and converting each suggestion, in order, with the injected per-item converter.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion

class DiseaseIdentificationConverter(
    private val suggestionConverter: (SuggestionDTO) -> ProbabilitySuggestion
) : (PointOfInterestDTO) -> PointOfInterest.DiseaseIdentification {
    /**
     * creationDate is parsed as a Long, so non-numeric text such as "n/a" gives 0L instead of
     * throwing.
     */
    override fun invoke(value: PointOfInterestDTO): PointOfInterest.DiseaseIdentification =
        PointOfInterest.DiseaseIdentification(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            cropCodes = value.cropCodes,
            suggestions = value.suggestions.map(suggestionConverter)
        )
}
