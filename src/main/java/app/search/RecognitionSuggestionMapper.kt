package app.search

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import recognition.ProbabilityRecognition

/**
 * Maps a RecognitionSuggestion to a ProbabilityRecognition.
 */
class RecognitionSuggestionMapper() {
    /**
     * Returns two strings. The first is intended as the local weed name, the second as the
     * latin weed name. Without an EPPO code the given other result title is used.
     */
    private fun resolveNames (
        recSuggestion: RecognitionSuggestion,
        otherResultTitle: String
    ) = if (recSuggestion.eppoCode.isNullOrBlank()) {
        Pair(otherResultTitle, "")
    } else {
        // A suggestion with an EPPO code keeps its own names
        Pair<String?, String?>(recSuggestion.localName, recSuggestion.latinName)
    }

    /**
     * The EPPO code is passed on unchanged, even when it is blank and the names were replaced.
     */
    fun mapSuggestion(
            suggestion: RecognitionSuggestion,
            otherResultTitle: String
    ): ProbabilityRecognition {
        val (localName, latinName) = resolveNames(suggestion, otherResultTitle)

        // A null rank maps to 0. A level matching no Level constant name exactly, case included,
        // maps to Level.UNKNOWN.
        return ProbabilityRecognition(
                suggestion.eppoCode,
                localName,
                latinName,
                suggestion.imageUrl,
                suggestion.groupId,
                suggestion.selected,
                suggestion.id,
                suggestion.rank?.toInt() ?: 0,
                suggestion.probability,
                suggestion.type,
                enumValues<Level>()
                        .find { it.name == suggestion.level } ?: Level.UNKNOWN)
    }
}
