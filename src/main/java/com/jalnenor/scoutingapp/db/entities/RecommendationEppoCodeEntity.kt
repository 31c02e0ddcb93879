/*
 * Lists the target codes, each with a count, that belong to one recommendation; these rows are
 * deleted when the recommendation is.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import component.util.emptyString

/**
 * The composite unique index lets a targetEppoCode appear at most once per recommendation.
 */
@Entity(
    tableName = "poi_recommendation_eppo_code",
    foreignKeys = [
        ForeignKey(
            entity = RecommendationEntity::class,
            parentColumns = ["id"],
            childColumns = ["poiRecommendationId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("poiRecommendationId", "targetEppoCode", unique = true)
    ]
)
/**
 * count has no default and must always be passed.
 */
data class RecommendationEppoCodeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val poiRecommendationId: Long = 0,
    val targetEppoCode: String = String.emptyString(),
    val count: Int,
)
