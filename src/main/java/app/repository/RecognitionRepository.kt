/*
 * Declares storage and sync for recognition results. Each result is inserted together with its
 * suggestions, descriptions, suggestion groups and photo results. Results can then be read per
 * photo bucket, observed as Flowable streams, linked to suggestion groups, and deleted by id,
 * mobile id, bucket or POI ids. The nested PersonalizedSuggestionGroup carries one suggestion's
 * position, POI, eppoCode, names, image and group id, and encodeSuggestionGroup turns it into a
 * nullable String.
 */
package app.repository

import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionResult
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.models.RecentRecognitionSeed
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.networking.dto.SuggestionGroupDTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface RecognitionRepository
{
	fun removeRecognitionResult(photoBucketId: Long)

	fun observeRecognitionCount(startDate: Long): Flowable<Int>

	fun observePendingRecognitionCount(): Flowable<Int>

	// All five collections go in one call. Suggestion groups arrive as network DTOs, while the
	// other parts are database entities, and a Long is returned.
	fun insertRecognitionWithResults(recognitionResult: RecognitionResult, recognitionSuggestions: List<RecognitionSuggestion>, recognitionDescriptions: List<RecognitionDescription>, suggestionGroupDTOs: List<SuggestionGroupDTO>, photoResults: List<PhotoResult>): Long

	fun encodeSuggestionGroup(personalizedSuggestionGroup: RecognitionRepository.PersonalizedSuggestionGroup): String?

	fun observeRecentRecognitionSeeds(vararg statuses: RecognitionResultStatus): Flowable<List<RecentRecognitionSeed>>

	fun deleteRecognition(recognitionId: Long)

	// List elements are nullable here but not in observeRecognitionsForBucket.
	fun getRecognitionsForBucket(bucketId: Long): List<RecognitionWithResultsModel?>

	fun observeRecognitionsForBucket(bucketId: Long): Flowable<List<RecognitionWithResultsModel>>

	fun getRecognitionSuggestion(groupId: Long, recognitionResultId: Long): RecognitionSuggestion?

	fun deleteRecognitionsForPois(vararg poiIds: Long): Completable

	// Returns a Maybe, so the seed can be absent, unlike the Flowable list from
	// observeRecentRecognitionSeeds.
	fun getRecentRecognitionSeed(vararg statuses: RecognitionResultStatus): Maybe<RecentRecognitionSeed>

	fun linkRecognitionToSuggestionGroup(recognitionResultId: Long, suggestionGroupId: Long)

	// Returns a non-null SuggestionGroup, unlike getRecognitionSuggestion, whose result may be
	// null.
	fun getSuggestionGroupByMobileId(mobileId: String): SuggestionGroup

	fun deleteRecognitionByMobileId(recognitionResultMobileId: String)

	fun observeSuggestionGroups(bucketId: Long): Flowable<List<SuggestionGroup>>

	fun updateSuggestionGroup(suggestion: RecognitionSuggestion,
							  suggestionGroup: SuggestionGroup,
							  modifiedBy: String,
							  modifiedDate: Long)

	fun observeRecognitionResults(bucketId: Long): Flowable<List<RecognitionResult>>

	fun saveRecognitionSuggestion(recognitionSuggestion: RecognitionSuggestion,
								  recognitionMobileId: String,
								  modificationDate: Long)

	fun getRecognitionWithResults(id: Long): Single<RecognitionWithResultsModel>

	fun getPhotoResultsForIds(photoId: List<Long>): List<PhotoResultObject>

	fun syncRecognitions(): Completable

	// As a data class it gets value equality and copy. x and y are Float, poiId and groupId are
	// Long, and localName, latinName and imageUrl may be null.
	data class PersonalizedSuggestionGroup(val x: Float,
										   val y: Float,
										   val poiId: Long,
										   val eppoCode: String,
										   val localName: String?,
										   val latinName: String?,
										   val imageUrl: String?,
										   val groupId: Long)
}
