/*
 * Holds photos from a trip in a staging area until they are confirmed. Each photo is spread over a
 * photo row, an optional metadata row, shape rows and an unconfirmed record. Subclasses supply the
 * queries on unconfirmed records through the abstract methods. This class ties those records to
 * the photo, metadata and shape DAOs taken from the database. insertPhoto writes the photo row
 * first because its generated id keys every other row. buildPhotosBundle reads a trip's rows back
 * into one bundle, and the pop methods return records after deleting their rows.
 */
package app.scouting.photo2

import com.jalnenor.scouting.computervision.model.metadata.PhotoMetadataSimple
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.AppDatabase
import com.jalnenor.scoutingapp.db.dao.PhotoDao
import com.jalnenor.scoutingapp.db.dao.PhotoMetadataDao
import com.jalnenor.scoutingapp.db.dao.PhotoSpacialMetadataDao
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.PhotoMetadata
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.PhotoMetadataSimpleEntity
import com.jalnenor.scoutingapp.models.PhotoWithMetadata
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhoto
import com.jalnenor.scoutingapp.usecase.scouting.repository.dto.UnconfirmedPhotosBundle
import app.core.resources.withAllNonNull3

abstract class UnconfirmedPhotoDao(appDatabase: AppDatabase) {

    private val photoDao: PhotoDao = appDatabase.photoDao()
    private val photoMetadataDao: PhotoMetadataDao = appDatabase.photoMetadataDao()
    private val photoSpacialMetadataDao: PhotoSpacialMetadataDao =
        appDatabase.photoSpacialMetadataDao()

    abstract fun getAllUnconfirmedPhotos(): List<UnconfirmedPhoto>

    abstract fun getUnconfirmedPhotosByTrip(tripId: Long): List<UnconfirmedPhoto>

    abstract fun insertUnconfirmedPhoto(unconfirmedPhoto: UnconfirmedPhoto): Long

    abstract fun deleteAllUnconfirmed()

    abstract fun deleteUnconfirmedByTrip(tripId: Long)

    /**
     * Removes the shape and metadata rows keyed by the photo id, then the photo row. The
     * unconfirmed record itself is left to the caller's bulk delete.
     */
    private fun deleteUnconfirmedPhoto(unconfirmedPhoto: UnconfirmedPhoto) {
        photoSpacialMetadataDao.deleteAreaMeasurementShapeByPhotoId(unconfirmedPhoto.photoId)
        photoMetadataDao.deleteByPhotoId(unconfirmedPhoto.photoId)
        photoDao.deleteById(unconfirmedPhoto.photoId)
    }

    /**
     * A photo without a metadata row gives null. The result is read field by field.
     */
    private fun loadPhotoMetadata(photoId: Long): PhotoMetadataSimple? {
        val photoMetadataWithEntity =
            photoMetadataDao.loadPhotoMetadataByPhotoId(photoId) ?: return null
        return with(photoMetadataWithEntity) {
            PhotoMetadataSimple(
                fieldOfView,
                resolution,
                localCaptureDate,
                focalLength,
                environmentSensorsMetadata,
                accelerometerMetadata,
                gyroscopeMetadata,
                positionMetadata,
                deviceVersionMetadata
            )
        }
    }

    /**
     * Rebuilds shapes from the stored rows, keeping their point order numbers. For example, three
     * rows where one has no shape give two shapes.
     */
    private fun loadSpacialMetadata(photoId: Long): SpacialMetadata? {
        val spacialMetadata = mutableListOf<Shape>()
        // Shapes without points, area or type are skipped.
        photoSpacialMetadataDao.loadSpacialPhotoMetadataByPhotoId(photoId).forEach { sm ->
            val points = sm.points
            val area = sm.shape?.area
            val type = sm.shape?.type
            withAllNonNull3(points, area, type) { shapePoints, shapeArea, shapeType ->
                spacialMetadata.add(Shape(shapePoints.map { point ->
                    Shape.Point(point.x, point.y, point.orderNumber)
                }, shapeArea, Shape.ShapeType.parse(shapeType)))
            }
        }
        // Returns null rather than an empty container when no row was usable.
        return if (spacialMetadata.isNotEmpty()) {
            SpacialMetadata(spacialMetadata)
        } else null
    }

    /**
     * When the photo carries no simple metadata, no metadata row is written and loadPhotoMetadata
     * later returns null.
     */
    private fun insertPhotoMetadata(photoWithMetadata: PhotoWithMetadata, photoId: Long) {
        photoWithMetadata.metadataSimple?.let {
            val photoMetadataSimpleEntity = PhotoMetadataSimpleEntity(it)
            photoMetadataDao.insert(PhotoMetadata(photoId, photoMetadataSimpleEntity))
        }
    }

    private fun insertSpacialMetadata(photoWithMetadata: PhotoWithMetadata, photoId: Long) {
        photoWithMetadata.spacialMetadata?.let {
            photoSpacialMetadataDao.insertSpacialMetadata(it, photoId)
        }
    }

    /**
     * Reads the records before deleting anything, so the returned list still holds the paths that
     * callers need to remove files.
     */
    open fun popAllUnconfirmedPhotos(): List<UnconfirmedPhoto> {
        val unconfirmedPhotos = getAllUnconfirmedPhotos()

        unconfirmedPhotos.forEach {
            deleteUnconfirmedPhoto(it)
        }
        deleteAllUnconfirmed()
        return unconfirmedPhotos
    }

    /**
     * Works the same as popAllUnconfirmedPhotos but is limited to one trip's records.
     */
    open fun popTripUnconfirmedPhotos(tripId: Long): List<UnconfirmedPhoto> {
        val unconfirmedPhotos = getUnconfirmedPhotosByTrip(tripId)

        unconfirmedPhotos.forEach {
            deleteUnconfirmedPhoto(it)
        }
        deleteUnconfirmedByTrip(tripId)
        return unconfirmedPhotos
    }

    /**
     * Photos come in the order getUnconfirmedPhotosByTrip returns them. A trip with no photos
     * gives an empty list with null location, crop code and component.
     */
    open fun buildPhotosBundle(tripId: Long): UnconfirmedPhotosBundle {
        val photos = mutableListOf<PhotoWithMetadata>()
        var coordinate: GeoCoordinate? = null
        var cropCode: String? = null
        var component: Component? = null

        getUnconfirmedPhotosByTrip(tripId).forEach { unconfirmedPhoto ->
            val photoEntity = photoDao.getById(unconfirmedPhoto.photoId)!!
            val spacialMetadata = loadSpacialMetadata(unconfirmedPhoto.photoId)
            val metadata = loadPhotoMetadata(unconfirmedPhoto.photoId)

            photos.add(
                PhotoWithMetadata(
                    photo = PhotoEntity().also {
                        it.path = photoEntity.path
                        it.timestamp = photoEntity.timestamp
                    },
                    metadataSimple = metadata,
                    spacialMetadata = spacialMetadata
                )
            )

            // Location and crop code keep the last non-null value. For example, locations A, null,
            // B end as B, and a photo without one never clears an earlier value.
            unconfirmedPhoto.location?.let { coordinate = it }
            unconfirmedPhoto.cropCode?.let { cropCode = it }
            // Overwritten by every photo, so the bundle carries the last photo's component.
            component = unconfirmedPhoto.component
        }

        return UnconfirmedPhotosBundle(
            photos = photos,
            lastKnownLocation = coordinate,
            cropCode = cropCode,
            component = component
        )
    }

    /**
     * The path argument is stored on the unconfirmed record. The photo row is inserted from the
     * entity as given.
     */
    open fun insertPhoto(
        photoWithMetadata: PhotoWithMetadata,
        tripId: Long,
        path: String,
        component: Component,
        coordinate: GeoCoordinate?,
        cropCode: String?
    ) {
        val photoId = photoDao.insert(photoWithMetadata.photo)
        insertUnconfirmedPhoto(
            UnconfirmedPhoto(
                tripId = tripId,
                photoId = photoId,
                path = path,
                component = component,
                location = coordinate,
                cropCode = cropCode
            )
        )
        insertPhotoMetadata(photoWithMetadata, photoId)
        insertSpacialMetadata(photoWithMetadata, photoId)
    }
}
