/*
 * Maps an item to its location by casting it to PhotoBucket, so any other type throws
 * ClassCastException.
 */
package app.core.tasks

import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.GeoCoordinate

internal object BucketLocationMapper : (Any) -> GeoCoordinate? {
    override fun invoke(item: Any) = (item as PhotoBucket).location
}
