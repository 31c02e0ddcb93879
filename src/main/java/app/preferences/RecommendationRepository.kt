/*
 * Serves product recommendations for a point of interest by combining a local DAO, a remote
 * recommendation API, a notification scheduler and analytics. The observe methods expose DAO
 * streams mapped to models, while the refresh methods produce recommendation records and then
 * replace the stored ones. For a group, refreshing first tries to reuse an unexpired stored group
 * whose EPPO codes match the target list, and only fetches remotely when none matches. Any
 * non-empty remote result schedules a notification for the PoI, and markAsSeen cancels it.
 */
package app.preferences

import android.annotation.SuppressLint
import analytics.events.AnalyticsEventTracker
import analytics.events.RecommendationVisitedEvent
import app.analytics.di.EppoCodeDtoMapper
import app.analytics.di.RecommendationWithCodesMapper
import app.core.resources.mapAllNonNull2
import app.di.holder.TimeSource
import app.factory.holder.RecommendationApi
import app.locale.LanguageProvider
import app.notification.factory.RecommendationAlarmScheduler
import app.repository.UserSettings
import com.jalnenor.scoutingapp.db.dao.RecommendationDao
import com.jalnenor.scoutingapp.db.entities.RecommendationEntity
import com.jalnenor.scoutingapp.db.entities.RecommendationGroupWithRecommendation
import com.jalnenor.scoutingapp.db.entities.RecommendationWithEppoCodes
import com.jalnenor.scoutingapp.db.entities.converters.RecommendationEntityToModelConverter
import com.jalnenor.scoutingapp.db.entities.converters.RecommendationEppoCodeEntityToModelConverter
import com.jalnenor.scoutingapp.networking.dto.recommendations.EppoCodeWithCountDTO
import com.jalnenor.scoutingapp.networking.dto.recommendations.RecommendationRequestDTO
import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class RecommendationRepository(
    private val restClient: RecommendationApi,
    private val userSettingsRepository: UserSettings,
    private val recommendationDao: RecommendationDao,
    private val languageProvider: LanguageProvider,
    private val dtoToEntityConverter: RecommendationWithCodesMapper,
    private val entityToModelConverter: RecommendationEntityToModelConverter,
    private val eppoCodeWithCountConverter: EppoCodeDtoMapper,
    private val recommendationEppoCodeEntityToModelConverter: RecommendationEppoCodeEntityToModelConverter,
    private val dateTimeProvider: TimeSource,
    private val eventTracker: AnalyticsEventTracker,
    private val recommendationNotificationManager: RecommendationAlarmScheduler,
) {

    /**
     * Emits only when the converted list differs from the previous emission by equals, so
     * unrelated table writes that re-trigger the query produce no duplicate emission.
     */
    fun observeRecommendationsWithoutGroup(poiId: Long): Flowable<List<ProductRecommendation>> {
        return recommendationDao.getRecommendationsWithoutGroupByPoiId(poiId)
            .map { recommendationRecords ->
                recommendationRecords.map(entityToModelConverter::convert)
            }
            .distinctUntilChanged()
    }

    /**
     * Marks a [ProductRecommendation] as seen.
     *
     * Additionally, it can be used to cancel previously scheduled notification [RecommendationAlarmScheduler.cancel] for the PoI.
     * This also works if the [ProductRecommendation] does not belong to a recommendation group.
     */
    @SuppressLint("CheckResult")
    suspend fun markAsSeen(
        poiId: Long,
        productRecommendation: ProductRecommendation
    ) {
        // Tracking and cancelling happen on every call, including for a recommendation that was
        // already seen. Only the database write below is skipped in that case.
        eventTracker.track(
            RecommendationVisitedEvent(productRecommendation.recommendationUuid)
        )
        recommendationNotificationManager.cancel(poiId)
        if (!productRecommendation.seen) {
            recommendationDao.setAsSeen(productRecommendation.id)
        }
    }

    /**
     * @param targetEppoCode used to verify if any pre-existing recommendations match the eppo code.
     * Should any only the pre-existing recommendation with the same eppo code be used.
     * If none can be found fetch using the given target eppo code and store the new recommendation.
     */
    fun refreshGroupRecommendations(
        poiId: Long,
        groupId: Int,
        poiUuid: String,
        targetEppoCode: List<EppoCodeWithCount>
    ): Completable {
        // The DAO replacement runs lazily on subscription, and only after the records Single
        // succeeds. An error from the reuse or fetch step leaves the stored group untouched.
        return loadRecommendationsForGroup(
            poiId,
            poiUuid,
            targetEppoCode,
            groupId
        ).flatMapCompletable { records ->
            Completable.fromAction {
                recommendationDao.replaceRecommendationsForGroupId(poiId, groupId, records)
            }
        }
    }

    fun refreshRecommendations(
        poiId: Long,
        poiUuid: String,
        targetEppoCodes: List<EppoCodeWithCount>
    ): Completable {
        // Always fetches remotely with no reuse check, and converts the targets without a group
        // id, unlike the group path.
        return fetchRemoteRecommendations(
            poiId,
            poiUuid,
            eppoCodeWithCountConverter.toDtos(targetEppoCodes)
        ).flatMapCompletable { records ->
            Completable.fromAction {
                recommendationDao.replaceRecommendations(poiId, records)
            }
        }
    }

    fun observeRecommendationsForGroup(
        poiId: Long,
        groupId: Int
    ): Flowable<List<ProductRecommendation>> {
        // Same mapping and duplicate suppression as the ungrouped stream, restricted to one group.
        return recommendationDao.getByPoiIdAndGroupId(poiId, groupId)
            .map { recommendationGroupWithRecommendations ->
                recommendationGroupWithRecommendations.map(entityToModelConverter::convert)
            }
            .distinctUntilChanged()
    }

    suspend fun loadRecommendationsForPoi(poiId: Long): List<RecommendationEntity> {
        return recommendationDao.getRecommendationsForPoi(poiId)
    }

    /**
     * Runs synchronously on the caller's thread, unlike the delete methods further down, which
     * defer their work until subscription.
     */
    fun invalidateGroupRecommendations(poiId: Long, groupId: Int) {
        recommendationDao.invalidateRecommendationsByPoiIdAndGroupId(poiId, groupId)
    }

    fun invalidateRecommendationsWithoutGroup(poiId: Long) {
        recommendationDao.invalidateRecommendationsWithoutGroupByPoiId(poiId)
    }

    /**
     * Synchronous and unconditional; it removes every stored recommendation for every PoI.
     */
    fun deleteAll() {
        recommendationDao.deleteAll()
    }

    fun deleteAllByPoiId(poiId: Long) {
        recommendationDao.deleteAllByPoiId(poiId)
    }

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    fun deleteGroupRecommendations(poiId: Long, groupId: Int): Completable {
        return Completable.fromAction {
            recommendationDao.deleteRecommendationsByPoiIdAndGroupId(poiId, groupId)
        }
    }

    fun deleteRecommendationsWithoutGroup(poiId: Long): Completable {
        return Completable.fromAction {
            recommendationDao.deleteRecommendationsWithoutGroupByPoiId(poiId)
        }
    }

    private fun loadRecommendationsForGroup(
        poiId: Long,
        poiUuid: String,
        targetEppoCodes: List<EppoCodeWithCount>,
        groupId: Int?
    ): Single<List<RecommendationWithEppoCodes>> {
        // filter turns the Single into a Maybe, so an empty selection completes empty and
        // switchIfEmpty subscribes to the remote fetch. The fetch chain is built here eagerly,
        // reading the user profile and language, but it is subscribed only when no stored group
        // qualifies.
        return recommendationDao.getByPoiId(poiId)
            .map { recommendationRecords ->
                selectValidRecommendations(recommendationRecords, targetEppoCodes)
            }
            .filter { recommendationsRecords -> recommendationsRecords.isNotEmpty() }
            .switchIfEmpty(
                fetchRemoteRecommendations(
                    poiId,
                    poiUuid,
                    eppoCodeWithCountConverter.toDtos(targetEppoCodes, groupId)
                )
            )
    }

    private fun selectValidRecommendations(
        recommendations: List<RecommendationGroupWithRecommendation>,
        targetEppoCodes: List<EppoCodeWithCount>
    ): List<RecommendationWithEppoCodes> {
        // Worked example: targets [B, A] are sorted to [A, B]. A stored group qualifies only if
        // each of its recommendations is unexpired and carries exactly [A, B] in that order. A
        // group with [A] only, or with [B, A], fails. The first qualifying group is returned with
        // its ids cleared, otherwise an empty list.
        return recommendations
            .groupByGroupId()
            .extractRecommendationsPerGroup()
            .filterGroupsByTargetCodes(targetEppoCodes)
            .firstGroupOrEmpty()
            .copyRecommendations()
    }

    private fun fetchRemoteRecommendations(
        poiId: Long,
        poiUuid: String,
        targetEppoCodes: List<EppoCodeWithCountDTO>
    ): Single<List<RecommendationWithEppoCodes>> {
        // The profile and language are read on each call, so a changed country, subdivision or
        // language affects the next fetch. A null subdivision is passed on as null.
        val userProfile = userSettingsRepository.userProfile
        val countryCode = userProfile.code
        val stateCode = userProfile.subdivisionCode?.toString()
        val languageCode = languageProvider.getLanguage()
        return restClient.getRecommendations(
            countryCode = countryCode,
            subdivisionCode = stateCode,
            languageCode = languageCode,
            eppoCodes = RecommendationRequestDTO(
                eppoCodes = targetEppoCodes,
                poiUUID = poiUuid
            )
        )
            .map { recommendations ->
                recommendations.map { recommendation ->
                    dtoToEntityConverter.toRecordWithCodes(
                        dto = recommendation,
                        poiId = poiId,
                        targetEppoCodes = targetEppoCodes
                    )
                }
            }
            .doOnSuccess { recommendations ->
                if (recommendations.isNotEmpty()) {
                    // Only a non-empty result schedules the notification. An empty list or an
                    // error schedules nothing.
                    recommendationNotificationManager.schedule(poiId)
                }
            }
    }

    /**
     * A null group id becomes its own key, so ungrouped rows form one bucket. groupBy keeps
     * first-occurrence order, which decides what firstGroupOrEmpty picks.
     */
    private fun List<RecommendationGroupWithRecommendation>.groupByGroupId(): Map<Int?, List<RecommendationGroupWithRecommendation>> {
        return groupBy { recommendationGroupWithRecommendation ->
            recommendationGroupWithRecommendation.group.groupId
        }
    }

    private fun Map<Int?, List<RecommendationGroupWithRecommendation>>.extractRecommendationsPerGroup(): Map<Int?, List<RecommendationWithEppoCodes>> {
        return mapValues { entry ->
            entry.value.map { recommendationGroupWithRecommendation ->
                recommendationGroupWithRecommendation.recommendation
            }
        }
    }

    /**
     * The expiry check is strict, so a recommendation expiring exactly at now is rejected. Stored
     * codes are compared in their stored order against the sorted targets, so list equality holds
     * only if they are stored sorted by eppoCode too. groupBy never yields empty lists, so the all
     * check cannot pass vacuously.
     */
    private fun Map<Int?, List<RecommendationWithEppoCodes>>.filterGroupsByTargetCodes(targetEppoCodes: List<EppoCodeWithCount>): Map<Int?, List<RecommendationWithEppoCodes>>? {
        return mapAllNonNull2(
            dateTimeProvider.currentMillis(),
            targetEppoCodes.sortedWith(EppoCodeComparator())
        ) { now, sortedTargetEppoCodes ->
            filter { map ->
                map.value.all { recommendation ->
                    recommendation.recommendation.expirationTimestamp > now &&
                            recommendation.getEppoCodeModels() == sortedTargetEppoCodes
                }
            }
        }
    }

    /**
     * Relies on the insertion order kept by groupBy, mapValues and filter. A null map and an empty
     * map both yield an empty list, which triggers the remote fetch.
     */
    private fun Map<Int?, List<RecommendationWithEppoCodes>>?.firstGroupOrEmpty(): List<RecommendationWithEppoCodes> {
        return this?.values?.firstOrNull()
            ?: emptyList()
    }

    /**
     * Both the recommendation and its EPPO codes get id 0, so the reused records carry no ids from
     * the rows they were copied from.
     */
    private fun List<RecommendationWithEppoCodes>.copyRecommendations() =
        map { recommendation ->
            RecommendationWithEppoCodes(
                recommendation = recommendation.recommendation.copy(id = 0),
                eppoCodes = recommendation.eppoCodes.map { eppoCode -> eppoCode.copy(id = 0) }
            )
        }

    /**
     * Builds the model list in entity order for the equality check in filterGroupsByTargetCodes.
     */
    private fun RecommendationWithEppoCodes.getEppoCodeModels() =
        eppoCodes.map { eppoCodeEntity -> recommendationEppoCodeEntityToModelConverter.convert(eppoCodeEntity) }

    private class EppoCodeComparator : Comparator<EppoCodeWithCount> {
        override fun compare(
            o1: EppoCodeWithCount,
            o2: EppoCodeWithCount
        ): Int {
            // compareValues treats null as smaller than any non-null code. Because the sort is
            // stable, targets with equal codes keep their input order.
            return compareValues(o1.eppoCode, o2.eppoCode)
        }
    }
}
