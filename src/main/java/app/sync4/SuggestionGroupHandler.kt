/*
 * Resolves a suggestion-group sync event whose payload is the group's mobile id. It loads the
 * local group and its parent photo bucket, then fetches the parent's POI from the server using the
 * bucket's uuid. Next it looks for the server group with the same mobile id. If a group is found,
 * it is deleted on the server and the local recognition with that mobile id is deleted after the
 * server call succeeds. If no group is found, the local recognition is deleted and the event is
 * cancelled. Missing local data and unrecoverable codes give CANCELED, while a missing uuid and
 * other HTTP failures give ERROR.
 */
package app.sync4

import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.containsAnyErrorCode
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import app.factory.holder.TripsApi
import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import javax.inject.Inject

class SuggestionGroupHandler @Inject constructor(
    var connectionDetectionService: ConnectivityMonitor,
    private val restTripsClient: TripsApi,
    private val photoBucketsRepository: PhotoRepository,
    private val recognitionRepository: RecognitionRepository
) : SyncEventHandler() {
    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService

    /**
     * The payload passed in is the group's mobile id, and it is used for the local delete only
     * after the server delete succeeds. A failure with any of the three NetworkPolicy codes gives
     * CANCELED. Any other failure gives ERROR with the HTTP message.
     */
    private fun confirmSuggestionGroup(parentPoiUuid: String, suggestionGroupId: Long, payload: String
    ): SyncEventResult {
        val result: SyncEventResult
        val deleteResponse = restTripsClient.deleteWeedSuggestionGroup(parentPoiUuid, suggestionGroupId).execute()
        if (deleteResponse.isSuccessful) {
            recognitionRepository.deleteRecognitionByMobileId(recognitionResultMobileId = payload)
            result = SyncEventResult.SUCCESS()
        } else {
            result = if (deleteResponse.containsAnyErrorCode(
                    NetworkPolicy.unrecoverableErrorCode1,
                    NetworkPolicy.unrecoverableErrorCode2,
                    NetworkPolicy.unrecoverableErrorCode3
                )
            ) {
                SyncEventResult.CANCELED("Unrecoverable error")
            } else {
                SyncEventResult.ERROR(deleteResponse.message())
            }
        }
        return result
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // get local suggestions group
        val localSuggestionGroup = recognitionRepository.getSuggestionGroupByMobileId(mobileId = event.payload)
            ?: return SyncEventResult.CANCELED("Parent PoI not found")

        // A null photoBucketId, or a bucket that is not found, cancels the event.
        val parentPhotoBucket = localSuggestionGroup.photoBucketId?.toLong()?.run {
            photoBucketsRepository.getPhotoBucketWithTripUuid(id = this)
        } ?: return SyncEventResult.CANCELED("Parent PoI not found")

        // A bucket with no uuid has no server copy yet, so the event ends with an ERROR result
        // instead of being cancelled.
        val parentPoiUuid = parentPhotoBucket.uuid ?: return SyncEventResult.ERROR("PoI not yet uploaded")

        // sync it - look up the suggestion group on the server
        val result: SyncEventResult
        val poiByUuidResponse = restTripsClient.getPoi(parentPoiUuid).execute()
        if (poiByUuidResponse.isSuccessful) {
            // find the server group id matching the local suggestion group
            var groupId: Long? = null
            // Only entries whose mobile id is non-null and equal to the local one match. A null
            // body, results or positions list leaves groupId null and leads to the local-delete
            // path.
            poiByUuidResponse.body()?.results?.suggestionGroupPositions?.find { it.mobileId != null && it.mobileId == localSuggestionGroup.mobileId }?.let {
                groupId = it.groupId
            }

            if (groupId != null) {
                // groupId is a local var assigned inside a lambda, so Kotlin cannot smart-cast it.
                // It was checked for null just above.
                result = confirmSuggestionGroup(parentPoiUuid, groupId!!, event.payload)
            } else {
                // delete locally
                localSuggestionGroup.mobileId?.let { recognitionRepository.deleteRecognitionByMobileId(it) }
                // else cancel sync_event
                result = SyncEventResult.CANCELED("No matching suggestion group found on BE")
            }
        } else {
            // A failed POI fetch gives an ERROR with no message and leaves local data untouched.
            result = SyncEventResult.ERROR()
        }
        return result
    }
}
