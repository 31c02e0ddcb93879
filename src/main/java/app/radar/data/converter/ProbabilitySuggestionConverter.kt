package app.radar.data.converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.ProbabilitySuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import component.util.emptyString

/**
 * Maps a radar suggestion to a probability suggestion; a missing rank or probability counts as 0.
 */
class ProbabilitySuggestionConverter : (SuggestionDTO) -> ProbabilitySuggestion {
    override fun invoke(value: SuggestionDTO): ProbabilitySuggestion =
        ProbabilitySuggestion(
            localName = value.localName ?: String.emptyString(),
            latinName = value.latinName,
            imageUrl = value.imageUrl,
            eppoCode = value.eppoCode,
            // Unrecognised type names fall back to UNKNOWN
            type = runCatching { RecognitionSuggestionType.valueOf(value.type) }.getOrNull()
                ?: RecognitionSuggestionType.UNKNOWN,
            selected = value.selected,
            rank = value.rank ?: 0,
            probability = value.probability ?: 0.0
        )
}
