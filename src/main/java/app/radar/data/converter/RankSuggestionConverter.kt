package app.radar.data.converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RankSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import component.util.emptyString

/**
 * Maps a radar suggestion to a rank suggestion; a missing rank counts as 0.
 */
class RankSuggestionConverter : (SuggestionDTO) -> RankSuggestion {
    override fun invoke(value: SuggestionDTO): RankSuggestion =
        RankSuggestion(
            localName = value.localName ?: String.emptyString(),
            latinName = value.latinName,
            imageUrl = value.imageUrl,
            eppoCode = value.eppoCode,
            // Unrecognised type names fall back to UNKNOWN
            type = runCatching { RecognitionSuggestionType.valueOf(value.type) }.getOrNull()
                ?: RecognitionSuggestionType.UNKNOWN,
            relevant = value.relevant,
            rank = value.rank ?: 0
        )
}
