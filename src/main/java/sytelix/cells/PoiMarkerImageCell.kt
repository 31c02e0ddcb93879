/*
 * Models one image cell for a POI marker: the photo, weed bounding boxes, recognition outcome,
 * trip and crop details, and click callbacks. Equality is overridden and hashCode is built from
 * the same fields, so the two stay consistent. A photo counts only by its path.
 */
package sytelix.cells

import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import app.poi.cell.PoiCellModel
import app.poi.sytelix.WeedBoundingBox
import recognition.RecognitionOutcome

/**
 * The id defaults to the constant "PoiMarkerImageCell", so instances share one id unless a caller
 * supplies another. markerSelected defaults to false.
 */
data class PoiMarkerImageCell constructor(
    val weedBoundingBoxes: List<WeedBoundingBox>,
    val recognitionStatus: RecognitionOutcome<*>?,
    val photo: Photo,
    val onPhotoClicked: (Photo) -> Unit,
    val onUpClicked: () -> Unit,
    val tripName: String,
    val date: String,
    val unableToLoadRecognition: Boolean,
    val cropName: String?,
    val markerSelected: Boolean = false,
    val sceneAccessMode: POISceneAccessMode,
    override val id: String = "PoiMarkerImageCell"
) : PoiCellModel {
    // Callbacks, scene access mode and id take no part in the comparison.
    override fun equals(other: Any?): Boolean =
        other is PoiMarkerImageCell &&
            weedBoundingBoxes == (other as? PoiMarkerImageCell)?.weedBoundingBoxes &&
            (other as? PoiMarkerImageCell)?.run {
                // Inside run, unqualified names read the other cell's properties and
                // this@PoiMarkerImageCell reads the receiver's. Two Photo objects with equal paths
                // therefore match even if their other fields differ.
                tripName == this@PoiMarkerImageCell.tripName &&
                    photo.path == this@PoiMarkerImageCell.photo.path &&
                    recognitionStatus == this@PoiMarkerImageCell.recognitionStatus &&
                    tripName == this@PoiMarkerImageCell.tripName &&
                    date == this@PoiMarkerImageCell.date &&
                    cropName == this@PoiMarkerImageCell.cropName &&
                    markerSelected == this@PoiMarkerImageCell.markerSelected &&
                    unableToLoadRecognition == this@PoiMarkerImageCell.unableToLoadRecognition
            } ?: false

    // Hashes the same fields that equals compares.
    override fun hashCode(): Int =
        listOf(weedBoundingBoxes, tripName, photo.path, recognitionStatus, date, cropName, markerSelected, unableToLoadRecognition).hashCode()
}
