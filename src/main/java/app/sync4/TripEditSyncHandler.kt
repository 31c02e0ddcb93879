/*
 * Sends a local trip's name, note and modification time to the server as an edit, finding the trip
 * by the numeric id in the event payload. A missing trip cancels the event with a message naming
 * the id. A failed reply whose body is absent or contains the trip-not-found or deleted code also
 * cancels, and any other failure becomes a SERVER_FAILURE error. A successful reply returns
 * SUCCESS with no local write.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.TripRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.EditTripRequestDTO
import javax.inject.Inject

class TripEditSyncHandler : SyncEventHandler() {

    private val errorMessage = "Error while editing Trip"
    @Inject
    lateinit var scoutingTripsRepository: TripRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    /**
     * The first argument is always an empty list, so every edit sends it empty alongside the trip
     * fields.
     */
    private fun ScoutingTrip.buildTripRequest(): EditTripRequestDTO {
        return EditTripRequestDTO(
            emptyList(),
            name,
            note,
            modifiedAt
        )
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val tripId = event.payload.toLong()
        val tripToSync = scoutingTripsRepository.getById(tripId)
            ?: return SyncEventResult.CANCELED("EditTripHandler: Trip with id=$tripId not found")

        val tripRequest = tripToSync.buildTripRequest()

        // A trip without a uuid makes the !! throw.
        val response = restTripsClient.updateTrip(tripToSync.uuid!!, tripRequest).execute()
        if (!response.isSuccessful) {
            // Codes are found by substring search in the raw error body text.
            val errorBody = response.errorBody()?.string()
            return when {
                // A missing error body cancels rather than errors.
                errorBody == null ||
                        errorBody.contains(NetworkPolicy.getTripNotFoundErrorCode()) ||
                        errorBody.contains(NetworkPolicy.getDeletedErrorCode()) -> SyncEventResult.CANCELED()

                else -> SyncEventResult.ERROR(response.message(), SyncEventErrorType.SERVER_FAILURE)
            }
        }

        return SyncEventResult.SUCCESS()
    }

    override fun onError(ex: Exception, event: TripSyncQueueEvent) {
        // The exception message is appended with no separator.
        Logger.log(1, errorMessage + ex.message)
        super.onError(ex, event)
    }

    override val connectionDetector: ConnectivityMonitor get() {
        return connectionDetectionService
    }
}
