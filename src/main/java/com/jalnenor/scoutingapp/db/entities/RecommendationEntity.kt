/*
 * Stores a provider's recommendation attached to one PhotoBucket row, referenced here as poiId,
 * and deletes it when that row is deleted.
 */
package com.jalnenor.scoutingapp.db.entities

import java.time.Instant

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import component.util.emptyString

/**
 * The unique index on poiId allows at most one recommendation per PhotoBucket; inserting a second
 * row for the same poiId breaks the constraint.
 */
@Entity(
    tableName = "poi_recommendation",
    foreignKeys = [
        ForeignKey(
            entity = PhotoBucket::class,
            parentColumns = ["id"],
            childColumns = ["poiId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("poiId", unique = true)
    ]
)
/**
 * downloadTimestamp has no default, so every construction must supply it, and Room can persist an
 * Instant only through a type converter.
 */
data class RecommendationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val poiId: Long = 0,
    val providerCode: String = "",
    val providerName: String = "",
    val providerLogoUrl: String = "",
    val url: String = "",
    val expirationTimestamp: Long = 0,
    val countryCode: String = "",
    val subdivisionCode: String? = null,
    val languageCode: String = "",
    val labelHeadline: String = String.emptyString(),
    val labelBody: String = String.emptyString(),
    val recommendationUuid: String = String.emptyString(),
    val downloadTimestamp: Instant,
    val seen: Boolean = false,
)
