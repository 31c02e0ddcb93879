/*
 * A contract for loading a POI's photos with their boxes, observing them, looking up one photo's
 * boxes and ending the load.
 */
package app.markers

import androidx.lifecycle.LiveData
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo

interface PhotoMarkerSource {

    fun boundingBoxesFor(photo: Photo?): List<WeedBoundingBox>

    fun loadPoi(poiId: Long)

    fun getMarkeredPhotos(): LiveData<List<MarkeredPhoto>>

    fun dispose()
}
