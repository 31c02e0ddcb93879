/*
 * Returns the item cast to GeoCoordinate, so any other type throws ClassCastException.
 */
package app.core.tasks

import com.jalnenor.scoutingapp.models.GeoCoordinate

internal object GeoCoordinateIdentity : (Any) -> GeoCoordinate {
    override fun invoke(item: Any): GeoCoordinate = item as GeoCoordinate
}
