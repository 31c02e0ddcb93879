package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.PointOfInterestDTO
import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion

class SyteLixIdentificationConverter(
    private val suggestionConverter: (List<SuggestionDTO>) -> List<GroupedSuggestion<ProbabilitySuggestion>>
) : (PointOfInterestDTO) -> PointOfInterest {

    /**
     * The whole suggestion list goes to the injected converter, which decides the grouping. The
     * return type narrows the declared PointOfInterest to SyteLixIdentification.
     */
    override fun invoke(value: PointOfInterestDTO): PointOfInterest.SyteLixIdentification =
        PointOfInterest.SyteLixIdentification(
            uuid = value.publicUuid,
            createdOnMs = value.creationDate.toLongOrNull() ?: 0L,
            suggestions = suggestionConverter(value.suggestions)
        )
}
