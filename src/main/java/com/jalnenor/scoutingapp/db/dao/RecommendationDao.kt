/*
 * Stores recommendations for a poi, the eppo code rows that belong to each recommendation, and the
 * links between recommendations and groups. Each replace method runs in one transaction. It first
 * deletes the matching rows through invalidaterecommendationsview, then inserts each
 * recommendation. It then stamps that recommendation's eppo codes with the row id Room returned
 * before inserting them. The delete and invalidate queries treat rows with a null uuid as
 * ungrouped and rows with a uuid as grouped. Reads return RxJava Flowable or Single streams, or
 * run as suspend calls.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jalnenor.scoutingapp.db.entities.RecommendationEntity
import com.jalnenor.scoutingapp.db.entities.RecommendationEppoCodeEntity
import com.jalnenor.scoutingapp.db.entities.RecommendationGroupEntity
import com.jalnenor.scoutingapp.db.entities.RecommendationGroupWithRecommendation
import com.jalnenor.scoutingapp.db.entities.RecommendationWithEppoCodes
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class RecommendationDao
{

	// insert
	// ------
	@Insert(onConflict = OnConflictStrategy.ABORT)
	abstract fun insertRecommendations(recommendations: List<RecommendationEntity>) : List<Long>

	// With ABORT, a conflicting insert throws, and inside a replace transaction that rolls back
	// the whole replacement. The Long it returns is the new row id, which is then used as the
	// foreign key.
	@Insert(onConflict = OnConflictStrategy.ABORT)
	abstract fun insertRecommendation(recommendation: RecommendationEntity) : Long

	@Insert(onConflict = OnConflictStrategy.ABORT)
	abstract fun insertRecommendationEppoCodes(recommendationEppoCodes: List<RecommendationEppoCodeEntity>) : List<Long>

	@Insert(onConflict = OnConflictStrategy.ABORT)
	abstract fun insertRecommendationGroup(recommendationGroup: RecommendationGroupEntity)





	// The delete runs first, so an empty list simply clears this poi's ungrouped recommendations.
	// For example, two recommendations with three and zero codes give two recommendation inserts
	// and two code batch inserts, the second of them empty. Any exception keeps the old rows.
	@Transaction
	open fun replaceRecommendations(poiId: Long, recommendations: List<RecommendationWithEppoCodes>)
	{
		// delete all recommendations without group for specified poi
		deleteRecommendationsWithoutGroupByPoiId(poiId)

		recommendations.forEach { recommendationWithEppoCodes ->

			// insert recommendation
			val recommendationId = insertRecommendation(recommendationWithEppoCodes.recommendation)

			// insert eppoCodes of recommendation keeping order
			val recommendationEppoCodesWithoutProperForeignKeys = recommendationWithEppoCodes.eppoCodes
			// Incoming codes do not yet know the new row id. copy sets only poiRecommendationId,
			// for example to 17 for every code of that recommendation, and the list order stays
			// the same.
			val recommendationEppoCodes = recommendationEppoCodesWithoutProperForeignKeys.map { eppoCodeEntity ->

				eppoCodeEntity.copy(poiRecommendationId = recommendationId)
			}

			insertRecommendationEppoCodes(recommendationEppoCodes)
		}
	}


	// Follows the same flow as replaceRecommendations, but the delete is limited to this poi and
	// groupId. Each new recommendation also gets a RecommendationGroupEntity row, built from its
	// new id and groupId, which is inserted before its codes.
	@Transaction
	open fun replaceRecommendationsForGroupId(poiId: Long, groupId: Int, recommendations: List<RecommendationWithEppoCodes>)
	{
		// delete all recommendations of the given group for specified poi
		deleteRecommendationsByPoiIdAndGroupId(poiId, groupId)

		recommendations.forEach { recommendationWithEppoCodes ->

			// insert recommendation
			val recommendationId = insertRecommendation(recommendationWithEppoCodes.recommendation)

			// insert missing group information
			insertRecommendationGroup(RecommendationGroupEntity(recommendationId, groupId))

			// insert eppoCodes of recommendation keeping order
			val recommendationEppoCodesWithoutProperForeignKeys = recommendationWithEppoCodes.eppoCodes
			val recommendationEppoCodes = recommendationEppoCodesWithoutProperForeignKeys.map { eppoCode ->

				eppoCode.copy(poiRecommendationId = recommendationId)
			}
			insertRecommendationEppoCodes(recommendationEppoCodes)
		}
	}


	// delete
	// ------
	@Query("DELETE FROM recommendationEntity")
	abstract fun deleteAll()


	// Has no uuid or groupId filter, so it targets grouped and ungrouped rows of the poi alike.
	@Query("DELETE FROM invalidaterecommendationsview WHERE poiId = :poiId")
	abstract fun deleteAllByPoiId(poiId: Long)

	@Query("DELETE FROM invalidaterecommendationsview WHERE poiId = :poiId AND uuid IS NULL")
	abstract fun deleteRecommendationsWithoutGroupByPoiId(poiId: Long)


	/**
	 *
	 * Deletes all recommendations where the provided [groupId] is present in the recommendation with the given [poiId]. Used to replaceRecommendationsForGroupId before inserting new items into the database.
	 */
	@Query("DELETE FROM invalidaterecommendationsview WHERE poiId = :poiId AND groupId = :groupId AND uuid IS NOT NULL")
	abstract fun deleteRecommendationsByPoiIdAndGroupId(poiId: Long, groupId: Int)

	// Marks rows instead of deleting them, and getRecommendationsWithoutGroupByPoiId skips marked
	// rows through its invalid = 0 filter.
	@Query("UPDATE invalidaterecommendationsview SET invalid = 1 WHERE poiId = :poiId AND uuid IS NULL")
	abstract fun invalidateRecommendationsWithoutGroupByPoiId(poiId: Long)


	@Query("UPDATE invalidaterecommendationsview SET invalid = 1 WHERE poiId = :poiId AND groupId = :groupId AND uuid IS NOT NULL")
	abstract fun invalidateRecommendationsByPoiIdAndGroupId(poiId: Long, groupId: Int)

	// Suspend function, so it must be called from a coroutine. An unknown id updates nothing.
	@Query("UPDATE recommendationentity set seen = 1 where id = :recommendationId")
	abstract suspend fun setAsSeen(recommendationId: Long)


	/**
	 *
	 * Loads all [RecommendationEntity] that have no classification.
	 */
	@Transaction
	@Query("SELECT * FROM invalidaterecommendationsview WHERE poiId = :poiId AND groupId IS NULL AND invalid = 0")
	abstract fun getRecommendationsWithoutGroupByPoiId(poiId: Long): Flowable<List<RecommendationWithEppoCodes>>

	@Transaction
	@Query("SELECT * FROM recommendationentity join recommendationgroupentity on recommendationentity.id = recommendationgroupentity.recommendationId WHERE poiId = :poiId AND groupId = :groupId")
	abstract fun getByPoiIdAndGroupId(poiId: Long, groupId: Int) : Flowable<List<RecommendationWithEppoCodes>>

	// Inner joins keep only recommendations that have a group row whose groupId exists in
	// recommendationadvisorygroupentity. Each row carries the group row's id as id, plus the
	// advisory group name. Single emits once and does not follow later changes.
	@Transaction
	@Query("SELECT recommendationgroupentity.id AS id, recommendationgroupentity.poiId, recommendationgroupentity.groupId, recommendationadvisorygroupentity.groupName, recommendationentity.* FROM recommendationentity " +
			"JOIN recommendationgroupentity ON recommendationentity.id = recommendationgroupentity.recommendationId " +
			"JOIN recommendationadvisorygroupentity ON recommendationgroupentity.groupId = recommendationadvisorygroupentity.id " +
			"WHERE recommendationgroupentity.poiId = :poiId " +
			"AND recommendationgroupentity.invalid = 0")
	abstract fun getByPoiId(poiId: Long): Single<List<RecommendationGroupWithRecommendation>>


	// TODO: Check @Transaction
	@Query("SELECT * FROM recommendationentity WHERE id IN (SELECT id FROM invalidaterecommendationsview WHERE poiId = :poiId) AND invalid = 0")
	abstract suspend fun getRecommendationsForPoi(poiId: Long): List<RecommendationEntity>
}
