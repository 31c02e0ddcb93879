/*
 * Declares the SyteLix overview POI details screen as a singleton destination, together with the
 * six actions that navigate away from it. Their targets are a photo bucket, a context menu, a
 * fullscreen image with markers, an EppoCode cluster, a custom weed search and a new-plant search.
 * Whenever route is read, each action wraps the data it holds in a context model and passes it to
 * the matching SyteLixOverviewPoiDetailsDirections factory. Every action parcels its fields in a
 * fixed order that its CREATOR reads back in the same order. Each also compares and hashes by all
 * of its fields, so instances with equal fields are interchangeable.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.poi.sytelix.SyteLixOverviewPoiDetailsDirections
import app.poi.sytelix.WeedBoundingBox
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.sytelix.eppocodecluster.model.EppoCodeClusterContextModel
import com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel.SearchNewPlantNameContextModel
import navigation.NavAction

object SyteLixOverviewPoiDetailsDestination : Destination2 {
    override val id: Int
        get() = R.id.syteLixOverviewPoiDetailsFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SyteLixOverviewPoiDetailsDestination> = object : Parcelable.Creator<SyteLixOverviewPoiDetailsDestination> {
        // Consumes the one-int marker and returns the singleton, so the destination keeps its
        // identity after unparcelling.
        override fun createFromParcel(parcel: Parcel) = SyteLixOverviewPoiDetailsDestination.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<SyteLixOverviewPoiDetailsDestination>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Action toward SytelixDetailsContext that opens the photo bucket screen for a POI; only poiId
     * is required, while groupId, mobileId and colorIndex may each be null.
     */
    class SyteLixDetailsDestination(
        private val poiId: Long,
        private val groupId: Int?,
        private val mobileId: String?,
        private val colorIndex: Int?
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, SytelixDetailsContext>(SytelixDetailsContext) {
        override val route: NavDirections get() {
            // The nullable values are passed by name, and colorIndex lands in the model's
            // colorPaletteIndex parameter.
            return SyteLixOverviewPoiDetailsDirections.toPhotoBucketScreen(
                LocalPhotoBucketScreenContextModel(
                    poiId,
                    groupId = groupId,
                    mobileId = mobileId,
                    colorPaletteIndex = colorIndex
                )
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SyteLixDetailsDestination> = object : Parcelable.Creator<SyteLixDetailsDestination> {
                // Reads in the order writeToParcel writes. Kotlin evaluates arguments left to
                // right, so each presence flag is read just before its value, and a flag of 0
                // yields null without consuming a value.
                override fun createFromParcel(parcel: Parcel) =
                    SyteLixDetailsDestination(parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<SyteLixDetailsDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SyteLixDetailsDestination) return false
            if (poiId != other.poiId) return false
            if (groupId != other.groupId) return false
            if (mobileId != other.mobileId) return false
            if (colorIndex != other.colorIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = poiId.hashCode()
            // Null fields contribute 0 to the 31-multiplier combination, which keeps hashCode
            // consistent with equals, where two nulls also count as equal.
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + (mobileId?.hashCode() ?: 0)
            result = 31 * result + (colorIndex?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToSyteLixDetails(poiId=$poiId, groupId=$groupId, mobileId=$mobileId, colorIndex=$colorIndex)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
            // Nullable Ints get a presence flag: for example, groupId = null and colorIndex = 3
            // write poiId, 0, mobileId, 1, 3. writeString itself can carry a null mobileId, so
            // that field needs no flag.
            if (groupId == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(groupId)}
            out.writeString(mobileId)
            if (colorIndex == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(colorIndex)}
        }
    }

    /**
     * Action toward SyteLixContextMenuDestination that carries the menu entries; the route wraps
     * them in a PoiDetailsMenuContextModel.
     */
    class ShowContextMenuDestination(
        private val items: List<IBaseElbeTixItem>
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, SyteLixContextMenuDestination>(SyteLixContextMenuDestination) {
        override val route: NavDirections get() {
            return SyteLixOverviewPoiDetailsDirections.toSyteLixIdentificationContextMenu(
                PoiDetailsMenuContextModel(items)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowContextMenuDestination> = object : Parcelable.Creator<ShowContextMenuDestination> {
                // entries are taken over as read, without a null check
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) =
                    ShowContextMenuDestination((0 until parcel.readInt()).map {parcel.readParcelable<IBaseElbeTixItem>(ShowContextMenuDestination::class.java.classLoader)} as List<IBaseElbeTixItem>)

                override fun newArray(size: Int) = arrayOfNulls<ShowContextMenuDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowContextMenuDestination) return false
            // List equality compares size, order and each element's equals, so the same items in
            // another order are not equal.
            if (items != other.items) return false

            return true
        }

        override fun hashCode(): Int {
            return items.hashCode()
        }

        override fun toString(): String {
            return "ShowContextMenu(items=$items)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count comes first so the CREATOR knows how many items to read. writeParcelable
            // records each item's class name along with its contents, which lets readParcelable
            // rebuild the concrete IBaseElbeTixItem type using this class's class loader.
            out.writeInt(items.size)
            items.forEach { out.writeParcelable(it, flags) }
        }
    }

    /**
     * Action toward the top-level ImageFullscreenWithMarkersDestination. This nested class has the
     * same simple name, so the target is written fully qualified, and any unqualified use inside
     * refers to this nested class.
     */
    class ImageFullscreenWithMarkersDestination(
        private val photoId: Long,
        private val photoPath: String,
        private val poiId: Long,
        private val boxes: List<WeedBoundingBox>
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, app.navigation4.ImageFullscreenWithMarkersDestination>(app.navigation4.ImageFullscreenWithMarkersDestination) {
        override val route: NavDirections get() {
            // The final argument to ImageFullscreenWithMarkersContextModel is always true for
            // routes built here.
            return SyteLixOverviewPoiDetailsDirections.toImageFullscreenWithMarkers(
                ImageFullscreenWithMarkersContextModel(photoId, photoPath, poiId, boxes, true)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageFullscreenWithMarkersDestination> = object : Parcelable.Creator<ImageFullscreenWithMarkersDestination> {
                // photoPath is read with !!, so a null string at that position throws a
                // NullPointerException. Each box is rebuilt directly through
                // WeedBoundingBox.CREATOR, matching the writer.
                override fun createFromParcel(parcel: Parcel) =
                    ImageFullscreenWithMarkersDestination(parcel.readLong(),
                        parcel.readString()!!, parcel.readLong(), (0 until parcel.readInt()).map { WeedBoundingBox.CREATOR.createFromParcel(parcel) })

                override fun newArray(size: Int) = arrayOfNulls<ImageFullscreenWithMarkersDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageFullscreenWithMarkersDestination) return false
            if (photoId != other.photoId) return false
            if (photoPath != other.photoPath) return false
            if (poiId != other.poiId) return false
            if (boxes != other.boxes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = photoId.hashCode()
            result = 31 * result + photoPath.hashCode()
            result = 31 * result + poiId.hashCode()
            result = 31 * result + boxes.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToImageFullscreenWithMarkers(photoId=$photoId, photoPath=$photoPath, poiId=$poiId, boxes=$boxes)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(photoId)
            out.writeString(photoPath)
            out.writeLong(poiId)
            out.writeInt(boxes.size)
            // Boxes are written with their own writeToParcel and no class name, so the reader can
            // only rebuild them through WeedBoundingBox.CREATOR. For two boxes, the tail of the
            // parcel is 2 followed by each box's fields.
            boxes.forEach { it.writeToParcel(out, flags) }
        }
    }

    /**
     * Action toward the top-level EppoCodeClusterDestination, written fully qualified for the same
     * name clash; all three fields are non-null and go into an EppoCodeClusterContextModel.
     */
    class EppoCodeClusterDestination(
        private val poiId: Long,
        private val clusterEppoCode: String,
        private val colorPaletteIndex: Int
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, app.navigation4.EppoCodeClusterDestination>(app.navigation4.EppoCodeClusterDestination) {
        override val route: NavDirections get() {
            return SyteLixOverviewPoiDetailsDirections.toEppoCodeCluster(
                EppoCodeClusterContextModel(poiId, clusterEppoCode, colorPaletteIndex = colorPaletteIndex)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EppoCodeClusterDestination> = object : Parcelable.Creator<EppoCodeClusterDestination> {
                // Reads long, string and int in the order writeToParcel writes them; a null
                // clusterEppoCode throws at the !!.
                override fun createFromParcel(parcel: Parcel) =
                    EppoCodeClusterDestination(parcel.readLong(),
                        parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<EppoCodeClusterDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EppoCodeClusterDestination) return false
            if (poiId != other.poiId) return false
            if (clusterEppoCode != other.clusterEppoCode) return false
            if (colorPaletteIndex != other.colorPaletteIndex) return false

            return true
        }

        override fun hashCode(): Int {
            var result = poiId.hashCode()
            result = 31 * result + clusterEppoCode.hashCode()
            // colorPaletteIndex is an Int whose hash code is its own value, so it is added as is.
            result = 31 * result + colorPaletteIndex
            return result
        }

        override fun toString(): String {
            return "ToEppoCodeCluster(poiId=$poiId, clusterEppoCode=$clusterEppoCode, colorPaletteIndex=$colorPaletteIndex)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
            out.writeString(clusterEppoCode)
            out.writeInt(colorPaletteIndex)
        }
    }

    /**
     * Action toward the top-level SearchCustomWeedDestination; selectedEppoCode may be null and is
     * passed to SearchCustomResultContextModel along with a fixed 0.
     */
    class SearchCustomWeedDestination(
        private val selectedEppoCode: String?
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, app.navigation4.SearchCustomWeedDestination>(app.navigation4.SearchCustomWeedDestination) {
        override val route: NavDirections get() {
            return SyteLixOverviewPoiDetailsDirections.toSearchCustomWeed(
                SearchCustomResultContextModel(selectedEppoCode, 0)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchCustomWeedDestination> = object : Parcelable.Creator<SearchCustomWeedDestination> {
                // readString returns null where writeString stored a null, so the optional code
                // survives the round trip without a presence flag.
                override fun createFromParcel(parcel: Parcel) =
                    SearchCustomWeedDestination(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<SearchCustomWeedDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SearchCustomWeedDestination) return false
            if (selectedEppoCode != other.selectedEppoCode) return false

            return true
        }

        override fun hashCode(): Int {
            // A null code hashes to 0, consistent with equals treating two null codes as equal.
            return selectedEppoCode?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ToSearchCustomWeed(selectedEppoCode=$selectedEppoCode)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(selectedEppoCode)
        }
    }

    /**
     * Action toward NewPlantSearchWeedDestination carrying a non-null uid; the route passes it to
     * SearchNewPlantNameContextModel after a fixed 0 first argument.
     */
    class AddNewPlantDestination(
        private val uid: String
    ) : NavAction.BaseNavAction<SyteLixOverviewPoiDetailsDestination, NewPlantSearchWeedDestination>(NewPlantSearchWeedDestination) {
        override val route: NavDirections get() {
            return SyteLixOverviewPoiDetailsDirections.toNewPlantSearchWeed(
                SearchNewPlantNameContextModel(0, uid)
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddNewPlantDestination> = object : Parcelable.Creator<AddNewPlantDestination> {
                // The !! relies on writeToParcel having stored a non-null uid, which holds because
                // uid is declared non-null.
                override fun createFromParcel(parcel: Parcel) =
                    AddNewPlantDestination(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<AddNewPlantDestination>(size)
            }
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddNewPlantDestination) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            return uid.hashCode()
        }

        override fun toString(): String {
            return "ToAddNewPlant(uid=$uid)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // uid is the only field, so this single string is the whole parcel layout that the
            // CREATOR expects.
            out.writeString(uid)
        }
    }
}
