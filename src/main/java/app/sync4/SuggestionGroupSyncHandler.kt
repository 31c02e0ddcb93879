/*
 * Sends one locally created suggestion group to the server for its point of interest. `process`
 * loads the group by the mobile id in the event payload. It then checks each required value in
 * turn and returns `CANCELED` for data that cannot be sent. The one exception is a bucket with no
 * server uuid yet, which returns `ERROR`. `sendSuggestionGroup` performs the blocking request. On
 * success, `linkSuggestionGroups` moves local records from the local group id to the group id the
 * server returned. All collaborators arrive through the constructor.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.database.threat.ScoutingTripDao2
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.containsAnyErrorCode
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.CreatePersonalizedSuggestionGroupRequestDTO

class SuggestionGroupSyncHandler constructor(
    private var connectionDetectionService: ConnectivityMonitor,
    private val recognitionRepository: RecognitionRepository,
    private val restTripsClient: TripsApi,
    private val threatSuggestionEventsDao: ScoutingTripDao2,
    private val photoBucketsRepository: PhotoRepository
) : SyncEventHandler() {
    override val connectionDetector: ConnectivityMonitor
        get() = connectionDetectionService

    /**
     * Does nothing when the server gave no id or returned the local id unchanged. For example,
     * with local id 12 and server id 40, the EPPO-code update runs for 40, and then suggestions
     * are moved from 12 to 40 for that `poiUuid`.
     */
    private fun linkSuggestionGroups(
        confirmedGroupId: Long?,
        unconfirmedGroupId: Long,
        poiUuid: String
    ) {
        if (confirmedGroupId == unconfirmedGroupId || confirmedGroupId == null) return

        threatSuggestionEventsDao.updateEppoCode(confirmedGroupId, poiUuid)

        threatSuggestionEventsDao.updateSuggestion(
            confirmedGroupId,
            unconfirmedGroupId,
            poiUuid
        )
    }

    private fun sendSuggestionGroup(
        dto: CreatePersonalizedSuggestionGroupRequestDTO,
        poiUuid: String,
        unconfirmedGroupId: Long
    ): SyncEventResult {
        // The body is read before the status check. Retrofit gives a null body for unsuccessful
        // responses, so `confirmedGroupId` is only non-null on success.
        val response = restTripsClient.createWeedSuggestionGroup(dto, poiUuid).execute()
        val confirmedGroupId = response.body()?.groupId
        when {
            response.isSuccessful -> {
                linkSuggestionGroups(confirmedGroupId, unconfirmedGroupId, poiUuid)
                return SyncEventResult.SUCCESS()
            }

            // A response with the configured deleted-POI error code returns `CANCELED` instead of
            // `ERROR`. Every other failure returns `ERROR` with the HTTP message.
            response.containsAnyErrorCode(NetworkPolicy.instance.deletedPoiErrorCode) ->
                return SyncEventResult.CANCELED("Trying to add suggestion group to a deleted PoI")

            else -> return SyncEventResult.ERROR(response.message())
        }
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload is used directly as the group's mobile id.
        val suggestionGroup = recognitionRepository.getSuggestionGroupByMobileId(event.payload)
            ?: return SyncEventResult.CANCELED("Suggestion group not found. Possibly overwritten by synchronization. The behavior is accepted by PO.")

        // An inactive group has its local recognition deleted and the event cancelled. If its
        // `mobileId` is null it falls through instead, and the `mobileId` check below cancels it.
        if (suggestionGroup.inactive) {
            suggestionGroup.mobileId?.let {
                recognitionRepository.deleteRecognitionByMobileId(it)
                return SyncEventResult.CANCELED("Suggestion group already deleted.")
            }
        }

        // `x` and `y` are sent as the group's position in the request.
        val x = suggestionGroup.x
            ?: return SyncEventResult.CANCELED("Missing 'x' value for suggestionGroup id=${suggestionGroup.id}")
        val y = suggestionGroup.y
            ?: return SyncEventResult.CANCELED("Missing 'y' value for suggestionGroup id=${suggestionGroup.id}")
        val mobileId = suggestionGroup.mobileId
            ?: return SyncEventResult.CANCELED("Missing 'mobileId' for suggestionGroup id=${suggestionGroup.id}. It should never be null for Android created suggestion groups. Please investigate")
        val modifiedAt = suggestionGroup.modifiedAt
            ?: return SyncEventResult.CANCELED("Missing 'modifiedAt' for suggestionGroup id=${suggestionGroup.id}. It should never be null for Android created suggestion groups. Please investigate")

        val photoBucketId = suggestionGroup.photoBucketId
            ?: return SyncEventResult.CANCELED("Missing 'photoBucketId' for suggestionGroup id=${suggestionGroup.id}. It should never be null for Android created suggestion groups. Please investigate")
        val photoBucket = photoBucketsRepository.getPhotoBucketWithTripUuid(photoBucketId)
            ?: return SyncEventResult.CANCELED("Photobucket entity not found for poiId=$photoBucketId' suggestionGroup=${suggestionGroup.id}. Possibly deleted by synchronization.")
        // This is the only validation that returns `ERROR`, because the uuid appears once the
        // bucket itself is uploaded.
        val poiUuid = photoBucket.uuid
            ?: return SyncEventResult.ERROR("Missing 'uuid' for photobucket with id=$photoBucketId. Most likely not uploaded to BE yet. We can recover from that, rescheduling.")

        // This local `groupId` becomes `unconfirmedGroupId` when linking to the server's id.
        val groupId = suggestionGroup.groupId
            ?: return SyncEventResult.CANCELED("Suggestion group already deleted.")
        val recognitionResultId = suggestionGroup.recognitionResultId
            ?: return SyncEventResult.CANCELED("Suggestion group already deleted.")
        // The suggestion is looked up by group and recognition result. It supplies the EPPO code
        // that the request needs.
        val suggestion =
            recognitionRepository.getRecognitionSuggestion(groupId, recognitionResultId)
                ?: return SyncEventResult.CANCELED("Suggestion group already deleted.")
        val eppoCode = suggestion.eppoCode
            ?: return SyncEventResult.CANCELED("Invalid suggestion. EppoCode missing")

        // The argument order is EPPO code, `modifiedAt`, `x`, `y`, then `mobileId`.
        val data =
            CreatePersonalizedSuggestionGroupRequestDTO(eppoCode, modifiedAt, x, y, mobileId)
        return sendSuggestionGroup(data, poiUuid, groupId)
    }
}
