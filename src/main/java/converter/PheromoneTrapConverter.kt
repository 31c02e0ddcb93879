/*
 * Builds a PheromoneTrap point of interest from a PointOfInterestDTO. It copies the uuid, parses
 * creationDate to milliseconds with 0L on failure, and hands the whole suggestion list to the
 * injected list converter, where grouping and rank conversion happen; no crop codes are carried
 * over.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion

class PheromoneTrapConverter(
    private val suggestionConverter: (List<SuggestionDTO>) -> List<GroupedSuggestion<RankSuggestion>>
) : (PointOfInterestDTO) -> PointOfInterest.PheromoneTrap {

    override fun invoke(value: PointOfInterestDTO): PointOfInterest.PheromoneTrap =
        PointOfInterest.PheromoneTrap(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            suggestions = suggestionConverter(value.suggestions)
        )
}
