/*
 * Implements RecognitionRepository mostly by delegating to RecognitionDao, with a few steps of its
 * own. It attaches object suggestions to photo result objects, and it resolves photo results to
 * local photo ids before they are inserted. It also removes a bucket's recognition data table by
 * table, and it records suggestion-group and suggestion-selection changes. Each of these changes
 * that also writes a TripSyncQueueEvent does so through SyncQueueDao right after the local write,
 * and the event carries the affected id or key as text. Methods returning RxJava types do their
 * work when subscribed; the others run synchronously on the caller's thread, so the caller chooses
 * the thread.
 */
package app.scouting

import app.core.resources.withAllNonNull3
import app.repository.RecognitionRepository
import app.support.Logger
import app.suggestion.dao.SuggestionGroupModification
import app.suggestion.dao.SuggestionGroupModificationDao
import app.database.threat.ScoutingTripDao2
import app.database.threat.SelectionOfThreatSuggestion
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.RecognitionDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.PhotoResult
import com.jalnenor.scoutingapp.db.entities.PhotoResultObject
import com.jalnenor.scoutingapp.db.entities.PhotoResultObjectSuggestion
import com.jalnenor.scoutingapp.db.entities.RecognitionDescription
import com.jalnenor.scoutingapp.db.entities.RecognitionResult
import com.jalnenor.scoutingapp.db.entities.RecognitionSuggestion
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.models.RecentRecognitionSeed
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.SuggestionGroupDTO
import java.util.Calendar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The five DAOs are the only fields, so no state is kept between calls and every answer is read
 * from the database at call time.
 */
class RecognitionRepositoryImpl(
    private val recognitionDao: RecognitionDao,
    private val syncQueueDao: SyncQueueDao,
    private val suggestionGroupModificationDao: SuggestionGroupModificationDao,
    private val threatSuggestionEventsDao: ScoutingTripDao2,
    private val photoDao: PhotoDao
) : RecognitionRepository {

    override fun syncRecognitions(): Completable {
        // The returned Completable only marks all recognitions as seen, and subscribeOn runs that
        // DAO write on the io scheduler once something subscribes.
        return recognitionDao.setAllRecognitionsAsSeen().subscribeOn(Schedulers.io())
    }

    override fun observeRecognitionCount(minimumTimestamp: Long): Flowable<Int> {
        // distinctUntilChanged suppresses repeats, so a table change that leaves the count at 3
        // after an earlier 3 emits nothing new.
        return recognitionDao.getNotSyncPhotoBucketsCount(minimumTimestamp).distinctUntilChanged()
    }

    override fun observePendingRecognitionCount(): Flowable<Int> {
        // Unlike observeRecognitionCount, equal consecutive counts are not filtered here and reach
        // subscribers each time the DAO emits.
        return recognitionDao.getUnseenRecognitionCount()
    }

    override fun deleteRecognitionsForPois(vararg poiIds: Long): Completable {
        // No rows are removed: the recognitions of the given poi ids are marked as seen, on the io
        // scheduler once subscribed.
        return recognitionDao.setPoiRecognitionsAsSeen(*poiIds).subscribeOn(Schedulers.io())
    }

    /**
     * Loads the objects of the given photo results, then loads all their suggestions in one query,
     * and attaches to each object the suggestions whose photoResultObjectId equals its id.
     */
    override fun getPhotoResultsForIds(ids: List<Long>): List<PhotoResultObject> {
        val objects = recognitionDao.loadPhotoResultObjectsForPhotoResults(ids)
        // Objects with a null id contribute no id to the suggestion query.
        val objectIds = objects.mapNotNull { it.id }
        // Skipping the query when no ids exist means the DAO is never called with an empty list;
        // every object then gets an empty suggestion list.
        val objectSuggestions = if (objectIds.isNotEmpty()) {
            recognitionDao.loadPhotoResultObjectSuggestionsForPhotoResultObjects(objectIds)
        } else {
            listOf()
        }
        // Matching is a nested scan, so 3 objects and 10 suggestions make 30 comparisons. Each
        // object is given a new list, even an empty one, replacing what it held before.
        for (o in objects) {
            val objectSuggestionsList = mutableListOf<PhotoResultObjectSuggestion>()
            for (os in objectSuggestions) {
                if (os.photoResultObjectId == o.id) {
                    objectSuggestionsList.add(os)
                }
            }
            o.suggestions = objectSuggestionsList
        }
        // The same instances the DAO loaded are returned, now with suggestions set.
        return objects
    }

    /**
     * Looks up the group by group id and recognition result id. If the group exists and has a
     * mobileId, this removes the group's suggestions, soft-deletes the group by mobileId and
     * queues SUGGESTION_GROUP_DELETED with that mobileId. A missing group or a null mobileId makes
     * the call do nothing.
     */
    override fun linkRecognitionToSuggestionGroup(recognitionResultId: Long, groupId: Long) {
        recognitionDao.getSuggestionGroupByGroupId(groupId, recognitionResultId)?.let { group ->
            group.mobileId?.let {
                recognitionDao.deleteSuggestionsForGivenGroup(groupId, recognitionResultId)
                recognitionDao.softDeleteSuggestionGroup(it)
                syncQueueDao.insert(
                    TripSyncQueueEvent(
                        SyncEventType.SUGGESTION_GROUP_DELETED,
                        it
                    )
                )
            }
        }
    }

    /**
     * Keeps only photo results that have a photoUuid matching a photo in PhotoDao, and sets
     * photoId in place on each kept result. Dropped entries are logged at level 2 and never
     * thrown.
     */
    private fun resolvePhotoResults(photoResults: List<PhotoResult>): List<PhotoResult> {
        // This first pass only logs once per result with a null photoUuid; the list itself is not
        // filtered here.
        photoResults.filter { it.photoUuid == null }.let {
            it.forEach { photoResult ->
                Logger.log(
                    2,
                    "Photo result cannot be saved because photoResult." +
                            "photoUuidis null."
                )
            }
        }
        // Example: for uuids a, null and b where only a exists locally, null is logged above, b is
        // logged here and mapped to null, and only a is returned with its photoId set.
        val resolvedPhotoResults = photoResults.filter { it.photoUuid != null }
            .map { photoResult ->
                photoResult.photoUuid?.let {
                    val photo = photoDao.getByUuid(it)
                    if (photo != null) {
                        photoResult.photoId = photo.id
                    } else {
                        Logger.log(
                            2, "Photo result cannot be saved " +
                                    "because photo with uuid $it " +
                                    "does not exist in db."
                        )
                        return@map null
                    }
                    return@map photoResult
                }
                return@map null
            }
        return resolvedPhotoResults.filterNotNull()
    }

    override fun insertRecognitionWithResults(
        recognitionResult: RecognitionResult,
        recognitionSuggestions: List<RecognitionSuggestion>,
        recognitionDescriptions: List<RecognitionDescription>,
        suggestionGroups: List<SuggestionGroupDTO>,
        photoResults: List<PhotoResult>,
    ): Long {
        // Photo results are resolved first, so only those tied to an existing local photo, with
        // photoId filled, reach the DAO; the returned Long comes straight from the DAO.
        return recognitionDao.insertRecognitionWithConnectedData(
            recognitionResult,
            recognitionSuggestions,
            recognitionDescriptions,
            suggestionGroups,
            resolvePhotoResults(photoResults)
        )
    }

    /**
     * Removes a bucket's recognition data, child tables first and result rows last, so no
     * suggestion, group, description or photo result row is left pointing at a deleted result.
     */
    override fun removeRecognitionResult(photoBucketId: Long) {
        val results =
            recognitionDao.loadRecognitionWithResultsImmedaitely(photoBucketId)
        if (results.isNotEmpty()) {
            // Only the first loaded result's id drives the child deletes; if that id is null, the
            // child rows stay and only the results by bucket id are removed.
            results[0].id?.toLong()?.let {
                recognitionDao.deleteSuggestionsByRecognitionResultId(it)
                recognitionDao.deleteSuggestionGroupsByRecognitionResultId(it)
                recognitionDao.deleteDescriptionByRecognitionResultId(it)
                recognitionDao.deletePhotoResultsForRecognitionResult(it)
            }
            // This runs whenever any result exists, whether or not the first one had an id.
            recognitionDao.deleteResultByPhotoBucketId(photoBucketId)
        }
    }

    override fun observeRecentRecognitionSeeds(vararg status: RecognitionResultStatus): Flowable<List<RecentRecognitionSeed>> {
        // Repeated identical seed lists are dropped, as in observeRecognitionCount.
        return recognitionDao.getRecentRecognitionSeed(*status).distinctUntilChanged()
    }

    /**
     * Returns what insertPersonalizedSuggestionGroup gives back, or null when no recognition
     * result exists for the poi. The SUGGESTION_GROUP_CREATED event is queued only on insert, with
     * that same value as payload.
     */
    override fun encodeSuggestionGroup(personalizedSuggestionGroup: RecognitionRepository.PersonalizedSuggestionGroup): String? {
        val id =
            recognitionDao.getRecognitionResultIdByPoiId(personalizedSuggestionGroup.poiId)
        if (id != null) {
            val insertedGroup = recognitionDao.insertPersonalizedSuggestionGroup(
                id,
                personalizedSuggestionGroup
            )
            syncQueueDao.insert(
                TripSyncQueueEvent(
                    SyncEventType.SUGGESTION_GROUP_CREATED,
                    insertedGroup
                )
            )
            return insertedGroup
        }
        return null
    }

    /**
     * Writes the suggestion's selection, then saves a SuggestionGroupModification and queues
     * SUGGESTION_GROUP_UPDATED with the saved row's id as text. The bucket id goes into poiId, and
     * a missing x or y is stored as 0.0f. The recognition result id must be non-null but is not
     * stored.
     */
    override fun updateSuggestionGroup(
        recognitionSuggestion: RecognitionSuggestion,
        suggestionGroup: SuggestionGroup,
        poiUuid: String,
        tripId: Long,
    ) {
        recognitionDao.selectRecognitionSuggestion(recognitionSuggestion)
        // The code is read from the in-memory selected flag, so an unselected suggestion stores
        // null as selectedEppoCode.
        val recognitionSuggestionEppoCode: String? = if (recognitionSuggestion.selected) {
            recognitionSuggestion.eppoCode
        } else {
            null
        }
        // Runs only when bucket, recognition result and group ids are all present
        withAllNonNull3(
            suggestionGroup.photoBucketId,
            suggestionGroup.recognitionResultId,
            suggestionGroup.groupId
        ) { photoBucketId, _, groupId ->
            suggestionGroupModificationDao.saveAndGetId(
                SuggestionGroupModification(
                    poiId = photoBucketId,
                    tripId = tripId,
                    photoBucketUuid = poiUuid,
                    groupId = groupId,
                    mobileId = suggestionGroup.mobileId,
                    selectedEppoCode = recognitionSuggestionEppoCode,
                    timestamp = System.currentTimeMillis(),
                    x = suggestionGroup.x ?: 0.0f,
                    y = suggestionGroup.y ?: 0.0f
                )
            ).apply {
                // Here this is the value returned by saveAndGetId, and its toString() is the event
                // payload.
                syncQueueDao.insert(
                    TripSyncQueueEvent(
                        SyncEventType.SUGGESTION_GROUP_UPDATED,
                        this.toString()
                    )
                )
            }
        }
    }

    /**
     * Mirrors updateSuggestionGroup but stores a SelectionOfThreatSuggestion through the trip DAO
     * and queues PHOTOBUCKET_SUGGESTION_SELECTED.
     */
    override fun saveRecognitionSuggestion(
        recognitionSuggestion: RecognitionSuggestion,
        poiUuid: String,
        tripId: Long,
    ) {
        recognitionDao.selectRecognitionSuggestion(recognitionSuggestion)
        // A null groupId skips both the selection row and the event, leaving only the select write
        // above.
        recognitionSuggestion.groupId?.toInt()?.let { groupId ->
            val recognitionSuggestionEppoCode: String? = if (recognitionSuggestion.selected) {
                recognitionSuggestion.eppoCode
            } else {
                null
            }
            val threatSuggestionSelection = SelectionOfThreatSuggestion(
                tripId = tripId,
                photoBucketUuid = poiUuid,
                groupId = groupId,
                selectedEppoCode = recognitionSuggestionEppoCode,
                timestamp = Calendar.getInstance().timeInMillis
            )

            // The inserted row id, as text, is the event payload.
            val insertedId = threatSuggestionEventsDao.insert(threatSuggestionSelection)
            syncQueueDao.insert(
                TripSyncQueueEvent(
                    SyncEventType.PHOTOBUCKET_SUGGESTION_SELECTED,
                    insertedId.toString()
                )
            )
        }
    }

    override fun getRecentRecognitionSeed(vararg status: RecognitionResultStatus): Maybe<RecentRecognitionSeed> {
        // A single latest seed as a Maybe, instead of the stream from
        // observeRecentRecognitionSeeds.
        return recognitionDao.getLatestRecognitionSeed(*status)
    }

    override fun getRecognitionsForBucket(bucketId: Long): List<RecognitionWithResultsModel> {
        // A blocking read of the same data observeRecognitionsForBucket streams.
        return recognitionDao.loadRecognitionWithResultsImmedaitely(bucketId)
    }

    override fun observeRecognitionsForBucket(bucketId: Long): Flowable<List<RecognitionWithResultsModel>> {
        return recognitionDao.loadRecognitionWithResults(bucketId)
    }

    override fun observeRecognitionResults(bucketId: Long): Flowable<List<RecognitionResult>> {
        return recognitionDao.loadRecognitionResults(bucketId)
    }

    override fun observeSuggestionGroups(bucketId: Long): Flowable<List<SuggestionGroup>> {
        return recognitionDao.getSuggestionGroupsByBucketIdAsFlowable(bucketId)
    }

    override fun deleteRecognition(id: Long) {
        // Only calls updateSuggestionFts with the id; nothing else is removed here.
        recognitionDao.updateSuggestionFts(id)
    }

    override fun deleteRecognitionByMobileId(id: String) {
        // Passes the mobile id to deleteCustomSuggestionGroup; no sync event is queued.
        recognitionDao.deleteCustomSuggestionGroup(id)
    }

    override fun getSuggestionGroupByMobileId(id: String): SuggestionGroup {
        // The return type is non-null, and the DAO result is passed on unchanged.
        return recognitionDao.getSuggestionGroupByMobileId(id)
    }

    override fun getRecognitionSuggestion(groupId: Long, id: Long): RecognitionSuggestion? {
        // Null when the DAO finds no selected suggestion for this group and id.
        return recognitionDao.getSelectedSuggestion(groupId, id);
    }

    override fun getRecognitionWithResults(id: Long): Single<RecognitionWithResultsModel> {
        return recognitionDao.getRecognitionWithResults(id);
    }
}
