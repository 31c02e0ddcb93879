package app.markers

import androidx.lifecycle.LiveData
import app.poi.sytelix.WeedBoundingBox

interface BoundingBoxView {
    fun getBoxesLiveData(): LiveData<List<WeedBoundingBox>>

    /**
     * Empty default, so implementers need not support selection.
     */
    fun selectBox(box: WeedBoundingBox) { }

    fun clearSelection()

    fun getTitle3(): LiveData<String>
}
