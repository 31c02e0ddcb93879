package com.jalnenor.scoutingapp.db.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Codes whose poiRecommendationId matches this id; no matches gives an empty list.
 */
data class RecommendationWithEppoCodes(
    @Embedded
    val recommendation: RecommendationEntity,

    @Relation(parentColumn = "id", entityColumn = "poiRecommendationId")
    val eppoCodes: List<RecommendationEppoCodeEntity> = arrayListOf()
)
