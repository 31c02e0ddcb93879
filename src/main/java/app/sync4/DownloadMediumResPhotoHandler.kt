/*
 * Downloads a medium resolution preview of a photo and stores it locally, with the event payload
 * holding the photo's id. process resolves the photo and its parent PoI id, then takes the stored
 * base URL. Without one, it fetches the parent PoI from the server and uses the image whose UUID
 * matches the photo's. downloadAndStore saves the stream to a file and records it as a
 * MediumResPhoto row, and the original photo file is deleted only after that succeeds.
 */
package app.sync4

import app.connectivity.ConnectivityMonitor
import app.core.resources.withAllNonNull2
import app.di.json.NetworkPolicy
import app.factory.holder.AppDataApi
import app.factory.holder.TripsApi
import app.repository.ImageFileStore
import app.repository.PhotoRepository
import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.entities.MediumResPhoto
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.extensions.containsAnyErrorCode
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult.CANCELED
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult.ERROR
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult.SUCCESS
import okhttp3.ResponseBody

class DownloadMediumResPhotoHandler(

	private var connectionDetectionService: ConnectivityMonitor,

	private val photoDao: PhotoDao,

	private val storageRepository: ImageFileStore,

	private val restSettingsClient: AppDataApi,

	private val restTripsClient: TripsApi,

	private val photoBucketsRepository: PhotoRepository,

	) : SyncEventHandler() {

	override fun process(event: TripSyncQueueEvent): SyncEventResult {

		// A non-numeric payload yields null here and cancels the event instead of failing it.
		val photoId = event.payload.toLongOrNull()

		return when {
			photoId == null ->
				CANCELED("No photoId in payload")

			else -> {
				val photo = photoDao.getById(photoId)!!

				val poiId = photo.bucketId

				when {
					poiId == null ->
						CANCELED("Photo $photoId has no poiId")

					else -> {
						// Without a stored base URL, look it up in the image list of the parent PoI
						val baseUrl = photo.lowResImageBaseUrl ?: run {

							val poiUuid = photoBucketsRepository.getPhotoBucketWithTripUuid(poiId)?.uuid

							if (poiUuid == null) {
								return CANCELED("Parent PoI($poiId) of photo $photoId has no UUID.")
							}

							val photoUuid = photo.uuid

							if (photoUuid == null) {
								return ERROR("Photo $photoId has no UUID")
							}

							val response = restTripsClient.getPoi(poiUuid).execute()
							if(response.isSuccessful) {
								// If no image in the list has the photo's UUID, baseUrl ends up
								// null and the event fails below with ERROR.
								response.body()?.imageList?.firstOrNull { i -> i.uuid == photoUuid }?.baseUrl
							} else {

								// A PoI error code in the response is treated as a final outcome,
								// so the event is canceled instead of reported as an error.
								if (response.containsAnyErrorCode(NetworkPolicy.poiGreenLightErrorCode)) {
									return CANCELED("DownloadMediumResPhotoHandler cancelled because PoI: ${poiUuid} has been deleted on BE")
								} else {
									return ERROR()
								}
							}

						}

						val url = buildPreviewUrl(baseUrl)
							?: return ERROR()

						if (downloadAndStore(photoId, poiId, url)) {
							deletePhotoFile(photo)
							SUCCESS()
						} else {
							ERROR()
						}
					}
				}
			}
		}
	}

	/**
	 * Returns false when there is no body or saveStream returns null, and names the file after
	 * both ids: for example, photo 7 of PoI 5 gives "poi_5_photo_7_medium_res".
	 */
	private fun downloadAndStore(photoId: Long, poiId: Long, url: String): Boolean {
		val body: ResponseBody? = restSettingsClient.getByUrl(url)?.execute()?.body()

		if (body == null) {
			return false
		}

		val path = storageRepository.saveStream(
			body,
			"poi_${poiId}_photo_${photoId}_medium_res"
		) ?: return false

		val entity = MediumResPhoto(photoId, path)

		// If insert fails, delete the downloaded file
		return try {
			photoDao.insertMediumResPhoto(entity)
			true
		} catch (e: Exception) {
			storageRepository.deleteFile(path)
			false
		}
	}

	private fun deletePhotoFile(entity: PhotoEntity) {
		withAllNonNull2(entity.id, entity.path) { id, path ->
			if(path.isNotEmpty()) {
				storageRepository.deleteFile(path)
				photoDao.clearPhotoPath(id)
				Logger.d(64, "Photo file deleted: $path")
			}
		}
	}

	/**
	 * A base URL "X" gives "X/common/preview.jpg", and a null base URL stays null.
	 */
	private fun buildPreviewUrl(baseUrl: String?): String? =
		baseUrl?.let {
			"$it/common/preview.jpg"
		}

	override val connectionDetector: ConnectivityMonitor
		get() = connectionDetectionService

}
