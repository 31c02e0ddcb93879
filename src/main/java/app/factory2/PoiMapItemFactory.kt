/*
 * Wraps the given view model in a PoiDeleteCell and reads nothing else from it.
 */
package app.factory2

import app.poi.cell.PoiDeleteCell
import app.poi.viewmodel2.PhotoBucketViewModel2

class PoiMapItemFactory {

    fun create(vm: PhotoBucketViewModel2) = PoiDeleteCell(
        vm
    )
}
