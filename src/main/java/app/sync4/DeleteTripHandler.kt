/*
 * Deletes a trip on the server as a sync queue step, with the event payload holding the trip's
 * numeric id. The handler loads the trip from the local repository and calls the delete endpoint
 * synchronously only for a trip that exists and is synced. It notifies the tick listener on both
 * the skipped path and the successful path. A failed response becomes ERROR, or CANCELED when the
 * error body carries the trip error code from NetworkPolicy.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.di.json.NetworkPolicy
import app.factory.holder.TripsApi
import app.repository.TickListener
import app.repository.TripRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventErrorType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import javax.inject.Inject

open class DeleteTripHandler : SyncEventHandler() {

	@Inject
	lateinit var scoutingTripsRepository: TripRepository

	@Inject
	lateinit var restTripsClient: TripsApi

	@Inject
	lateinit var tripSynchronizationProcessingService: TickListener

	@Inject
	lateinit var connectionDetectionService: ConnectivityMonitor

	private val errorMessage = "Error while deleting trip on server"

	init {
		ScoutingAppAccessor.appComponent.inject(this)
	}

	override fun process(event: TripSyncQueueEvent): SyncEventResult {

		// toLong throws NumberFormatException for a non-numeric payload, which leaves this method
		// before any lookup.
		val deletedTripUuid = event.payload.toLong()

		val trip = scoutingTripsRepository.getById(deletedTripUuid)

		// A missing or unsynced trip counts as done without any network call.
		if (!(trip == null || trip.isSynced() == false)) {

			val synchronizationResponse = restTripsClient.deleteTrip(trip.uuid.toString()).execute()

			return if (!synchronizationResponse.isSuccessful) {
				val errorString = synchronizationResponse.errorBody()?.string()

				if (errorString == null || !errorString.contains(NetworkPolicy.tripGreenLightErrorCode)) {
					SyncEventResult.ERROR(errorMessage, SyncEventErrorType.SERVER_FAILURE)
				} else {
					SyncEventResult.CANCELED(errorString)
				}
			} else {
				tripSynchronizationProcessingService.onTick(deletedTripUuid)
				SyncEventResult.SUCCESS()
			}
		} else {
			tripSynchronizationProcessingService.onTick(deletedTripUuid)
			return SyncEventResult.SUCCESS()
		}
	}

	override fun onError(e: Exception, event: TripSyncQueueEvent) {
		Logger.e(1, errorMessage + e.message)
		super.onError(e, event)
	}

	override val connectionDetector: ConnectivityMonitor get() = connectionDetectionService
}
