/*
 * Maps one SuggestionDTO to a CountSuggestion. Most fields are copied directly, and gaps are
 * filled: a null local name becomes String.emptyString(), a null count becomes 0, and a type name
 * that RecognitionSuggestionType.valueOf rejects becomes UNKNOWN.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.CountSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType
import component.util.emptyString

class CountSuggestionConverter : (SuggestionDTO) -> CountSuggestion {
    /**
     * For example, a DTO with a null count and a type string the enum does not define yields count
     * 0 and type UNKNOWN.
     */
    override fun invoke(value: SuggestionDTO): CountSuggestion =
        CountSuggestion(
            localName = value.localName ?: String.emptyString(),
            latinName = value.latinName,
            relevant = value.relevant,
            imageUrl = value.imageUrl,
            eppoCode = value.eppoCode,
            // Unrecognised type names fall back to UNKNOWN
            type = runCatching { RecognitionSuggestionType.valueOf(value.type) }.getOrNull()
                ?: RecognitionSuggestionType.UNKNOWN,
            count = value.count ?: 0
        )
}
