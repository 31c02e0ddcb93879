/*
 * Describes a view with observable weed boxes and a title, plus selection calls. selectBox does
 * nothing by default.
 */
package app.markers

import androidx.lifecycle.LiveData
import app.poi.sytelix.WeedBoundingBox

interface BoundingBoxView {
    val boxesLiveData: LiveData<List<WeedBoundingBox>>

    fun selectBox(box: WeedBoundingBox) { }

    fun clearSelection()

    val title3: LiveData<String>
}
