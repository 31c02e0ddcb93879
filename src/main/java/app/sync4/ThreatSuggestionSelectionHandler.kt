/*
 * Sends a user's selection among threat suggestions for a photo bucket to the server. The event
 * payload holds the id of a stored selection record, which process parses. processSelection loads
 * that record and turns it into a ChangeSuggestionRequestDTO, and sendSelection calls the
 * updateSuggestions endpoint synchronously. Only a SUCCESS result writes the record back through
 * the DAO, and a failed response becomes ERROR or CANCELED in resultFromResponse.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.database.threat.ScoutingTripDao2
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.support.Logger as EventLog
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.ChangeSuggestionRequestDTO
import javax.inject.Inject
import retrofit2.Response

class ThreatSuggestionSelectionHandler : SyncEventHandler() {

	@Inject
	lateinit var photoBucketsRepository: PhotoRepository

	@Inject
	lateinit var restTripsClient: TripsApi

	@Inject
	lateinit var threatSuggestionsRepository: RecognitionRepository

	@Inject
	lateinit var connectionDetectionService: ConnectivityMonitor

	@Inject
	lateinit var threatSuggestionEventsDao: ScoutingTripDao2

	private val errorMessage = "Error while saving selected suggestion of Photo Bucket (Point of Interest)"

	init {
		ScoutingAppAccessor.appComponent.inject(this)
	}

	companion object {
		/**
		 * Sent as the selected code when the record has no selectedEppoCode.
		 */
		private const val EPPO_CODE_IF_NO_SUGGESTION = "<NOT_SELECTED>"
	}


	/**
	 * Returns ERROR without any network call when no record exists for the id.
	 */
	private fun processSelection(threatSuggestionId: Long): SyncEventResult {

		val entity = threatSuggestionEventsDao.getById(threatSuggestionId)

		val syncResult = if (entity != null) {

			val dto = ChangeSuggestionRequestDTO(
				entity.selectedEppoCode ?: EPPO_CODE_IF_NO_SUGGESTION,
				entity.groupId,
				null,
				entity.timestamp
			)

			val result = sendSelection(bucketUuid = entity.photoBucketUuid, dto = dto)

			// Other results, ERROR or CANCELED, are only logged here, and the record is not
			// updated.
			when (result) {
				is SyncEventResult.SUCCESS -> threatSuggestionEventsDao.update(entity)
				else -> EventLog.log("Unknown SyncEventResult: $result")
			}
			result
		} else SyncEventResult.ERROR("${ThreatSuggestionSelectionHandler::class.java.simpleName}.handleSecure - SelectionOfThreatSuggestion event does not exist in db")


		return syncResult
	}


	private fun sendSelection(
		bucketUuid: String,
		dto: ChangeSuggestionRequestDTO
	): SyncEventResult {

		// execute blocks the calling thread until the server answers.
		val patchResponse: Response<Void> = restTripsClient.updateSuggestions(
			uuid = bucketUuid,
			payload = dto
		).execute()

		return if (!patchResponse.isSuccessful) {
			resultFromResponse(patchResponse)
		} else
			SyncEventResult.SUCCESS()
	}


	// Cancels the event unless the error body is present and holds none of the known error codes
	private fun resultFromResponse(response: Response<Void>): SyncEventResult {
		val errorString = response.errorBody()?.string()
		return if (errorString != null
			&& !errorString.contains(NetworkPolicy.poiGreenLightErrorCode)
			&& !errorString.contains(NetworkPolicy.suggestionGreenLightErrorCode)
		) {
			// response.message() carries the HTTP status message, not the error body text.
			SyncEventResult.ERROR(response.message(), SyncEventErrorType.SERVER_FAILURE)
		} else {
			SyncEventResult.CANCELED()
		}
	}


	override fun process(event: TripSyncQueueEvent): SyncEventResult {
		// A non-numeric payload gives null and leads to an ERROR of type GENERAL instead of an
		// exception.
		val eventId = event.payload.toLongOrNull()

		val syncResult = if (eventId != null) {
			processSelection(eventId)
		} else SyncEventResult.ERROR(
			message = "${ThreatSuggestionSelectionHandler::class.java.simpleName}.handleSecure: Could not convert payload to Long representing an id of a SelectionOfThreatSuggestion",
			type = SyncEventErrorType.GENERAL
		)

		return syncResult
	}

	override fun onError(e: Exception, event: TripSyncQueueEvent) {
		// Joins errorMessage and the exception message with a space before passing the error on to
		// the base handler.
		Logger.e(1, errorMessage + " " + e.message)
		super.onError(e, event)
	}

	override val connectionDetector: ConnectivityMonitor
		get() = connectionDetectionService
}
