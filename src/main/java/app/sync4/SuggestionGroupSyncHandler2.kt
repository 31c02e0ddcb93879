package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.suggestion.dao.SuggestionGroupModification
import app.suggestion.dao.SuggestionGroupModificationDao
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.isAnyOf
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.ChangeSuggestionGroupRequestDTO
import retrofit2.Response

/**
 * Dependencies come in through the constructor, so there is no init-time injection here.
 */
class SuggestionGroupSyncHandler2(
    private var connectionDetectionService: ConnectivityMonitor,
    private val suggestionGroupModificationDao: SuggestionGroupModificationDao,
    private val restTripsClient: TripsApi
) : SyncEventHandler() {

    private val errorMessage = "Error while saving selected suggestion of Photo Bucket (Point of Interest)"

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // An unparseable payload yields ERROR instead of throwing.
        val syncEntityId = event.payload.toLongOrNull()
            ?: return SyncEventResult.ERROR("${javaClass.simpleName}.handleSecure: Could not convert payload to Long representing an id of a SuggestionGroupModification")

        // The modification row no longer exists, so there is nothing left to send.
        val modificationEntity = suggestionGroupModificationDao.getById(syncEntityId)
            ?: return SyncEventResult.CANCELED()

        return if (modificationEntity.mobileId.isMissing()) {
            // Without a mobileId the stored group id is sent together with the tapped position
            val request = buildSuggestionGroupRequest(modificationEntity)
            syncGroupChange(modificationEntity, modificationEntity.groupId, request)
        } else {
            resolveGroupAndSave(modificationEntity)
        }
    }

    private fun resolveGroupAndSave(modificationEntity: SuggestionGroupModification): SyncEventResult {
        // With a mobileId, the server's group id is found by fetching the POI and matching
        // mobileId among its suggestionGroupPositions.
        val poiGetResponse = restTripsClient.getPoi(modificationEntity.photoBucketUuid).execute()
        return if (poiGetResponse.isSuccessful) {
            val selectedSuggestionGroup = poiGetResponse.body()?.results?.suggestionGroupPositions?.firstOrNull { sg ->
                sg.mobileId == modificationEntity.mobileId
            }

            val suggestionGroupId = selectedSuggestionGroup?.groupId

            // An empty body or no matching mobileId cancels the event.
            if (suggestionGroupId != null) {
                val request = buildSuggestionGroupRequest(modificationEntity)
                syncGroupChange(modificationEntity, suggestionGroupId, request)
            } else {
                SyncEventResult.CANCELED()
            }
        } else {
            // A failed GET is always an ERROR, even when the server reports not-found.
            SyncEventResult.ERROR(errorMessage)
        }
    }

    /**
     * A null selectedEppoCode is sent as the literal "<NOT_SELECTED>".
     */
    private fun buildSuggestionGroupRequest(suggestionGroupModification: SuggestionGroupModification) =
            ChangeSuggestionGroupRequestDTO(
                suggestionGroupModification.selectedEppoCode ?: "<NOT_SELECTED>",
                suggestionGroupModification.timestamp,
                suggestionGroupModification.posX,
                suggestionGroupModification.posY
            )

    private fun syncGroupChange(
        modificationEntity: SuggestionGroupModification,
        suggestionGroupId: Long,
        request: ChangeSuggestionGroupRequestDTO
    ): SyncEventResult {
        val suggestionGroupChangeResponse = restTripsClient.updateWeedSuggestionGroup(
            modificationEntity.photoBucketUuid,
            suggestionGroupId,
            request
        ).execute()

        return if (suggestionGroupChangeResponse.isSuccessful) {
            // The entity is saved locally only after the server accepted the change.
            suggestionGroupModificationDao.save(modificationEntity)
            SyncEventResult.SUCCESS()
        } else {
            suggestionGroupChangeResponse.toSyncResult()
        }
    }

    /**
     * A response that isAnyOf the four not-found codes is canceled. Everything else becomes an
     * ERROR carrying the HTTP message.
     */
    private fun Response<Void>.toSyncResult(): SyncEventResult {
        return if (isAnyOf(
            NetworkPolicy.getNotFoundErrorCode(),
            NetworkPolicy.getSuggestionGroupNotFoundErrorCode(),
            NetworkPolicy.getPhotoNotFoundErrorCode(),
            NetworkPolicy.getPoiNotFoundErrorCode()
        )) {
            SyncEventResult.CANCELED()
        } else {
            SyncEventResult.ERROR(message())
        }
    }

    override fun onError(ex: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, "$errorMessage ${ex.message}")
        super.onError(ex, event)
    }

    /**
     * Only null counts as missing, so an empty mobileId takes the server lookup path.
     */
    private fun String?.isMissing() = this == null

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService
}
