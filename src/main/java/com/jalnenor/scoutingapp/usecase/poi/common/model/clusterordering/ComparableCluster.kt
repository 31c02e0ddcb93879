package com.jalnenor.scoutingapp.usecase.poi.common.model.clusterordering

import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.Level
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

/**
 * Sort keys for SyteLixClusterOrderingStrategy; level must be Comparable, since it is compared
 * directly.
 */
interface ComparableCluster {
    val selected: Boolean
    val latinName: String?
    val localName: String?

    val level: Level
    val type: RecognitionSuggestionType
    val clusterSize: Int
}
