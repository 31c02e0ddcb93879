/*
 * Models the pheromone trap screen as a parcelable singleton destination with two actions from it:
 * one opens a context menu over a list of items, and the other opens a full-screen photo with
 * bounding boxes. Each action keeps its arguments, compares and hashes by them, and turns them
 * into a context model whenever route is read. Each writeToParcel and its matching creator agree
 * on field order, and lists go as a count followed by their elements. Changing one side without
 * the other misreads the parcel.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import app.navigation.pheromone.PheromoneTrapFragmentDirections
import androidx.navigation.NavDirections
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import navigation.NavAction

class PheromoneTrapDestination private constructor() : Destination2 {
    companion object {
        val instance = PheromoneTrapDestination()
        @IdRes
        private val fragmentId = R.id.pheromoneTrapFragment

        @JvmField
        val CREATOR: Parcelable.Creator<PheromoneTrapDestination> = PheromoneTrapCreator()
    }

    override val id get() = fragmentId

    class PheromoneTrapCreator : Parcelable.Creator<PheromoneTrapDestination> {
        override fun createFromParcel(parcel: Parcel): PheromoneTrapDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            // Returning the shared instance keeps equality intact, since this class does not
            // override equals and so compares by identity.
            return PheromoneTrapDestination.instance
        }

        override fun newArray(size: Int): Array<PheromoneTrapDestination?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class ShowContextMenuDestination(
        private val items: List<@JvmWildcard IBaseElbeTixItem>
    ) : NavAction.BaseNavAction<PheromoneTrapDestination, PheromoneTrapContextMenuDestination>(PheromoneTrapContextMenuDestination) {

        override val route: NavDirections
            get() = PheromoneTrapFragmentDirections.actionToPheromoneTrapContextMenu(PoiDetailsMenuContextModel(items))

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the count first, so for two items the parcel holds 2 followed by two
            // parcelables, and an empty list holds just 0.
            out.writeInt(items.size)
            // writeParcelable stores each item's class name ahead of its contents, which lets the
            // reader rebuild items without knowing their concrete type.
            items.forEach { item ->
                out.writeParcelable(item, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowContextMenuDestination) return false
            // List equality compares element by element in order, so the same items in another
            // order make a different action.
            return items == other.items
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun toString(): String {
            return "ShowContextMenu(items=$items)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowContextMenuDestination> = ShowContextMenuCreator()
        }

        class ShowContextMenuCreator : Parcelable.Creator<ShowContextMenuDestination> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ShowContextMenuDestination {
                val size = parcel.readInt()

                val itemList = ArrayList<IBaseElbeTixItem?>(size)
                repeat(size) {
                    // The class loader of this class is passed so readParcelable can load the
                    // concrete item classes named in the parcel.
                    parcel.readParcelable<IBaseElbeTixItem>(ShowContextMenuDestination::class.java.classLoader).apply { itemList.add(this) }
                }

                return ShowContextMenuDestination(
                    itemList as List<IBaseElbeTixItem>,
                )
            }

            override fun newArray(size: Int): Array<ShowContextMenuDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ImageFullscreenDestination(
        private val photoId: Long,
        private val photoPath: String,
        private val poiId: Long,
        private val boxes: List<WeedBoundingBox>

    ) : NavAction.BaseNavAction<PheromoneTrapDestination, ImageFullscreenWithMarkersDestination>(ImageFullscreenWithMarkersDestination) {

        override val route: NavDirections
            get() {
                return PheromoneTrapFragmentDirections.actionToImageFullscreenWithMarkers(
                    contextModel = ImageFullscreenWithMarkersContextModel(photoId, photoPath, poiId, boxes, false)
                )
            }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(photoId)
            out.writeString(photoPath)
            out.writeLong(poiId)

            out.writeInt(boxes.size)
            // Boxes are written through their own writeToParcel, with no class name, so the
            // creator must rebuild them with WeedBoundingBox.CREATOR in the same order.
            boxes.forEach {
                it.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageFullscreenDestination) return false
            if (photoId != other.photoId) return false
            if (photoPath != other.photoPath) return false
            if (poiId != other.poiId) return false
            return boxes == other.boxes
        }

        override fun hashCode(): Int {
            // Folds the four fields with factor 31. For photoId 1, poiId 2, a path hash p and a
            // list hash b, this is ((1*31 + p)*31 + 2)*31 + b.
            return ((photoId.hashCode() * 31 + photoPath.hashCode()) * 31 + poiId.hashCode()) * 31 + boxes.hashCode()
        }

        override fun toString(): String {
            return "ToImageFullscreenWithMarkers(photoId=$photoId, photoPath=$photoPath, poiId=$poiId, boxes=$boxes)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageFullscreenDestination> = ImageFullscreenCreator()
        }

        class ImageFullscreenCreator : Parcelable.Creator<ImageFullscreenDestination> {
            override fun createFromParcel(parcel: Parcel): ImageFullscreenDestination {
                val photoId = parcel.readLong()
                // Reads must follow the write order exactly: photoId, photoPath, poiId, the box
                // count, then the boxes.
                val photoPath = parcel.readString()
                val poiId = parcel.readLong()

                val size = parcel.readInt()

                val boxList = ArrayList<WeedBoundingBox>(size)
                repeat(size) {
                    WeedBoundingBox.CREATOR.createFromParcel(parcel).apply { boxList.add(this) }
                }

                // photoPath is non-null when written, so !! only throws if the parcel holds a null
                // string in that slot.
                return ImageFullscreenDestination(
                    photoId = photoId,
                    photoPath = photoPath!!,
                    poiId = poiId,
                    boxes = boxList
                )
            }

            override fun newArray(size: Int): Array<ImageFullscreenDestination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
