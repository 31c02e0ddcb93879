/*
 * Builds up to two display rows for a nitrogen-status point of interest, one for nitrogen uptake
 * and one for fresh matter, each present only when its measurement is non-null. Both presences are
 * counted first so every row's position style knows the final collection size; rows are then added
 * in a fixed order with a shared running index. Values are scaled by the unit factor, rounded to a
 * whole number and followed by the unit name.
 */
package di.factories

import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.Measurement
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.PointOfInterest
import com.jalnenor.scoutingapp.usecase.radar.presentation.model.PoiSubItem

import app.core.resources.ResourceProvider
import component.util.emptyString

import kotlin.math.roundToInt

class NitrogenStatusSubItemBuilder(private val resourceProvider: ResourceProvider) :
    BaseSubItemFactory<PointOfInterest.NitrogenStatus>() {

    /**
     * Callers must have checked that freshMatter is non-null; the !! below throws otherwise.
     */
    private fun buildFreshMatterItem(
        poi: PointOfInterest.NitrogenStatus,
        positionIndex: Int,
        collectionSize: Int
    ) = PoiSubItem(
        id = "${poi.uuid}_$positionIndex",
        thumbnailUrl = String.emptyString(),
        title = resourceProvider.getString(R.string.photobucketdetail_nitrogen_status_fresh_matter),
        subtitle = String.emptyString(),
        value = formatMeasurement(poi.freshMatter!!),

        personalized = false,
        positionInCollection = createPositionStyle(positionIndex, collectionSize),
        pointOfInterest = poi
    )

    /**
     * Same shape as the fresh-matter row; nitrogenUptake must be non-null when this is called.
     */
    private fun buildNitrogenUptakeItem(
        poi: PointOfInterest.NitrogenStatus,
        positionIndex: Int,
        collectionSize: Int
    ) = PoiSubItem(
        id = "${poi.uuid}_$positionIndex",
        thumbnailUrl = String.emptyString(),
        title = resourceProvider.getString(R.string.photobucketdetail_nitrogen_status_nitrogen_uptake),
        subtitle = String.emptyString(),
        value = formatMeasurement(poi.nitrogenUptake!!),

        personalized = false,
        positionInCollection = createPositionStyle(positionIndex, collectionSize),
        pointOfInterest = poi
    )

    /**
     * Example: raw 12.6 with factor 10.0 gives 126.0, printed as "126 " plus the unit name; a NaN
     * product makes roundToInt throw.
     */
    private fun formatMeasurement(measuredValue: Measurement<Double>): String {
        val value = measuredValue.rawValue * measuredValue.unit.factor

        val formattedVal = "%d".format(value.roundToInt())
        return "$formattedVal ${measuredValue.unit.unit}"
    }

    fun buildSubItems(poi: PointOfInterest.NitrogenStatus): List<PoiSubItem> {
        val subItems = mutableListOf<PoiSubItem>()
        var poiIndex = 0
        var collectionSize = 0

        // Counting must finish before any item is built, because each item receives
        // collectionSize; with only fresh matter present it gets index 0 of a collection of 1.
        if (poi.nitrogenUptake != null) {
            collectionSize++
        }

        if (poi.freshMatter != null) {
            collectionSize++
        }

        // Uptake comes first when both exist, taking index 0 and id suffix _0, and fresh matter
        // takes index 1; ids depend on this order.
        if (poi.nitrogenUptake != null) {
            subItems.add(buildNitrogenUptakeItem(poi, poiIndex++, collectionSize))
        }
        if (poi.freshMatter != null) {
            subItems.add(buildFreshMatterItem(poi, poiIndex++, collectionSize))
        }

        return subItems
    }

    companion object
}
