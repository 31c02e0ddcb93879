package com.jalnenor.scoutingapp.db.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Codes whose recommendation_id matches this id; no matches gives an empty list.
 */
data class RecommendationWithEppoCodes(
    @Embedded
    val recommendation: RecommendationEntity,

    @Relation(parentColumn = "id", entityColumn = "recommendation_id")
    val eppoCodes: List<RecommendationEppoCodeEntity> = arrayListOf()
)
