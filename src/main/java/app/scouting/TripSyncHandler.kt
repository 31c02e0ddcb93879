/*
 * Applies downloaded poi data to local storage. savePoi first removes the poi's stored recognition
 * result and then runs updatePoi. updatePoi saves the recognition only when the DTO state is final
 * and otherwise queues a RECOGNITION_RESULTS sync event. mergePoi inserts each image in
 * capture-time order with optional spatial metadata and queues two downloads per photo. deletePoi
 * marks each photo uploaded and deletes its file, then removes the results and the record for that
 * id.
 */
package app.scouting

import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.repository.PoiSyncRepository
import app.repository.RecognitionRepository
import app.sync4.RecognitionResultsPersistenceHelper
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.converter.ImageDtoToSpacialMetadataConverter
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import com.jalnenor.scoutingapp.networking.dto.GetPOIResponseDTO
import com.jalnenor.scoutingapp.networking.dto.ImageDTO

class TripSyncHandler(
    private val recognitionRepository: RecognitionRepository,
    private val photoDao: PhotoDao,
    private val syncQueueDao: SyncQueueDao,
    private val photoSpacialMetadataDao: PhotoSpacialMetadataDao,
    private val recognitionResultsPersistenceHelper: RecognitionResultsPersistenceHelper,
    private val photoBucketsRepository: PhotoRepository,
    private val suggestionResultsRepository: RecognitionRepository,
    private val storageRepository: ImageFileStore,
    private val imageDtoToSpacialMetadataConverter: ImageDtoToSpacialMetadataConverter
): PoiSyncRepository {

    override fun savePoi(photoBucketDTO: GetPOIResponseDTO, poiId: Long) {
        recognitionRepository.removeRecognitionResult(poiId)
        updatePoi(photoBucketDTO, poiId)
    }

    override fun updatePoi(photoBucketDTO: GetPOIResponseDTO, poiId: Long) {
        // A null state and a non-final state both reach the elvis branch, which queues the poi id
        // as a string for a later results sync.
        photoBucketDTO.state.takeIf { it?.isFinal == true }
            ?.let {
                recognitionResultsPersistenceHelper.saveRecognition(photoBucketDTO, poiId)
                photoBucketsRepository.updatePhotoBucketSelectedSuggestionModificationTime(poiId, photoBucketDTO.modifiedAt)
            }
            ?: syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.RECOGNITION_RESULTS, "$poiId"))
    }

    override fun mergePoi(photoBucketDTO: GetPOIResponseDTO, poiId: Long) {
        photoBucketDTO.updateToEnhancedPhoto()
        // A null image list inserts nothing. Example: images captured at 300 and 100 are inserted
        // 100 first.
        photoBucketDTO.imageList?.sortedWith(CaptureTimestampComparator())?.forEach {
            val photoEntity = it.toPhoto(poiId)
            val photoId = photoDao.insert(photoEntity)
            imageDtoToSpacialMetadataConverter(it)?.let { spacialMetadata ->
                photoSpacialMetadataDao.insertSpacialMetadata(spacialMetadata, photoId)
            }
            // Both download events are keyed by the row id that insert returned, so they must come
            // after the insert.
            syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.DOWNLOAD_THUMBNAIL, "$photoId"))
            syncQueueDao.insert(TripSyncQueueEvent(SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO, "$photoId"))
        }
    }

    override fun deletePoi(poiId: Long) {
        photoBucketsRepository.getPhotosForBucket(poiId).forEach { photo ->
            photoBucketsRepository.markPhotoBucketUploaded(photo.id!!)
            photo.path?.let {
                storageRepository.deleteFile(it)
            }
        }
        suggestionResultsRepository.removeRecognitionResult(poiId)
        photoBucketsRepository.removePhotoById(poiId)
    }

    /**
     * Sorts ascending by captureTimestamp; compareValues puts a null timestamp before any non-null
     * one.
     */
    internal class CaptureTimestampComparator : Comparator<ImageDTO> {
        override fun compare(object1: ImageDTO, object2: ImageDTO): Int {
            return compareValues(object1.captureTimestamp, object2.captureTimestamp)
        }

    }
}
