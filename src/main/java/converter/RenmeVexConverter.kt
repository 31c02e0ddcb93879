/*
 * Builds a RenmeVex point of interest from a PointOfInterestDTO. It keeps the uuid and crop codes,
 * parses creationDate to milliseconds (0L when it is not a number) and maps each suggestion, in
 * order, to a CountSuggestion through the injected converter.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion

class RenmeVexConverter(
    private val suggestionConverter: (SuggestionDTO) -> CountSuggestion
) : (PointOfInterestDTO) -> PointOfInterest.RenmeVex {
    override fun invoke(value: PointOfInterestDTO): PointOfInterest.RenmeVex =
        PointOfInterest.RenmeVex(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            cropCodes = value.cropCodes,
            suggestions = value.suggestions.map(suggestionConverter)
        )
}
