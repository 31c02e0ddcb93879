/*
 * Room result pairing a recommendation group with its recommendation and codes.
 */
package com.jalnenor.scoutingapp.db.entities

import androidx.room.Embedded

data class RecommendationGroupWithRecommendation(
    @Embedded val group: RecommendationGroupEntity,
    @Embedded val recommendation: RecommendationWithEppoCodes
)
