/*
 * Groups recognition suggestions with a map from string keys to lists of group ids and a total
 * count held as text.
 */
package com.jalnenor.scoutingapp.usecase.poi.pestmonitoring.base.model

import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion

data class PestMonitoringRecognitionPayload(
    val items: List<RecognitionSuggestion>,
    val associatedGroupIds: Map<String, List<Long>>,
    val totalCount: String
)
