/*
 * Builds a PoiMapCell holding an optional marker made from the bucket's component and location,
 * along with the open-map callback and map availability.
 */
package app.factory2

import app.core.resources.mapAllNonNull2
import app.poi.cell.PoiMapCell
import app.poi.viewmodel2.PhotoBucketViewModel2
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.usecase.poi.common.vo.PoiDetailsMarkerDomainModel

class PoiRadarMapItemFactory {

    /**
     * The marker is nullable; mapAllNonNull2 is given both values, and both are null when the
     * bucket itself is null.
     */
    private fun buildMarker(photoBucket: PhotoBucket?): PoiDetailsMarkerDomainModel? {
        return mapAllNonNull2(
            photoBucket?.component,
            photoBucket?.location
        ) { component, location ->
            PoiDetailsMarkerDomainModel(component, location)
        }
    }

    fun create(vm: PhotoBucketViewModel2) = PoiMapCell(
        buildMarker(vm.photoBucket),
        vm::onOpenMap,
        vm.isMapAvailable()
    )
}
