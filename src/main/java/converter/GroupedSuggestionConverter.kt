/*
 * Turns a flat list of SuggestionDTOs into groups keyed by groupId, converting each item with the
 * injected converter and giving every group the same representative-selection strategy.
 */
package converter

import com.jalnenor.scoutingapp.usecase.radar.data.poi.model.SuggestionDTO
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.GroupedSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IGroupedSuggestionRepSelectionStrategy
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.IRecognitionSuggestion

class GroupedSuggestionConverter<T>(
    private val suggestionConverter: (SuggestionDTO) -> T,
    private val groupRepresentativeSelectionStrategy: IGroupedSuggestionRepSelectionStrategy<T>
) : (List<SuggestionDTO>) -> List<GroupedSuggestion<T>>
    where T : IRecognitionSuggestion, T : Comparable<T> {

    /**
     * groupBy keeps groups in order of first appearance and items in input order. Example:
     * groupIds [a, b, a] give group a with the first and third converted items, then group b with
     * the second; empty input gives an empty list.
     */
    override fun invoke(value: List<SuggestionDTO>): List<GroupedSuggestion<T>> {
        val converter = suggestionConverter
        val strategy = groupRepresentativeSelectionStrategy

        return value
            .groupBy({ it.groupId }, { suggestion -> converter.invoke(suggestion) })
            .map { groupEntry ->
                GroupedSuggestion(
                    groupId = groupEntry.key,
                    representativeSelectionStrategy = strategy,
                    suggestions = groupEntry.value
                )
            }
    }
}
