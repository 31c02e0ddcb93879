/*
 * Links a recommendation to its group ids; the links are removed together with the recommendation.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite primary key stores each recommendation and group pairing once, so a duplicate
 * insert conflicts.
 */
@Entity(
    tableName = "poi_recommendation_group",
    primaryKeys = ["poiRecommendationId", "groupId"],
    foreignKeys = [
        ForeignKey(
            entity = RecommendationEntity::class,
            parentColumns = ["id"],
            childColumns = ["poiRecommendationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
data class RecommendationGroupEntity(
    val poiRecommendationId: Long = 0,
    val groupId: Int = 0,
)
