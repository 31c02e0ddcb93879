/*
 * Creates one scouting trip on the server. `process` loads the trip by the id in the payload and
 * sends its name, `modifiedAt` and start time. After a successful response it stores the returned
 * uuid on the trip. Dependencies are injected in `init`.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.factory.holder.TripsApi
import app.repository.TripRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.ScoutingTrip
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.NewTripRequestDTO
import java.util.Date
import javax.inject.Inject

class TripSyncHandler : SyncEventHandler() {
    @Inject
    lateinit var scoutingTripsRepository: TripRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    private val errorMessage = "Error while creating trip"

    init {
        // Injection runs at construction, before any `process` call.
        ScoutingAppAccessor.appComponent.inject(this)
    }

    override val connectionDetector: ConnectivityMonitor
        get() = connectionDetectionService

    /**
     * A missing name becomes "No Name", and a missing start time becomes the current epoch
     * milliseconds.
     */
    private fun ScoutingTrip.toNewTripRequest(): NewTripRequestDTO {
        return NewTripRequestDTO(name ?: "No Name", modifiedAt, startTime ?: Date().time)
    }

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val tripId = event.payload.toLong()
        // A trip missing from the repository throws `NullPointerException`.
        val trip = scoutingTripsRepository.getById(tripId)!!
        val tripRequest = trip.toNewTripRequest()
        val response = restTripsClient.createTrip(tripRequest).execute()
        if (response.isSuccessful) {
            val createModelResponse = response.body()!!
            // Re-reads the trip after the call, so the uuid is written onto the stored row as it
            // is now, not the copy read before the request.
            val modifiedTrip = scoutingTripsRepository.getById(tripId)!!
            modifiedTrip.uuid = createModelResponse.uuid
            scoutingTripsRepository.updateTrip(modifiedTrip, modifiedTrip.modifiedAt)
            return SyncEventResult.SUCCESS()
        }
            // Non-2xx responses are marked `SERVER_FAILURE`.
            return SyncEventResult.ERROR(response.message(), SyncEventErrorType.SERVER_FAILURE)

    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        // Logs the fixed text and the exception message as two separate lines, then defers to the
        // base handler.
        Logger.log(1, errorMessage)
        Logger.log(1, e.message)
        super.onError(e, event)
    }
}
