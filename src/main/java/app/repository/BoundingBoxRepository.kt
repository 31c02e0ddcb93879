/*
 * Declares storage for bounding boxes of type V, each tied to a trip on save, plus a cache of type
 * T that may be null.
 */
package app.repository

import com.jalnenor.scoutingapp.db.entities.MapArea
import com.jalnenor.scoutingapp.models.BoundingBox

interface BoundingBoxRepository<T, V : BoundingBox>
{
	fun saveBoundingBox(tripId: Long, boundingBox: V)
	fun hasBoundingBox(boundingBox: String): Boolean
	fun removeBoundingBoxByName(boundingBoxId: String)
	fun deleteBoundingBox(hash: Long)
	fun deleteMapAreasExcept(vararg exclusion: MapArea?)
	fun refreshBoundingBoxes()
	fun getBoundingBoxCache() : T?
}
