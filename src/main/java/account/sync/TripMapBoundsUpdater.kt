/*
 * In a background task, stores a bounding box string for each trip from the trip repository. The
 * box surrounds the trip's photo buckets. When that box is null, a box around the last known
 * geolocation is used instead.
 */
package account.sync

import app.core.tasks.AsyncTaskRunner
import app.core.tasks.BoundingBoxCalculator
import app.repository.MapAreaRepository
import app.repository.PhotoRepository
import app.repository.TripRepository
import app.repository.UserSettings

class TripMapBoundsUpdater(
    private val tripsRepository: TripRepository,
    private val photoBucketsRepository: PhotoRepository,
    private val mapRepository: MapAreaRepository,
    private val userSettingRepository: UserSettings,
) {
    fun updateTripBounds() {
        AsyncTaskRunner.runAsync({
            val trips = tripsRepository.getTrips(false)

            // Each trip id is force-unwrapped, so a trip with a null id throws and stops the loop.
            for (tripId in trips.map { it.id!! }) {
                // for each trip get the bounding box
                val bounds = BoundingBoxCalculator.boundingBoxFromBuckets(
                    photoBucketsRepository.getPhotoBucketsForTrip(tripId)
                ) ?: BoundingBoxCalculator.boundingBoxAround(userSettingRepository.lastGeoLocation ?: continue)
                // and store in db
                mapRepository.updateMapAreaForTrip(tripId, bounds.toString())
            }

        }, {})
    }
}
