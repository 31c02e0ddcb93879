/*
 * Stores and reads image recognition data through Room: recognition results with their
 * suggestions, descriptions and suggestion groups, and a tree of photo results, objects and object
 * suggestions. Writes that span tables run as @Transaction methods. These insert the parent row
 * first and copy its generated row id into each child before inserting the child, so callers pass
 * plain entities and get back the result id. Selection changes are worked out on one snapshot of a
 * result's suggestions, then written back row by row. Reads return plain values, Flowables that
 * re-emit on table changes, or Single, Maybe and suspend variants.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.core.resources.withAllNonNull2
import assistance.joinNames
import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionResult
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecentRecognitionSeed
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.SuggestionGroupDTO
import java.util.UUID
import kotlin.math.max
import app.repository.RecognitionRepository.PersonalizedSuggestionGroup
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
@Suppress("TooManyFunctions") // dao thing
abstract class RecognitionDao {

	/**
	 * With REPLACE, a row that clashes on a key is removed and the new one inserted; the returned
	 * row id is what insertRecognitionWithConnectedData copies into every child row.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertRecognition(recognitionResult: RecognitionResult): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertSuggestion(suggestion: RecognitionSuggestion)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertSuggestions(suggestions: List<RecognitionSuggestion>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertSuggestionGroups(suggestionGroups: List<SuggestionGroup>)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertSuggestionGroup(suggestionGroup: SuggestionGroup): Long

	/**
	 * IGNORE keeps the stored row when a description clashes on a key, so repeating an insert
	 * leaves existing descriptions untouched.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	abstract fun insertDescriptions(descriptions: List<RecognitionDescription>)

	/**
	 * selectionState is written as given; the callers in this class pass 0 to clear and 1 to set.
	 */
	@Query("UPDATE recognition_suggestion SET selected = :selectionState WHERE id = :suggestionId")
	abstract fun changeSelectionStateOfRecognitionSuggestionBy(suggestionId: Long, selectionState: Int)

	@Query("DELETE FROM recognition_suggestion WHERE id = :suggestionId")
	abstract fun deleteRecognitionSuggestionBy(suggestionId: Long)

	@Query("DELETE FROM recognition_result")
	abstract fun deleteAllResults()

	@Query("DELETE FROM suggestion_group")
	abstract fun deleteAllSuggestionGroups()

	@Query("DELETE FROM recognition_suggestion")
	abstract fun deleteAllSuggestions()

	@Query("DELETE FROM recognition_description")
	abstract fun deleteAllDescriptions()

	@Query("DELETE FROM photo_result")
	abstract fun deleteAllPhotoResults()

	@Query("DELETE FROM photo_result_object")
	abstract fun deleteAllPhotoResultObjects()

	@Query("DELETE FROM photo_result_object_suggestion")
	abstract fun deleteAllPhotoResultObjectSuggestions()

	/**
	 * Empties all seven tables in one transaction, so a failure midway leaves nothing half
	 * cleared; the photo tables are cleared from object suggestions up to photo results.
	 */
	@Transaction
	open fun deleteAll() {
		deleteAllResults()
		deleteAllSuggestions()
		deleteAllDescriptions()
		deleteAllSuggestionGroups()
		deleteAllPhotoResultObjectSuggestions()
		deleteAllPhotoResultObjects()
		deleteAllPhotoResults()
	}

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertPhotoResult(photoResult: PhotoResult): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertPhotoResultObject(photoResultObject: PhotoResultObject): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertPhotoResultObjectSuggestion(photoResultObjectSuggestion: PhotoResultObjectSuggestion): Long

	@Delete
	abstract fun deletePhotoResults(photoResults: List<PhotoResult>)

	@Delete
	abstract fun deletePhotoResultObjects(photoResultObjects: List<PhotoResultObject>)

	@Delete
	abstract fun deletePhotoResultObjectSuggestions(suggestions: List<PhotoResultObjectSuggestion>)

	@Transaction
	open fun deletePhotoResultsForRecognitionResult(recognitionResultId: Long) {
		// Object rows are found through photo result ids, so the photo results are loaded first
		// and deleted last, after their objects and those objects' suggestions.
		val photoResults = loadPhotoResultsForRecognitionResult(recognitionResultId)
		val photoResultIds = photoResults.mapNotNull { photoResult ->
			photoResult.id
		}.toList()

		// With no ids there are no objects to look up, so the nested delete is skipped, while
		// deletePhotoResults still runs on the loaded list.
		if (photoResultIds.isNotEmpty()) {
			deletePhotoResultObjectsWithSuggestions(photoResultIds)
		}
		deletePhotoResults(photoResults)
	}

	@Transaction
	open fun updateSuggestionFts(recognitionResultId: Long) {
		// A result without a poi id leads to no update; otherwise all of the result's suggestions,
		// ordered by group and then by probability, are joined by joinNames into the text stored
		// for that poi.
		val poiId = getPoiIdByRecognitionResultId(recognitionResultId)
		poiId?.let { poi ->
			updateSuggestionFtsEntry(getSuggestionByRecognitionResultId(recognitionResultId).joinNames(), poi)
		}
	}

	/**
	 * An UPDATE only: if no suggestion_fts row has this poi_id, no row changes.
	 */
	@Query("UPDATE suggestion_fts SET suggestion_names = :text WHERE poi_id = :poiId")
	abstract fun updateSuggestionFtsEntry(text: String, poiId: Long)

	/**
	 * Deletes the objects of the given photo results together with the objects' suggestions,
	 * suggestions first; the suggestion query runs only when at least one object has an id.
	 */
	private fun deletePhotoResultObjectsWithSuggestions(photoResultIds: List<Long>) {
		val photoResultObjects = loadPhotoResultObjectsForPhotoResults(photoResultIds)
		val photoResultObjectIds = photoResultObjects.mapNotNull { photoResultObject ->
			photoResultObject.id
		}.toList()
		if (photoResultObjectIds.isNotEmpty()) {
			val suggestions = loadPhotoResultObjectSuggestionsForPhotoResultObjects(photoResultObjectIds)
			deletePhotoResultObjectSuggestions(suggestions)
		}
		deletePhotoResultObjects(photoResultObjects)
	}

	@Transaction
	open fun insertRecognitionWithConnectedData(
		recognitionResult: RecognitionResult,
		recognitionSuggestions: List<RecognitionSuggestion>,
		recognitionDescriptions: List<RecognitionDescription>,
		suggestionGroupDTOs: List<SuggestionGroupDTO>,
		photoResults: List<PhotoResult>,
	): Long {
		// The result is inserted first because its row id is needed by every other row written
		// here.
		val resultId = insertRecognition(recognitionResult)

		// Ids must be stamped before insertSuggestions, and suggestions must be stored before
		// updateSuggestionFts, which reads them back from the table to build the search text. The
		// passed entities are changed in place.
		updateSuggestionsAndDescriptionsWithRecognitionId(recognitionSuggestions, recognitionDescriptions, resultId)
		insertSuggestions(recognitionSuggestions)
		updateSuggestionFts(recognitionResultId = resultId)

		// Each group takes its bucket id from the result's photoBucketId, which may be null.
		insertSuggestionGroups(suggestionGroupDTOs = suggestionGroupDTOs, photoBucketId = recognitionResult.photoBucketId, recognitionId = resultId)

		insertDescriptions(recognitionDescriptions)

		// Example: with result id 42, each photo result gets recognitionResultId 42, and its
		// objects and object suggestions then get the ids generated during the nested insert.
		photoResults.forEach {
			it.recognitionResultId = resultId
		}
		insertPhotoResultsWithConnectedData(photoResults)
		// This is the row id returned by insertRecognition.
		return resultId
	}

	@Transaction
	open fun insertPhotoResultsWithConnectedData(photoResults: List<PhotoResult>) {
		// Each photo result's generated id is passed straight to its objects, and each object's id
		// to its suggestions, so the tree is written top down; a null objects or suggestions list
		// is skipped.
		photoResults.forEach { photoResult ->
			insertPhotResultObjects(photoResult, insertPhotoResult(photoResult))
		}
	}

	private fun insertPhotResultObjects(photoResult: PhotoResult, photoResultId: Long) {
		photoResult.objects?.forEach { result ->
			result.photoResultId = photoResultId
			insertPhotoResultObjectSuggestions(result, insertPhotoResultObject(result))
		}
	}

	private fun insertPhotoResultObjectSuggestions(photoResultObject: PhotoResultObject, photoResultObjectId: Long) {
		photoResultObject.suggestions?.forEach { suggestion ->
			suggestion.photoResultObjectId = photoResultObjectId
			insertPhotoResultObjectSuggestion(suggestion)
		}
	}

	/**
	 * The loop runs over 0..max inclusive, one index past the longer list, and each write is
	 * guarded by an index check. Example: 3 suggestions and 2 descriptions give indexes 0 to 3;
	 * index 2 sets only the suggestion and index 3 sets nothing.
	 */
	private fun updateSuggestionsAndDescriptionsWithRecognitionId(
		recognitionSuggestions: List<RecognitionSuggestion>,
		recognitionDescriptions: List<RecognitionDescription>,
		recognitionResult: Long,
	) {
		(0..max(recognitionSuggestions.size, recognitionDescriptions.size)).forEach {
			if (it < recognitionSuggestions.size) {
				recognitionSuggestions[it].recognitionResultId = recognitionResult
			}

			if (it < recognitionDescriptions.size) {
				recognitionDescriptions[it].recognitionResultId = recognitionResult
			}
		}
	}

	@Query("DELETE FROM recognition_result WHERE photo_bucket_id = :photoBucketId")
	abstract fun deleteResultByPhotoBucketId(photoBucketId: Long)

	@Query("DELETE FROM recognition_description WHERE recognition_result_id = :recognitionResultId")
	abstract fun deleteDescriptionByRecognitionResultId(recognitionResultId: Long)

	@Query("DELETE FROM recognition_suggestion WHERE recognition_result_id = :recognitionResultId")
	abstract fun deleteSuggestionsByRecognitionResultId(recognitionResultId: Long)

	@Query("DELETE FROM suggestion_group WHERE recognition_result_id = :recognitionResultId")
	abstract fun deleteSuggestionGroupsByRecognitionResultId(recognitionResultId: Long)

	@Query("DELETE FROM recognition_suggestion WHERE group_id = :groupId AND recognition_result_id = :recognitionResultId")
	abstract fun deleteSuggestionsForGivenGroup(groupId: Long, recognitionResultId: Long)

	/**
	 * MAX over no matching rows yields null, and so does a poi with no result; when several
	 * results share the poi, LIMIT 1 picks one of them.
	 */
	@Query("SELECT MAX(group_id) FROM recognition_suggestion WHERE recognition_result_id = (SELECT id FROM recognition_result WHERE poi_id = :poiId LIMIT 1)")
	protected abstract fun getMaxSuggestionGroupId(poiId: Long): Long?

	@Query("SELECT * FROM recognition_suggestion WHERE id = :suggestionId")
	abstract fun getSuggestionById(suggestionId: Long): RecognitionSuggestion

	/**
	 * Null when no result has this id or its poi_id is null.
	 */
	@Query("SELECT poi_id FROM recognition_result WHERE recognition_result.id = :recognitionResultId")
	abstract fun getPoiIdByRecognitionResultId(recognitionResultId: Long): Long?

	@Query("SELECT id FROM recognition_result WHERE poi_id = :poiId")
	abstract fun getRecognitionResultIdByPoiId(poiId: Long): Long?

	@Query("SELECT * FROM suggestion_group WHERE bucket_id = :bucketId")
	abstract fun getSuggestionGroupsByBucketId(bucketId: Long): List<SuggestionGroup>

	/**
	 * Unlike getSuggestionGroupsByBucketId, this returns only groups with needs_sync = 1, and it
	 * re-emits whenever suggestion_group changes.
	 */
	@Query("SELECT * FROM suggestion_group WHERE bucket_id = :bucketId AND needs_sync = 1")
	abstract fun getSuggestionGroupsByBucketIdAsFlowable(bucketId: Long): Flowable<List<SuggestionGroup>>

	/**
	 * Counts results with seen = 0 whose poi_id is not among the poi ids of photo buckets whose
	 * status is not 3.
	 */
	@Query("SELECT count(*) FROM recognition_result WHERE seen = 0 AND recognition_result.poi_id NOT IN  (SELECT poi_id FROM photo_bucket WHERE photo_bucket.status != 3)")
	abstract fun getUnseenRecognitionCount(): Flowable<Int>

	@Query("SELECT * FROM suggestion_group WHERE mobile_id = :mobileId")
	abstract fun getSuggestionGroupByMobileId(mobileId: String?): SuggestionGroup

	@Query(
		"SELECT * FROM recognition_result WHERE photo_bucket_id = :bucketId AND id NOT IN (SELECT id from recognition_result WHERE poi_id IN (SELECT poi_id FROM " +
				"photo_bucket WHERE photo_bucket.status != 3)) " +
			"ORDER BY timestamp DESC LIMIT 1",
	)
	/**
	 * Returns at most one element: the bucket's newest result by timestamp, leaving out results
	 * whose poi belongs to a photo bucket whose status is not 3. The list is empty when nothing
	 * matches.
	 */
	abstract fun loadRecognitionResultsImmediately(bucketId: Long): List<RecognitionResult>

	/**
	 * Makes the same newest-one selection without the status filter, emitted again on each change
	 * to recognition_result.
	 */
	@Query("SELECT * FROM recognition_result WHERE photo_bucket_id = :bucketId ORDER BY timestamp DESC LIMIT 1")
	abstract fun loadRecognitionResults(bucketId: Long): Flowable<List<RecognitionResult>>

	@Query("SELECT EXISTS(SELECT 1 FROM suggestion_group WHERE mobile_id = :mobileId)")
	protected abstract fun alreadyExists(mobileId: String): Boolean

	@Transaction
	open fun insertPersonalizedSuggestionGroup(
		recognitionResultId: Long,
		suggestionGroup: PersonalizedSuggestionGroup,
	): String {
		// A random UUID is drawn again until no suggestion group uses it as mobile id, so the
		// returned id is unique in the table when the group is inserted.
		var groupMobileId = UUID.randomUUID().toString()
		while (alreadyExists(groupMobileId)) {
			groupMobileId = UUID.randomUUID().toString()
		}

		// The group is stored with zero size and with the poi id as its bucket id.
		val groupEntity = SuggestionGroup(
			id = 0L,
			groupId = suggestionGroup.groupId,
			height = 0f,
			width = 0f,
			x = suggestionGroup.x,
			y = suggestionGroup.y,
			photoBucketId = suggestionGroup.poiId,
			recognitionResultId = recognitionResultId,
			mobileId = groupMobileId,
			modifiedAt = System.currentTimeMillis(),
		)
		// The suggestion carries the group's groupId and the result id, which ties it to the new
		// group.
		val suggestionEntity = suggestionGroup.extractPersonalizedSuggestion(recognitionResultId)
		insertSuggestionGroup(groupEntity)
		insertSuggestions(listOf(suggestionEntity))
		// The mobile id is the key that softDeleteSuggestionGroup, deleteCustomSuggestionGroup and
		// getSuggestionGroupByMobileId look groups up by.
		return groupMobileId
	}

	/**
	 * Builds a selected suggestion from the personalised group. Probability and count are not set
	 * here, and suggestionIsPersonalised treats a suggestion with both of them null as
	 * personalised. groupId is narrowed with toInt.
	 */
	private fun PersonalizedSuggestionGroup.extractPersonalizedSuggestion(recognitionResultId: Long): RecognitionSuggestion {
		val suggestionEntity = RecognitionSuggestion()
		suggestionEntity.recognitionResultId = recognitionResultId
		suggestionEntity.latinName = latinName
		suggestionEntity.localName = localName
		suggestionEntity.groupId = groupId.toInt()
		suggestionEntity.eppoCode = eppoCode
		suggestionEntity.imageUrl = imageUrl
		suggestionEntity.selected = true
		return suggestionEntity
	}

	/**
	 * Maps each DTO to a group tied to the given result and bucket, keeping the DTO's mobile id,
	 * then inserts the groups with REPLACE through the list overload.
	 */
	private fun insertSuggestionGroups(
		suggestionGroupDTOs: List<SuggestionGroupDTO>,
		photoBucketId: Long?,
		recognitionId: Long,
	) {
		val suggestionGroups = suggestionGroupDTOs.map { dto ->
			SuggestionGroup(
				groupId = dto.groupId,
				height = dto.height,
				width = dto.width,
				x = dto.x,
				y = dto.y,
				photoBucketId = photoBucketId,
				recognitionResultId = recognitionId,
				mobileId = dto.mobileId,
			)
		}
		insertSuggestionGroups(suggestionGroups)
	}

	/**
	 * The row is kept and flagged for syncing. deleted_at is whole seconds times 1000, so a clock
	 * reading of 1700000000 s stores 1700000000000.
	 */
	@Query("UPDATE suggestion_group SET needs_sync = 1, deleted_at = (strftime('%s', 'now') * 1000) WHERE mobile_id = :mobileId")
	abstract fun softDeleteSuggestionGroup(mobileId: String)

	/**
	 * Removes the row outright, unlike softDeleteSuggestionGroup.
	 */
	@Query("DELETE FROM suggestion_group WHERE mobile_id = :mobileId")
	abstract fun deleteCustomSuggestionGroup(mobileId: String)

	/**
	 * This group-then-probability order sets the name order of the search text built by
	 * updateSuggestionFts and the order of the snapshot in selectRecognitionSuggestion.
	 */
	@Query("SELECT * FROM recognition_suggestion WHERE recognition_result_id = :recognitionResultId ORDER BY group_id ASC, probability DESC")
	abstract fun getSuggestionByRecognitionResultId(recognitionResultId: Long): List<RecognitionSuggestion>

	@Query("SELECT * FROM recognition_suggestion WHERE recognition_result_id = :recognitionId AND eppo_code = :eppoCode")
	abstract fun getSuggestionByEppoCodeAndRecognitionId(
		eppoCode: String,
		recognitionId: Long,
	): RecognitionSuggestion?

	@Transaction
	open fun selectRecognitionSuggestion(recognitionSuggestion: RecognitionSuggestion) {
		// A suggestion with no result id cannot be matched to stored rows, so the call does
		// nothing.
		val recognitionResultId = recognitionSuggestion.recognitionResultId ?: return

		// One snapshot of the result's suggestions is read before any write and reused by the
		// three steps below.
		val suggestions = getSuggestionByRecognitionResultId(recognitionResultId)

		// Every suggestion in the same group is cleared first, so at most the chosen one is
		// selected afterwards.
		deselectAllSuggestionsInGroup(suggestions, recognitionSuggestion.groupId)
		// Personalised suggestions in the group are deleted unless they share the chosen
		// suggestion's eppo code while it is selected. Example: choosing a selected suggestion
		// with code A keeps a personalised A but deletes a personalised B; deselecting deletes
		// both.
		deletePersonalizedSuggestionsThatAreNotSelected(suggestions, recognitionSuggestion)
		// For a deselect, the group is left with nothing selected.
		if (recognitionSuggestion.selected) {
			selectMatchingSuggestion(suggestions, recognitionSuggestion)
		}
	}

	@Transaction
	open fun batchUpdateSuggestions(
		recognitionsToAdd: List<RecognitionSuggestion>,
		recognitionsToDeselect: List<Long>,
		recognitionsToSelect: List<Long>,
		recognitionsToDelete: List<Long>,
	) {
		// The steps run as delete, deselect, select, insert, so an id in both the deselect and
		// select lists ends up selected because selecting runs later.
		recognitionsToDelete.forEach {
			deleteRecognitionSuggestionBy(it)
		}
		recognitionsToDeselect.forEach {
			changeSelectionStateOfRecognitionSuggestionBy(it, 0)
		}
		recognitionsToSelect.forEach {
			changeSelectionStateOfRecognitionSuggestionBy(it, 1)
		}
		// Inserts use REPLACE, so an added suggestion whose key matches a stored row replaces that
		// row.
		insertSuggestions(recognitionsToAdd)
	}

	@Transaction
	@Query("SELECT * FROM poi WHERE id = :bucketId ORDER BY timestamp DESC")
	abstract fun loadRecognitionWithResults(bucketId: Long): Flowable<List<RecognitionWithResultsModel>>

	/**
	 * Blocking variant of loadRecognitionWithResults that returns the list once.
	 */
	@Transaction
	@Query("SELECT * FROM poi WHERE id = :bucketId ORDER BY timestamp DESC")
	abstract fun loadRecognitionWithResultsImmedaitely(bucketId: Long): List<RecognitionWithResultsModel>

	@Transaction
	@Query("SELECT * FROM poi WHERE id IN (SELECT poi_id from recognition_result WHERE poi_id IN (SELECT poi_id FROM " +
		"photo_bucket WHERE photo_bucket.status != 3)) " +
		"ORDER BY timestamp DESC")
	/**
	 * Returns the pois that have a recognition result and also belong to a photo bucket whose
	 * status is not 3, newest first.
	 */
	abstract fun loadRecognitionsWithResults(): Flowable<List<RecognitionWithResultsModel>>

	@Transaction
	@Query("SELECT * FROM suggestion_group WHERE recognition_result_id = :recognitionResultId AND group_id = :groupId")
	abstract fun getSuggestionGroupByGroupId(groupId: Long, recognitionResultId: Long): SuggestionGroup?

	@Transaction
	@Query("SELECT * FROM recognition_suggestion WHERE recognition_result_id = (SELECT id FROM recognition_result WHERE id = :recognitionResultId) AND group_id = :groupId AND selected = 1")
	abstract fun getSelectedSuggestion(groupId: Long, recognitionResultId: Long): RecognitionSuggestion?

	@Transaction
	@Query("SELECT * FROM poi WHERE id = :id")
	abstract fun getRecognitionWithResults(id: Long): Single<RecognitionWithResultsModel>

	@Transaction
	@Query("SELECT DISTINCT recognition_result.synced_at, recognition_result.recognition_status, suggestion_group.image_url, suggestion_group.taxon, recognition_result.poi_id, recognition_result.timestamp, suggestion_group.latin_name FROM recognition_result\n" +
		"JOIN suggestion_group on recognition_result.poi_id == suggestion_group.bucket_id\n" +
		"WHERE recognition_result.recognition_status IN (:statuses)\n" +
		"AND recognition_result.id NOT IN (SELECT id FROM recognition_result WHERE recognition_result.recognition_status =\n" +
		"CASE WHEN recognition_result.recognition_status == \"DONE\" THEN \"FAILED\" END)\n" +
		"AND recognition_result.status != 3\n" +
		"GROUP BY recognition_result.poi_id\n" +
		"LIMIT 3")
	/**
	 * Joins each result to the groups whose bucket_id equals the result's poi_id, which is how
	 * insertPersonalizedSuggestionGroup stores groups. It keeps the given statuses and results
	 * whose status is not 3, and groups by poi so each poi gives one row, at most three rows in
	 * all.
	 */
	abstract fun getRecentRecognitionSeed(vararg statuses: RecognitionResultStatus): Flowable<List<RecentRecognitionSeed>>

	@Transaction
	@Query("SELECT DISTINCT recognition_result.synced_at, recognition_result.recognition_status, suggestion_group.image_url, suggestion_group.taxon, recognition_result.poi_id, recognition_result.timestamp, suggestion_group.latin_name FROM recognition_result\n" +
		"JOIN suggestion_group on recognition_result.poi_id == suggestion_group.bucket_id\n" +
		"WHERE recognition_result.recognition_status IN (:statuses)\n" +
		"AND recognition_result.id NOT IN (SELECT id FROM recognition_result WHERE recognition_result.recognition_status =\n" +
		"CASE WHEN recognition_result.recognition_status == \"DONE\" THEN \"FAILED\" END)\n" +
		"AND recognition_result.status != 3\n" +
		"GROUP BY recognition_result.poi_id\n" +
		"LIMIT 1")
	/**
	 * Same query limited to one row; the Maybe completes empty when nothing matches.
	 */
	abstract fun getLatestRecognitionSeed(vararg statuses: RecognitionResultStatus): Maybe<RecentRecognitionSeed>

	/**
	 * As a Completable, the update runs when it is subscribed to.
	 */
	@Query("UPDATE recognition_result SET seen = 1")
	abstract fun setAllRecognitionsAsSeen(): Completable

	@Query("SELECT poi.id\n" +
		"FROM poi\n" +
		"LEFT JOIN recognition_result ON poi.id = recognition_result.poi_id\n" +
		"WHERE poi.timestamp > :timestamp " +
		"AND poi.observation_type == \"level_survey\"\n" +
		"GROUP BY poi.id\n" +
		"HAVING COUNT(recognition_result.id) = 0 " +
			"AND SUM(case when poi.pictures != \"[]\" then 1 else 0 end) > 0")
	/**
	 * Finds level survey pois newer than timestamp that have no recognition result, shown by the
	 * LEFT JOIN count of zero, and whose pictures column is not the text "[]".
	 */
	abstract suspend fun getPoiIdsWithoutLevelSince(timestamp: Long): List<Long>

	/**
	 * Counts photo buckets with status 3 whose synced_at is at or before startDate; rows with a
	 * null synced_at fail the comparison and are not counted.
	 */
	@Query("SELECT COUNT(*) FROM photo_bucket WHERE synced_at <= :startDate AND status == 3")
	abstract fun getNotSyncPhotoBucketsCount(startDate: Long): Flowable<Int>

	/**
	 * The vararg is expanded into the IN list, so several pois are marked seen in one statement.
	 */
	@Query("UPDATE recognition_result SET seen = 1 WHERE poi_id IN (:poiIds)")
	abstract fun setPoiRecognitionsAsSeen(vararg poiIds: Long): Completable

	/**
	 * A null groupId matches only suggestions whose groupId is null; rows without an id are
	 * skipped.
	 */
	private fun deselectAllSuggestionsInGroup(suggestions: List<RecognitionSuggestion>, groupId: Int?) {
		suggestions.filter {
			it.groupId == groupId
		}.forEach { suggestion ->
			suggestion.id?.let { changeSelectionStateOfRecognitionSuggestionBy(it, 0) }
		}
	}

	private fun deletePersonalizedSuggestionsThatAreNotSelected(
		suggestions: List<RecognitionSuggestion>,
		recognitionSuggestion: RecognitionSuggestion,
	) {
		suggestions.filter {
			it.groupId == recognitionSuggestion.groupId && it.suggestionIsPersonalised() && !it.suggestionIsSelectedOne(recognitionSuggestion)
		}.forEach { suggestion ->
			suggestion.id?.let { deleteRecognitionSuggestionBy(it) }
		}
	}

	private fun RecognitionSuggestion.suggestionIsPersonalised(): Boolean = probability == null && count == null

	/**
	 * True only when the reference suggestion is selected and shares this suggestion's eppo code.
	 */
	private fun RecognitionSuggestion.suggestionIsSelectedOne(recognitionSuggestion: RecognitionSuggestion): Boolean =
		recognitionSuggestion.selected && eppoCode == recognitionSuggestion.eppoCode

	private fun selectMatchingSuggestion(
		suggestions: List<RecognitionSuggestion>,
		recognitionSuggestion: RecognitionSuggestion,
	) {
		// The match is searched in the snapshot taken before the deletions. Personalised rows that
		// share the selected code were kept by the delete step, so a matching stored row is
		// flagged by its id, and only when none matches is the passed suggestion inserted.
		withAllNonNull2(recognitionSuggestion.eppoCode, recognitionSuggestion.groupId) { _eppoCode, _groupId ->
			val currentSuggestion =
				suggestions.firstOrNull { suggestionBucket -> (suggestionBucket.eppoCode == _eppoCode) && (suggestionBucket.groupId == _groupId) }

			if (currentSuggestion != null) {
				currentSuggestion.id?.let { changeSelectionStateOfRecognitionSuggestionBy(it, 1) }
			} else {
				insertSuggestions(listOf(recognitionSuggestion))
			}
		}
	}

	@Transaction
	@Query("SELECT * FROM photo_result WHERE recognition_result_id = :recognitionId")
	abstract fun loadPhotoResultsForRecognitionResult(recognitionId: Long): List<PhotoResult>

	@Query("SELECT  * FROM photo_result_object WHERE photo_result_id IN (:photoResultIds)")
	abstract fun loadPhotoResultObjectsForPhotoResults(photoResultIds: List<Long>): List<PhotoResultObject>

	@Query("SELECT * FROM photo_result_object_suggestion WHERE photo_result_object_id IN (:photoResultObjectIds)")
	abstract fun loadPhotoResultObjectSuggestionsForPhotoResultObjects(photoResultObjectIds: List<Long>): List<PhotoResultObjectSuggestion>

	/**
	 * Uses two queries rather than one per object: one loads the objects for all ids, the other
	 * their suggestions for all object ids, which are then matched in memory by
	 * photoResultObjectId. Example: if objects 5 and 6 only have suggestions for 5, object 6 gets
	 * an empty list. The suggestion query is skipped when no object has an id.
	 */
	fun loadPhotoResultsObjectsWithSuggestions(photoResultIds: List<Long>): List<PhotoResultObject> {
		val photoResultObjects = loadPhotoResultObjectsForPhotoResults(photoResultIds)
		val photoResultObjectIds = photoResultObjects.mapNotNull { it.id }

		val suggestions = when {
			photoResultObjectIds.isNotEmpty() -> loadPhotoResultObjectSuggestionsForPhotoResultObjects(photoResultObjectIds)
			else -> emptyList()
		}
		photoResultObjects.forEach { photoResultObject ->
			photoResultObject.suggestions = suggestions.filter { it.photoResultObjectId == photoResultObject.id }
		}
		return photoResultObjects
	}
}
