/*
 * Persists a photo's area measurements in two tables: shapes tied to a photo, and points tied to a
 * shape. insertSpacialMetadata writes a whole SpacialMetadata object, and the transactional reads
 * load each shape together with its points. The last query finds uploaded high-resolution photos
 * of a component that have a shared bucket but no shapes.
 */
package com.jalnenor.scoutingapp.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementPoint
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShape
import com.jalnenor.scoutingapp.db.entities.areameasurement.AreaMeasurementShapeWithPoints
import com.jalnenor.scoutingapp.models.PhotoIds
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class PhotoSpacialMetadataDao {

    @Transaction
    @Query("SELECT * FROM area_measurement_shapes WHERE photo_id = :photoId")
    abstract fun loadSpacialPhotoMetadataByPhotoIdAsFlowable(photoId: Long): Flowable<List<AreaMeasurementShapeWithPoints>>

    @Transaction
    @Query("SELECT * FROM area_measurement_shapes WHERE photo_id = :photoId")
    abstract fun loadSpacialPhotoMetadataByPhotoId(photoId: Long): List<AreaMeasurementShapeWithPoints>

    @Insert
    abstract fun insertAreaMeasurementPoint(areaMeasurementPoint: AreaMeasurementPoint): Long

    @Insert
    abstract fun insertAreaMeasurementShape(areaMeasurementShape: AreaMeasurementShape): Long

    /**
     * Only shape rows are deleted here; points are deleted by shape id through the next method.
     */
    @Query("DELETE FROM area_measurement_shapes WHERE photo_id = :photoId")
    abstract fun deleteAreaMeasurementShapeByPhotoId(photoId: Long)

    @Query("DELETE FROM area_measurement_points WHERE shape_id = :shapeId")
    abstract fun deleteAreaMeasurementPointByShapeId(shapeId: Long)

    @Transaction
    open fun insertSpacialMetadata(metadata: SpacialMetadata, photoId: Long) {
        metadata.shapes.forEach { shape ->
            val shapeId = insertAreaMeasurementShape(AreaMeasurementShape(shape = shape, photoId = photoId))
            shape.points.forEach { point ->
                insertAreaMeasurementPoint(AreaMeasurementPoint(point = point, shapeId = shapeId))
            }
        }
    }

    @Query("DELETE FROM area_measurement_shapes")
    abstract fun deleteAll()

    /**
     * The LEFT JOIN combined with ams.id IS NULL keeps only photos that have no shape rows, and
     * GROUP BY gives one row per photo.
     */
    @Query(
        """
        SELECT ph.id as photo_id, pb.share_link as share_url
        FROM photos ph 
        INNER JOIN photo_buckets pb ON pb.id = ph.bucket_id 
        LEFT JOIN area_measurement_shapes ams ON ph.id = ams.photo_id 
        WHERE pb.share_link NOT NULL AND ams.id IS NULL AND ph.is_high_res_uploaded = 1 
            AND pb.component_id = :component
        GROUP BY ph.id
        """
    )
    abstract fun getPhotoIdsWithMissingArDataForComponent(component: Component): Maybe<List<PhotoIds>>
}
