/*
 * On each tick for a trip id, deletes everything held for that trip in a fixed order. It removes
 * the bounding box first. Then every photo bucket from getPhotosForTrip is marked uploaded and its
 * file is deleted when a path exists. Next each bucket from getPhotoBucketsForTrip(tripId, true)
 * is removed along with its recognition result. The trip row is deleted last.
 */
package app.scouting

import app.repository.BoundingBoxRepository
import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.repository.RecognitionRepository
import app.repository.TickListener
import app.repository.TripRepository
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.rallevia.packagemanager.CartoPackageManager

/**
 * Is responsible to delete every activity done for trip with the corresponding tripId
 */
class TripDeletionUseCase(
        private val scoutingTripsRepository: TripRepository,
        private val photoBucketsRepository: PhotoRepository,
        private val suggestionResultsRepository: RecognitionRepository,
        private val storageRepository: ImageFileStore,
        private val mapService: BoundingBoxRepository<CartoPackageManager, CartoBoundingBox>
) : TickListener {

    override fun onTick(tripId: Long) {
        mapService.deleteBoundingBox(tripId)
        photoBucketsRepository.getPhotosForTrip(tripId).forEach { photoBucket ->
            photoBucketsRepository.markPhotoBucketUploaded(photoBucket.id!!)
            photoBucket.path?.let {
                storageRepository.deleteFile(it)
            }
        }
        photoBucketsRepository.getPhotoBucketsForTrip(tripId, true).forEach { photoBucket ->
            photoBucketsRepository.removePhotoById(photoBucket.id!!)
            suggestionResultsRepository.removeRecognitionResult(photoBucket.id!!)
        }
        // If the trip row is already gone, deleteById only logs the miss.
        scoutingTripsRepository.deleteById(tripId)
    }
}
