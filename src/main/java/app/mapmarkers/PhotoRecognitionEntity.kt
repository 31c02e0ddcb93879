/*
 * Groups the photo recognition data for one poiId: optional photo id, path and timestamp, a photo
 * count, its component, crop code and recognition results.
 */
package app.mapmarkers

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.db.models.RecognitionWithResultsModel

class PhotoRecognitionEntity(
    val poiId: Long,
    val photoId: Long?,
    val photoCount: Int,
    val photoPath: String?,
    val timestamp: Long?,
    val component: Component,
    val cropCode: String?,
    val recognitionResults: List<RecognitionWithResultsModel>,
)
