/*
 * Refreshes a trip's name, note and start time from the server when the server copy is newer.
 * process takes the trip id from the event payload, fetches the trip by uuid and saves the changed
 * fields with the server's modifiedAt. A failed or empty response yields a server-failure error,
 * and exceptions are logged in onError before being passed to the base handler.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.factory.holder.TripsApi
import app.repository.TickListener
import app.repository.TripRepository
import app.support.Logger
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import javax.inject.Inject

class EditTripHandler : SyncEventHandler() {

    @Inject
    lateinit var scoutingTripsRepository: TripRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var scoutingTripDao: ScoutingTripDao

    @Inject
    lateinit var syncEventRepository: TickListener

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)
    }

    private val errorMessage = "Error while syncronization editing trip"

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        val tripId = event.payload.toLong()

        val trip = scoutingTripsRepository.getById(tripId)
        if (trip == null) {
            Logger.log(1, "Trying to edit trip but it doesn't exist in db, trip id: $tripId")
            // A trip missing locally is only logged and reported as SUCCESS, not CANCELED.
            return SyncEventResult.SUCCESS()
        }

        val tripResponse = restTripsClient.getTrip(trip.uuid!!).execute()
        if(tripResponse.isSuccessful && tripResponse.body() != null) {
            val tripResponseDTO = tripResponse.body()!!

            // Only a strictly newer server copy is applied. The stored entity is changed in place,
            // so every local field other than these three keeps its value.
            if (tripResponseDTO.modifiedAt > trip.modifiedAt) {
                trip.name = tripResponseDTO.name
                trip.note = tripResponseDTO.note
                trip.startTime = tripResponseDTO.startTimestamp
                // The server's modifiedAt is passed along, so later comparisons run against the
                // server timestamp.
                scoutingTripDao.updateScoutingTrip(trip, tripResponseDTO.modifiedAt)
            }
        } else {
            return SyncEventResult.ERROR(tripResponse.message(), SyncEventErrorType.SERVER_FAILURE)
        }


        return SyncEventResult.SUCCESS()
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        Logger.log(1, errorMessage + e.message)

        super.onError(e, event)
    }

    override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService
}
