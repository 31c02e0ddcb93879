/*
 * Describes the white cloth screen node and two actions that carry data. One opens a context menu
 * with a list of items; the other opens a fullscreen photo with bounding boxes. Each action writes
 * its fields in a fixed order, list sizes first, and its CREATOR reads them back in that same
 * order before rebuilding the data class. route wraps the fields in a context model and calls the
 * generated WhiteClothFragmentDirections each time it is read. The node itself parcels as a marker
 * int and restores to the same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import navigation.NavAction.BaseNavAction
import app.poi.sytelix.WeedBoundingBox
import app.dagger.whitecloth.WhiteClothFragmentDirections

object WhiteClothDestination : Destination2, Parcelable {
    override val id: Int = R.id.whiteClothFragment

    data class ShowContextMenu(
        val items: List<IBaseElbeTixItem>,
    ) : BaseNavAction<WhiteClothDestination, WhiteClothContextMenuDestination>(
        WhiteClothContextMenuDestination.instance,
    ), Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ShowContextMenu> = object : Parcelable.Creator<ShowContextMenu> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ShowContextMenu {
                    // The count written first tells the loop how many entries follow. For a menu
                    // of 3 items, the parcel holds 3 and then three class-tagged items.
                    val itemsSize = parcel.readInt()
                    val items = ArrayList<IBaseElbeTixItem?>(itemsSize)
                    for (i in 0 until itemsSize) {
                        // writeParcelable stores each item's class name, so this class loader must
                        // be able to resolve the concrete IBaseElbeTixItem types.
                        items.add(
                            parcel.readParcelable<IBaseElbeTixItem>(
                                ShowContextMenu::class.java.classLoader,
                            ),
                        )
                    }
                    // The list is built with nullable elements because readParcelable's return
                    // type is nullable. It is then cast to the non-null element type to match the
                    // constructor.
                    return ShowContextMenu(
                        items as List<IBaseElbeTixItem>,
                    )
                }

                override fun newArray(size: Int): Array<ShowContextMenu?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override val route: NavDirections
            get() = WhiteClothFragmentDirections.toWhiteClothContextMenu(PoiDetailsMenuContextModel(items))

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            for (item in items) {
                // writeParcelable records each item's runtime class along with its data, so each
                // element can be a different IBaseElbeTixItem implementation.
                dest.writeParcelable(item, flags)
            }
        }
    }

    data class ToImageFullscreenWithMarkers(
        val photoId: Long,
        val photoPath: String,
        val poiId: Long,
        val boxes: List<WeedBoundingBox>,
    ) : BaseNavAction<WhiteClothDestination, ImageFullscreenWithMarkersDestination>(
        ImageFullscreenWithMarkersDestination,
    ), Parcelable {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<ToImageFullscreenWithMarkers> = object : Parcelable.Creator<ToImageFullscreenWithMarkers> {
                override fun createFromParcel(parcel: Parcel): ToImageFullscreenWithMarkers {
                    val photoId = parcel.readLong()
                    val photoPath = parcel.readString()
                    val poiId = parcel.readLong()
                    // Boxes are stored without class names, so each one is rebuilt directly with
                    // WeedBoundingBox.CREATOR and always read as a WeedBoundingBox.
                    val boxesSize = parcel.readInt()
                    val boxes = ArrayList<WeedBoundingBox>(boxesSize)
                    for (i in 0 until boxesSize) {
                        boxes.add(WeedBoundingBox.CREATOR.createFromParcel(parcel))
                    }
                    // photoPath is non-null in the class and is written with writeString, so
                    // readString returns it here. If a parcel held null at that slot, the !! would
                    // throw a NullPointerException.
                    return ToImageFullscreenWithMarkers(
                        photoId, photoPath!!, poiId, boxes,
                    )
                }

                override fun newArray(size: Int): Array<ToImageFullscreenWithMarkers?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The fifth model argument is the literal false and is not parcelled, so it is the same
         * for every instance of this action.
         */
        override val route: NavDirections
            get() = WhiteClothFragmentDirections
                .toImageFullscreenWithMarkers(
                    ImageFullscreenWithMarkersContextModel(
                        photoId,
                        photoPath,
                        poiId,
                        boxes,
                        false,
                    ),
                )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(photoId)
            dest.writeString(photoPath)
            dest.writeLong(poiId)
            dest.writeInt(boxes.size)
            for (box in boxes) {
                // Writes each box inline through its own writeToParcel, matching the CREATOR call
                // used on read. For two boxes, the parcel holds 2 followed by the two box
                // payloads.
                box.writeToParcel(dest, flags)
            }
        }
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<WhiteClothDestination> = object : Parcelable.Creator<WhiteClothDestination> {
        override fun createFromParcel(parcel: Parcel): WhiteClothDestination {
            parcel.readInt() // singleton marker
            return WhiteClothDestination
        }

        override fun newArray(size: Int): Array<WhiteClothDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1) // singleton marker
    }
}
