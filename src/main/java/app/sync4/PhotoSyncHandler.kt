/*
 * Uploads one photo's record to the server and stores the server's answer locally. `process` reads
 * the photo id from the event payload and loads the photo, its metadata, its area-measurement
 * shapes and its bucket from `PhotoRepository`. `buildImageRequest` and the private mapping
 * extensions turn them into a `NewImageRequestDTO`. `process` then sends that request through
 * `TripsApi.createImage`. On success, the returned uuid and URLs are written onto the photo and
 * saved. A missing photo cancels the event, while a missing bucket id, a missing bucket or a
 * failed response returns `ERROR`.
 */
package app.sync4

import android.annotation.SuppressLint
import app.connectivity.ConnectivityMonitor
import app.core.resources.mapAllNonNull2
import app.di.json.AppConstants
import app.factory.holder.TripsApi
import app.repository.PhotoRepository
import app.support.Logger
import com.jalnenor.scouting.computervision.model.FieldOfView
import com.jalnenor.scouting.computervision.model.ImageResolution
import com.jalnenor.scouting.computervision.model.ImageResolutionDto
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShape
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import com.jalnenor.scoutingapp.db.models.PhotoBucketWithTripUUID
import com.jalnenor.scoutingapp.db.models.PhotoEx
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult
import com.jalnenor.scoutingapp.networking.dto.NewImageRequestDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.AreaMeasurementPointDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.AreaMeasurementShapeDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.FieldOfViewDto
import com.jalnenor.scoutingapp.networking.dto.metadata.Fov
import com.jalnenor.scoutingapp.networking.dto.metadata.MetadataDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.PositionMetadataDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.SensorDataDTO
import com.jalnenor.scoutingapp.networking.dto.metadata.Vector3dDTO
import java.text.SimpleDateFormat
import javax.inject.Inject

class PhotoSyncHandler : SyncEventHandler() {
    /**
     * Filled by `inject(this)` in `init`. Reading any of these `lateinit` fields before injection
     * throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var photoBucketsRepository: PhotoRepository

    @Inject
    lateinit var restTripsClient: TripsApi

    @Inject
    lateinit var connectionDetectionService: ConnectivityMonitor

    @SuppressLint("SimpleDateFormat")
    private val dateFormat =
        SimpleDateFormat(AppConstants.dateFormatWithMillis)
    private val errorMessage = "Error while creating Photo"

    /**
     * Runs at construction, so the three injected fields are set before `process` or
     * `connectionDetector` can be used.
     */
    init {
        ScoutingAppAccessor.appComponent.inject(this)
    }

    /**
     * Hands the injected monitor to the base handler.
     */
    override val connectionDetector: ConnectivityMonitor
        get() = connectionDetectionService

    override fun process(event: TripSyncQueueEvent): SyncEventResult {
        // The payload must be a decimal row id, such as "42". Any other text makes `toLong` throw
        // `NumberFormatException`.
        val photoId = event.payload.toLong()

        // Only a missing photo returns `CANCELED`. Metadata may come back null, and the shapes
        // list may be empty.
        val photo = photoBucketsRepository.getPhotoEx(photoId) ?: return SyncEventResult.CANCELED()
        val photoMetadata = photoBucketsRepository.getPhotoMetadata(photoId)
        val shapes = photoBucketsRepository.getAreaMeasurementShapes(photoId)

        // The bucket id is needed to load the bucket, which supplies the location for the request.
        val poiId = photo.bucketId ?: return SyncEventResult.ERROR("photo.bucketId is null")

        val bucket = photoBucketsRepository.getPhotoBucketWithTripUuid(poiId)
            ?: return SyncEventResult.ERROR("Bucket with id= has been deleted")

        val newImageRequest = NewImageRequestDTO().buildImageRequest(photo, shapes, photoMetadata, bucket)
        // `execute()` is a blocking Retrofit call, so this runs on the caller's thread.
        val response = restTripsClient.createImage(newImageRequest).execute()
        if (response.isSuccessful) {
            val createImageResponse = response.body()!!
            // Copies the server-assigned uuid and the download and upload URLs onto the loaded
            // photo, then `insertPhoto` writes them to storage.
            photo.uuid = createImageResponse.uuid
            photo.downloadURI = createImageResponse.imageDownloadUrl
            photo.uploadURI = createImageResponse.imageUploadUrl
            photoBucketsRepository.insertPhoto(photo)
            return SyncEventResult.SUCCESS()
        }
        // Any non-2xx status returns `ERROR` carrying the HTTP status message.
        return SyncEventResult.ERROR(response.message())
    }

    override fun onError(e: Exception, event: TripSyncQueueEvent) {
        // The text is joined to the exception message with no separator, then the base class
        // handling runs.
        Logger.log(1, errorMessage + e.message)
        super.onError(e, event)
    }

    /**
     * Fills the receiver DTO in place and returns that same instance. `poiUuid` is read from the
     * photo after casting it to `PhotoEx`. The elvis branch runs only when `location` is null,
     * because the `let` block ends in an assignment and so returns `Unit`. In that case the
     * coordinates stay unset and a level-256 log line is written.
     */
    private fun NewImageRequestDTO.buildImageRequest(
        item: PhotoEntity, shapes: List<AreaMeasurementShapeWithPoints>,
        photoMetadata: PhotoMetadata?,
        bucket: PhotoBucketWithTripUUID
    ): NewImageRequestDTO {
        poiUuid = (item as PhotoEx).bucketUuid
        bucket.location?.let {
            gpsLatitude = it.latitude.value
            gpsLongitude = it.longitude.value
        } ?: Logger.log(
            256,
            "There was no location in photobucket id:${bucket.id} uuid:${bucket.uuid}"
        )
        mimeType = "image/jpg"
        // Takes the last segment of the path and adds ".jpg". For example, "/a/b/img123" gives
        // "img123.jpg". A null path puts the literal text "null" before the extension.
        originalFilename = "${item.path?.split("/")?.lastOrNull()}.jpg"
        // A null timestamp throws `NullPointerException` here.
        captureTimestamp = item.timestamp!!
        metadata = photoMetadata?.toMetadataDto()
        this.shapes = shapes.toShapeDtos()
        return this
    }

    /**
     * A null field of view maps to null. Otherwise the vertical and horizontal `Fov` each pair the
     * original value with the cropped one.
     */
    private fun FieldOfView?.toFieldOfViewDto(): FieldOfViewDto? {
        return this?.let {
            FieldOfViewDto(
                Fov(it.fovVerticalOriginal, it.fovVerticalCropped),
                Fov(it.fovHorizontalOriginal, it.fovHorizontalCropped)
            )
        }
    }

    /**
     * Builds the field-of-view, resolution and sensor sub-DTOs. A null local capture date is sent
     * as an empty string.
     */
    private fun PhotoMetadata.toMetadataDto(): MetadataDTO? {
        return this.let {
            val dto = it.fieldOfView.toFieldOfViewDto()
            val dto1 = it.resolution.toImageResolutionDto()
            val localCaptureDate = it.localCaptureDate ?: ""
            val deviceVersionMetadata = it.deviceVersionMetadata
            val dto2 = this.toSensorDataDto()
            MetadataDTO(
                dto, dto1, localCaptureDate, dto2, deviceVersionMetadata
            )
        }
    }

    /**
     * Only the cropped width and height are sent. A null resolution stays null.
     */
    private fun ImageResolution?.toImageResolutionDto(): ImageResolutionDto? {
        return this?.let {
            ImageResolutionDto(it.croppedWidth, it.croppedHeight)
        }
    }

    /**
     * Each sensor group is optional. With no environment group, all four environment readings are
     * null. With no accelerometer, gyroscope or position group, the matching DTO is null.
     */
    private fun PhotoMetadata.toSensorDataDto(): SensorDataDTO {
        val temperature = this.environmentSensorsMetadata?.temperature
        val barometer = this.environmentSensorsMetadata?.barometer
        val luminosity = this.environmentSensorsMetadata?.luminosity
        val humidity = this.environmentSensorsMetadata?.humidity
        val dto = this.accelerometerMetadata?.let {
            Vector3dDTO(
                it.accelerometerX,
                it.accelerometerY,
                it.accelerometerZ
            )
        }
        val dto3 = this.gyroscopeMetadata?.let {
            Vector3dDTO(it.gyroscopeX, it.gyroscopeY, it.gyroscopeZ)
        }
        val dto4 = this.positionMetadata?.let {
            PositionMetadataDTO(
                it.locationAccuracy,
                it.locationAltitude
            )
        }
        return SensorDataDTO(temperature, barometer, luminosity, humidity, dto, dto3, dto4)
    }

    /**
     * Keeps the input order and drops every shape whose `toShapeDto` returns null.
     */
    private fun List<AreaMeasurementShapeWithPoints>.toShapeDtos(): List<AreaMeasurementShapeDTO> {
        val result = mutableListOf<AreaMeasurementShapeDTO>()
        for (shape in this) {
            val shapeDto = shape.toShapeDto()
            if (shapeDto != null) {
                result.add(shapeDto)
            }
        }
        return result
    }

    /**
     * Maps the shape and its points to a Dto when both are present.
     */
    private fun AreaMeasurementShapeWithPoints.toShapeDto(): AreaMeasurementShapeDTO? {
        // Passes `ShapeMapper` as the function value that builds the DTO.
        return mapAllNonNull2(
            shape, points, ShapeMapper
        )
    }

    /**
     * A stateless singleton implementing the two-argument function type. It copies the area and
     * type and converts the points with `toDto`.
     */
    private object ShapeMapper :
        (AreaMeasurementShape, List<AreaMeasurementPoint>) -> AreaMeasurementShapeDTO {
        override fun invoke(shape: AreaMeasurementShape, points: List<AreaMeasurementPoint>) =
            AreaMeasurementShapeDTO(shape.area, shape.type, points.toDto())
    }
}

/**
 * point dto is simply transforming db data to network
 */

private fun List<AreaMeasurementPoint>.toDto() =
    map { AreaMeasurementPointDTO(it.x, it.y, it.orderNumber) }
