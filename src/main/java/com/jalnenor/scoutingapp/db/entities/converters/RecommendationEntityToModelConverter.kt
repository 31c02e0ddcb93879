/*
 * Maps a stored recommendation, joined with its EPPO code rows, into the ProductRecommendation
 * model. Every scalar field is copied unchanged from the recommendation row. Only the code list is
 * converted, one item at a time, by the injected per-code converter.
 */
package com.jalnenor.scoutingapp.db.entities.converters

import com.jalnenor.scoutingapp.db.entities.RecommendationWithEppoCodes
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation

class RecommendationEntityToModelConverter(
    private val recommendationEppoCodeEntityToModelConverter: RecommendationEppoCodeEntityToModelConverter,
) {

    /**
     * targetEppoCodes keeps the order of entity.eppoCodes and produces one model per row. An empty
     * code list yields an empty target list.
     */
    fun convert(entity: RecommendationWithEppoCodes): ProductRecommendation =
        ProductRecommendation(
            id = entity.recommendation.id,
            providerCode = entity.recommendation.providerCode,
            providerName = entity.recommendation.providerName,
            providerLogoUrl = entity.recommendation.providerLogoUrl,
            url = entity.recommendation.url,
            expirationTimestamp = entity.recommendation.expirationTimestamp,
            countryCode = entity.recommendation.countryCode,
            subdivisionCode = entity.recommendation.subdivisionCode,
            languageCode = entity.recommendation.languageCode,
            targetEppoCodes = entity.eppoCodes.map(recommendationEppoCodeEntityToModelConverter::convert),
            labelHeadline = entity.recommendation.labelHeadline,
            labelBody = entity.recommendation.labelBody,
            recommendationUuid = entity.recommendation.recommendationUuid,
            seen = entity.recommendation.seen
        )
}
