/*
 * Holds one photo together with the weed bounding boxes drawn on it.
 */
package app.markers

import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

data class MarkeredPhoto(val photo: Photo,
                         val boundingBoxes: List<WeedBoundingBox>)
