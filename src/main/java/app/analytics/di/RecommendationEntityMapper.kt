/*
 * Converts a downloaded recommendation DTO into a database entity tied to the given poiId, copying
 * provider, link, expiry and locale fields unchanged.
 */
package app.analytics.di

import app.di.holder.TimeSource
import com.jalnenor.scoutingapp.db.entities.RecommendationEntity
import com.jalnenor.scoutingapp.networking.dto.recommendations.RecommendationDTO
import component.util.emptyString
import java.time.Instant

class RecommendationEntityMapper(
    private val dateTimeProvider: TimeSource
) {

    /**
     * A missing label or uuid becomes an empty string, not null.
     * downloadTimestamp comes from the injected clock at mapping time; seen always starts
     * false.
     */
    fun toEntity(dto: RecommendationDTO, poiId: Long): RecommendationEntity {
        // Field names shift here: expirationTimestampMs becomes expirationTimestamp and
        // languageIsoCode becomes languageCode; headline and body are defaulted separately, so a
        // label with only a headline keeps it, and mapping the same DTO twice gives entities that
        // differ only in downloadTimestamp.
        return RecommendationEntity(
            poiId = poiId,
            providerCode = dto.providerCode,
            providerName = dto.providerName,
            providerLogoUrl = dto.providerLogoUrl,
            url = dto.url,
            expirationTimestamp = dto.expirationTimestampMs,
            countryCode = dto.countryCode,
            subdivisionCode = dto.subdivisionCode,
            languageCode = dto.languageIsoCode,
            labelHeadline = dto.label?.headline ?: String.emptyString(),
            labelBody = dto.label?.body ?: String.emptyString(),
            recommendationUuid = dto.recommendationUuid ?: String.emptyString(),
            downloadTimestamp = Instant.now(dateTimeProvider.clockFor()),
            seen = false
        )
    }
}
