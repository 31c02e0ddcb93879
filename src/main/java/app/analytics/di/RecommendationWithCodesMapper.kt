/*
 * Assembles a recommendation entity and its target code entities into one combined record by
 * delegating to the two entity mappers.
 */
package app.analytics.di

import com.jalnenor.scoutingapp.db.entities.RecommendationWithEppoCodes
import com.jalnenor.scoutingapp.networking.dto.recommendations.EppoCodeWithCountDTO
import com.jalnenor.scoutingapp.networking.dto.recommendations.RecommendationDTO

@Suppress("UseDataClass")
class RecommendationWithCodesMapper(
    private val eppoCodeWithCountConverter: EppoCodeEntityMapper,
    private val recommendationConverter: RecommendationEntityMapper
) {

    fun toRecordWithCodes(
        dto: RecommendationDTO,
        poiId: Long,
        targetEppoCodes: List<EppoCodeWithCountDTO>
    ): RecommendationWithEppoCodes {
        // Codes keep input order; an empty targetEppoCodes list gives a recommendation with no
        // codes, and each call takes a fresh download timestamp.
        return RecommendationWithEppoCodes(
            recommendation = recommendationConverter.toEntity(dto, poiId),
            eppoCodes = targetEppoCodes.map { eppoCodeWithCountConverter.toEntity(it) }
        )
    }
}
