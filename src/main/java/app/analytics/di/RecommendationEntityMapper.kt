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
     * poiId is stored as groupId. A missing label or uuid becomes an empty string, not null.
     * creationInstant comes from the injected clock at mapping time; userAction always starts
     * false.
     */
    fun toEntity(dto: RecommendationDTO, poiId: Long): RecommendationEntity {
        return RecommendationEntity(
            groupId = poiId,
            providerCode = dto.providerCode,
            providerName = dto.providerName,
            providerLogoUrl = dto.providerLogoUrl,
            url = dto.url,
            expirationTimestampMs = dto.expirationTimestampMs,
            countryCode = dto.countryCode,
            subdivisionCode = dto.subdivisionCode,
            languageIsoCode = dto.languageIsoCode,
            labelHeadline = dto.label?.headline ?: String.emptyString(),
            labelBody = dto.label?.body ?: String.emptyString(),
            recommendationUuid = dto.recommendationUuid ?: String.emptyString(),
            creationInstant = Instant.now(dateTimeProvider.getClock()),
            userAction = false
        )
    }
}
