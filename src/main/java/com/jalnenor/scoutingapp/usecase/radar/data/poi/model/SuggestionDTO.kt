/*
 * Describes one suggestion listed under a point of interest, with its names, image URL and
 * relevant and selected flags.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.poi.model

/**
 * Only count, externalId, localName, probability, rank and level may be null, so readers must
 * handle their absence.
 */
data class SuggestionDTO(
    val count: Int?,
    val eppoCode: String,
    val externalId: String?,
    val groupId: Int,
    val imageUrl: String,
    val latinName: String,
    val localName: String?,
    val probability: Double?,
    val relevant: Boolean,
    val selected: Boolean,
    val type: String,
    val rank: Int?,
    val level: String?,
)
