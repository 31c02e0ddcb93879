/*
 * Routes recommendation reads, invalidations and replacements to the repository, choosing the
 * grouped or ungrouped variant by whether a group id is given.
 */
package app.scouting

import app.preferences.RecommendationRepository
import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import io.reactivex.Completable
import io.reactivex.Flowable

class RecommendationsService(private val repository: RecommendationRepository) {

    fun getRecommendations(poiId: Long, groupId: Int?): Flowable<List<ProductRecommendation>> {
        return if (groupId == null) {
            repository.observeRecommendationsWithoutGroup(poiId)
        } else {
            repository.observeRecommendationsForGroup(poiId, groupId)
        }
    }

    fun removeRecommendations(poiId: Long, groupId: Int?) {
        // Runs at once and returns nothing, unlike replaceTargetEppoCodes, which returns a
        // Completable to subscribe to.
        return if (groupId == null) {
            repository.invalidateRecommendationsWithoutGroup(poiId)
        } else {
            repository.invalidateGroupRecommendations(poiId, groupId)
        }
    }

    fun replaceTargetEppoCodes(
        poiId: Long,
        groupId: Int?,
        poiUuid: String,
        targetEppoCodes: List<EppoCodeWithCount>,
    ): Completable {
        // An empty target list deletes the stored recommendations instead of refreshing them. For
        // example, groupId 4 with no codes calls deleteGroupRecommendations(poiId, 4), while a
        // null group with two codes refreshes the ungrouped set.
        return if (groupId == null) {
            if (targetEppoCodes.isEmpty()) {
                repository.deleteRecommendationsWithoutGroup(poiId)
            } else {
                repository.refreshRecommendations(poiId, poiUuid, targetEppoCodes)
            }
        } else {
            if (targetEppoCodes.isEmpty()) {
                repository.deleteGroupRecommendations(poiId, groupId)
            } else {
                repository.refreshGroupRecommendations(poiId, groupId, poiUuid, targetEppoCodes)
            }
        }
    }
}
