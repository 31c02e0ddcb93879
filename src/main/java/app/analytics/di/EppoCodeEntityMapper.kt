/*
 * Copies a counted-code DTO's code and count into a recommendation code entity; the DTO's groupId
 * is not carried over.
 */
package app.analytics.di

import com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity
import com.jalnenor.scoutingapp.networking.dto.recommendations.EppoCodeWithCountDTO

class EppoCodeEntityMapper {

    fun toEntity(eppoCodeWithCount: EppoCodeWithCountDTO): RecommendationEppoCodeEntity {
        return RecommendationEppoCodeEntity(
            targetEppoCode = eppoCodeWithCount.eppoCode,
            count = eppoCodeWithCount.count
        )
    }
}
