/*
 * Rewrites the group ids of the suggestion group positions so that groups whose chosen suggestion
 * shares an eppoCode all point at the smallest such group id. Suggestions are bucketed by group
 * id, and one best suggestion is picked per bucket. Those picks are bucketed by eppoCode, and each
 * bucket's minimum group id is mapped back onto every position. The result is a copy, so this
 * instance is left unchanged.
 */
package com.jalnenor.scoutingapp.networking.dto

data class RecognitionWithResultsDTO(
    val imageURL: String?,
    val descriptions: List<RecognitionDescriptionDTO> = mutableListOf(),
    val suggestions: List<RecognitionSuggestionDTO> = mutableListOf(),
    val suggestionGroupPositions: List<SuggestionGroupDTO> = mutableListOf(),
    val statusCode: RecognitionResultStatusDTO,
    val imageResults: List<ImageResultDTO> = mutableListOf()
) {

    /**
     * Finds best suggestions by group id and sets their group id
     * to the smallest group id which has the same eppoCode.
     */
    fun groupSuggestionPositionsByEppoCode(): RecognitionWithResultsDTO {
        val groupIdToSuggestionMap = groupSuggestionsByGroupId()

        val bestSuggestions = extractBestSuggestions(groupIdToSuggestionMap)

        val bestSuggestionsByEppoCode = groupBestSuggestionsByEppoCode(bestSuggestions)

        val distinctSuggestions = distinctSuggestionsByMinGroupId(bestSuggestionsByEppoCode)

        val mapOfGroupIdWithBestSuggestion = associateGroupIdToBestSuggestionWithSameEppoCode(bestSuggestions, distinctSuggestions)

        val groupSuggestionPositions = reassignSuggestionGroupIds(mapOfGroupIdWithBestSuggestion)

        // Only suggestionGroupPositions changes; the suggestions list keeps its original group
        // ids.
        return this.copy(suggestionGroupPositions = groupSuggestionPositions)
    }

    /**
     * Finds min group id from same eppocodes.
     */
    private fun distinctSuggestionsByMinGroupId(bestSuggestionsByEppoCode: Map<String?, List<RecognitionSuggestionDTO>>) =
        bestSuggestionsByEppoCode.mapValues { entry ->
            val suggestions = entry.value
            // Keeps the pick with the lowest group id per eppoCode; for example, groups 4 and 2
            // both choosing eppoCode X yield the group 2 suggestion for X.
            suggestions.minByOrNull { it.groupId } ?: suggestions.first()
        }

    /**
     * Keys are group ids widened to Long to match the position group ids; each key occurs once
     * because there is one best suggestion per group id.
     */
    private fun associateGroupIdToBestSuggestionWithSameEppoCode(
        bestSuggestions: List<RecognitionSuggestionDTO>,
        distinctSuggestions: Map<String?, RecognitionSuggestionDTO?>
    ) = bestSuggestions.associateBy({ it.groupId.toLong() }, { distinctSuggestions[it.eppoCode] })

    private fun groupBestSuggestionsByEppoCode(bestSuggestions: List<RecognitionSuggestionDTO>) =
        bestSuggestions.groupBy { it.eppoCode }

    private fun groupSuggestionsByGroupId() = suggestions.groupBy { it.groupId }

    private fun extractBestSuggestions(groupIdToSuggestionMap: Map<Int, List<RecognitionSuggestionDTO>>) =
        groupIdToSuggestionMap.map { entry ->
            val suggestions = entry.value
            // A selected suggestion wins; otherwise the highest probability wins, and a null
            // probability counts as -1.0, so it loses to any non-negative value.
            suggestions.find { it.selected } ?: (
                    suggestions.maxByOrNull { it.probability ?: -1.0 } ?: suggestions.first()
                    )
        }

    /**
     * With groups 4 and 2 both mapped to X, a position with group 4 becomes group 2, and a
     * position whose group id has no entry gets a null group id.
     */
    private fun reassignSuggestionGroupIds(mapOfGroupIdWithBestSuggestion: Map<Long, RecognitionSuggestionDTO?>) =
        suggestionGroupPositions.map { it.copy(groupId = mapOfGroupIdWithBestSuggestion[it.groupId]?.groupId?.toLong()) }
}
