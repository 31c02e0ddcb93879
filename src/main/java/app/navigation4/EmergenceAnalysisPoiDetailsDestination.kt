/*
 * Describes the emergence analysis POI details screen as a parcelable navigation destination,
 * together with the two actions that leave it. The destination object carries only its R.id value
 * and writes one placeholder int. Its CREATOR reads that int back and returns the same singleton.
 * Each action is a data class that builds its NavDirections from its fields whenever route is
 * read. It writes those fields to a Parcel in a fixed order, and its companion CREATOR must read
 * them back in that order. Changing a field therefore means changing the route, writeToParcel and
 * CREATOR together.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import app.poi.sytelix.WeedBoundingBox
import navigation.NavAction.BaseNavAction
import app.navigation.PoiDetailsNavigation
import androidx.navigation.NavDirections

object EmergenceAnalysisPoiDetailsDestination : Destination2 {

    /**
     * The id is not written to the parcel; a restored instance still has it because CREATOR
     * returns this same object.
     */
    override val id: Int =  R.id.emergenceAnalysisPoiDetailsFragment

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Placeholder value; the instance itself is a singleton
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<EmergenceAnalysisPoiDetailsDestination> {
        override fun newArray(size: Int) = arrayOfNulls<EmergenceAnalysisPoiDetailsDestination>(size)
        override fun createFromParcel(parcel: Parcel): EmergenceAnalysisPoiDetailsDestination {
            // Skip the placeholder value
            parcel.readInt()
            // Returning the object itself, not a new instance, keeps identity and equality checks
            // against the singleton valid after restore.
            return EmergenceAnalysisPoiDetailsDestination
        }
    }

    /**
     * Opens the full-screen photo view with weed boxes drawn over it. The target destination is
     * fixed through the base class argument, and route builds a fresh context model on every
     * access.
     */
    data class ToImageFullscreenWithMarkers(
        val photoId: Long,
        val photoPath: String,
        val poiId: Long,
        val boxes: List<WeedBoundingBox>,
    ) : BaseNavAction<EmergenceAnalysisPoiDetailsDestination, ImageFullscreenWithMarkersDestination>(ImageFullscreenWithMarkersDestination) {

        /**
         * markerClickEnabled is always false for this route and is not carried in the parcel.
         */
        override val route: NavDirections get() =
            PoiDetailsNavigation.imageFullscreenAction(contextModel = ImageFullscreenWithMarkersContextModel(
                photoId = photoId,
                markerClickEnabled = false,
                photoPath = photoPath,
                poiId = poiId,
                weedBoundingBoxes = boxes

            ))

        override fun describeContents(): Int = 0

        /**
         * Boxes are written as a count, then each box inline with no type tag. CREATOR must read
         * them back in the same order with WeedBoundingBox.CREATOR. For example, two boxes
         * write 2, then box 0, then box 1.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(photoId as Long)
            out.writeString(photoPath)
            out.writeLong(poiId as Long)
            // The count comes first so CREATOR knows how many boxes to read. An empty list writes
            // only 0 and reads back as an empty list.
            out.writeInt(boxes.size)
            boxes.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ToImageFullscreenWithMarkers> {
                override fun newArray(size: Int) = arrayOfNulls<ToImageFullscreenWithMarkers>(size)
                override fun createFromParcel(parcel: Parcel): ToImageFullscreenWithMarkers {
                    // Reads fields in the same order writeToParcel wrote them: photoId, photoPath,
                    // poiId, box count, then the boxes.
                    val photoId = parcel.readLong()
                    // The cast to String throws if the parcel yields null at this position, since
                    // photoPath is non-null in the constructor.
                    val photoPath = parcel.readString() as String
                    val poiId = parcel.readLong()
                    val boxesSize = parcel.readInt()
                    // The list is presized to the written count; for example, a count of 3
                    // reserves three slots before three reads through WeedBoundingBox.CREATOR.
                    val boxes = ArrayList<WeedBoundingBox>(boxesSize)
                    repeat(boxesSize) { boxes.add(WeedBoundingBox.CREATOR.createFromParcel(parcel)) }
                    return ToImageFullscreenWithMarkers(photoId, photoPath, poiId, boxes)
                }
            }
        }
    }

    /**
     * Opens the POI context menu. The item list is wrapped in a PoiDetailsMenuContextModel each
     * time route is read.
     */
    data class ShowContextMenu(
        val items: List<IBaseElbeTixItem>,
    ) : BaseNavAction<EmergenceAnalysisPoiDetailsDestination, EmergenceIdentificationContextMenuDestination>(EmergenceIdentificationContextMenuDestination) {

        override val route: NavDirections get() =
            PoiDetailsNavigation.poiDetailsMenuAction(contextModel = PoiDetailsMenuContextModel(contextModelItems = items))

        override fun describeContents(): Int = 0

        /**
         * writeParcelable stores each item's class name, so different IBaseElbeTixItem
         * types come back as their own classes on read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(items.size)
            items.forEach { out.writeParcelable(it, flags) }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShowContextMenu> {
                override fun newArray(size: Int) = arrayOfNulls<ShowContextMenu>(size)

                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ShowContextMenu {
                    val itemsSize = parcel.readInt()
                    val items = ArrayList<IBaseElbeTixItem?>(itemsSize)
                    // readParcelable uses this class's class loader to resolve the class name
                    // stored with each item, so item classes must be visible to that loader.
                    repeat(itemsSize) { items.add(parcel.readParcelable<IBaseElbeTixItem>(ShowContextMenu::class.java.classLoader)) }
                    // Entries are passed on as read, null ones included
                    return ShowContextMenu(items = items as List<IBaseElbeTixItem>)
                }
            }
        }
    }


}
