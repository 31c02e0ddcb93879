/*
 * Builds a WhiteCloth point of interest from a PointOfInterestDTO: the uuid is copied,
 * creationDate is parsed to milliseconds with 0L for non-numeric text, and the full suggestion
 * list goes to the injected converter, which returns it as grouped RankSuggestions. Crop codes are
 * not carried over.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion

class WhiteClothConverter(
    private val suggestionConverter: (List<SuggestionDTO>) -> List<GroupedSuggestion<RankSuggestion>>
) : (PointOfInterestDTO) -> PointOfInterest.WhiteCloth {

    override fun invoke(value: PointOfInterestDTO): PointOfInterest.WhiteCloth =
        PointOfInterest.WhiteCloth(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            suggestions = suggestionConverter(value.suggestions)
        )
}
