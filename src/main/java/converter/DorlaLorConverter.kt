/*
 * Builds a DorlaLor point of interest from a PointOfInterestDTO: the uuid is copied, the creation
 * time is parsed from its string, and each suggestion is mapped in order through the injected
 * per-item converter. No crop codes are carried over.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion

class DorlaLorConverter(
    private val suggestionConverter: (SuggestionDTO) -> ProbabilitySuggestion
) : (PointOfInterestDTO) -> PointOfInterest.DorlaLor {

    /**
     * An unparseable creationDate yields 0L.
     */
    override fun invoke(value: PointOfInterestDTO): PointOfInterest.DorlaLor =
        PointOfInterest.DorlaLor(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            suggestions = value.suggestions.map(suggestionConverter)
        )
}
