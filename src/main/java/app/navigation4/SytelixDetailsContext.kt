/*
 * Defines the navigation destination for the Sytelix details screen and every action that can
 * leave it. Each action is a parcelable value that carries its own arguments and turns them into
 * NavDirections on demand. Through the BaseNavAction type parameters, every action names
 * SytelixDetailsContext as its source and one fixed target destination. Its route getter packs its
 * fields into a context model and asks SyteLixNavigationActions for the directions. Each
 * writeToParcel is written by hand, so it and its Creator must keep the same field order, while
 * the object itself and ToEmptyNavigation are singletons that write only an int marker.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import navigation.NavAction.BaseNavAction
import app.poi.sytelix.WeedBoundingBox
import app.poi.navigation.SyteLixNavigationActions
import com.jalnenor.cs.scouting.R
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.db.entities.SuggestionGroup
import com.jalnenor.scoutingapp.models.navigation.ImageFullscreenWithMarkersContextModel
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.PoiDetailsMenuContextModel
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel
import com.jalnenor.scoutingapp.usecase.poi.comparerecognition.sytelix.vo.CompareSytelixRecognitionContextModel
import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem
import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.vo.SytelixSearchCustomResultContextModel
import recognition.ProbabilityRecognition
import androidx.navigation.NavDirections

/**
 * Destination bound to R.id.syteLixDetailsFragment. Each nested action pairs this context with
 * one target destination and builds its route through SyteLixNavigationActions.
 */
object SytelixDetailsContext : Destination2, Parcelable {

    /**
     * The getter reads the private fragmentId, so the id reported to navigation is the
     * syteLixDetailsFragment resource id.
     */
    override val id: Int
        get() = fragmentId

    /**
     * This is declared after the id getter, which is fine because the getter reads it at each
     * call, after the object has been initialised.
     */
    private val fragmentId = R.id.syteLixDetailsFragment

    object ToEmptyNavigation : Parcelable,
        BaseNavAction<SytelixDetailsContext, RadarDestination>(RadarDestination) {

        @JvmField
        val CREATOR: Parcelable.Creator<ToEmptyNavigation> = ToEmptyNavigationCreator()

        /**
         * This route takes no arguments, and since route is a getter rather than a stored value, a
         * new NavDirections to the radar is built on every access.
         */
        override val route: NavDirections get() {
            return SyteLixNavigationActions.toRadar()
        }

        /**
         * Returns 0 because nothing written here is a file descriptor; the same holds for every
         * describeContents in this object.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a marker is written, the instance is restored as is
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class ToEmptyNavigationCreator : Parcelable.Creator<ToEmptyNavigation> {
            override fun createFromParcel(input: Parcel): ToEmptyNavigation {
                // The marker int is consumed so the parcel position stays aligned with what
                // writeToParcel wrote, but its value is not checked.
                input.readInt()
                return ToEmptyNavigation
            }

            /**
             * Parcelable.Creator requires this to build typed arrays, and the elements start as
             * null until filled.
             */
            override fun newArray(size: Int): Array<ToEmptyNavigation?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ShowContextMenu(
        val items: List<IBaseElbeTixItem>
    ) : Parcelable,
        BaseNavAction<SytelixDetailsContext, SyteLixDetailsContextMenuDestination>(
            SyteLixDetailsContextMenuDestination
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowContextMenu> = ShowContextMenuCreator()
        }

        override val route: NavDirections get() {
            // The items are wrapped unchanged into PoiDetailsMenuContextModel, and an empty list
            // passes through as an empty menu model.
            return SyteLixNavigationActions.toPoiDetailsMenu(
                PoiDetailsMenuContextModel(contextModelItems = items)
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count is written first so the creator knows how many entries follow; for
            // example, three items give int 3 followed by three writeParcelable entries, each
            // prefixed with its class name.
            out.writeInt(items.size)
            items.forEach { item -> out.writeParcelable(item, flags) }
        }

        class ShowContextMenuCreator : Parcelable.Creator<ShowContextMenu> {
            // Items are added as read, without a null check
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(input: Parcel): ShowContextMenu {
                // This count sets both the list capacity and the number of readParcelable calls,
                // so it must be the value written by writeToParcel.
                val itemsSize = input.readInt()
                return ShowContextMenu(
                    ArrayList<IBaseElbeTixItem?>(itemsSize).apply {
                        repeat(itemsSize) {
                            // ShowContextMenu's class loader is used to resolve each entry's
                            // concrete class, so that loader must be able to load every
                            // IBaseElbeTixItem implementation.
                            add(input.readParcelable(ShowContextMenu::class.java.classLoader))
                        }
                    } as List<IBaseElbeTixItem>
                )
            }

            override fun newArray(size: Int): Array<ShowContextMenu?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ToSearchCustomWeed(
        val selectedEppoCode: String?
    ) : Parcelable,
        BaseNavAction<SytelixDetailsContext, SearchCustomWeedDestination>(
            SearchCustomWeedDestination
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToSearchCustomWeed> = ToSearchCustomWeedCreator()
        }

        override val route: NavDirections get() {
            // groupId is always passed as 0 here, unlike ToSearchPersonalisedSuggestion, which
            // carries its own groupId.
            return SyteLixNavigationActions.toSearchCustomWeed(
                SearchCustomResultContextModel(
                    selectedEppoCode = selectedEppoCode,
                    groupId = 0
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so a null selectedEppoCode
            // survives the round trip as null.
            out.writeString(selectedEppoCode)
        }

        class ToSearchCustomWeedCreator : Parcelable.Creator<ToSearchCustomWeed> {
            override fun createFromParcel(input: Parcel): ToSearchCustomWeed {
                return ToSearchCustomWeed(
                    selectedEppoCode = input.readString()
                )
            }

            override fun newArray(size: Int): Array<ToSearchCustomWeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ToImageFullscreenWithMarkers(
        val photoId: Long,
        val photoPath: String,
        val poiId: Long,
        val boxes: List<WeedBoundingBox>
    ) : Parcelable, BaseNavAction<SytelixDetailsContext, ImageFullscreenWithMarkersDestination>(
        ImageFullscreenWithMarkersDestination
    ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToImageFullscreenWithMarkers> =
                ToImageFullscreenWithMarkersCreator()
        }

        override val route: NavDirections get() {
            // markerClickEnabled is always passed as false from this action, and the other four
            // fields are copied into the model one to one.
            return SyteLixNavigationActions.toImageFullscreen(
                ImageFullscreenWithMarkersContextModel(
                    photoId = photoId,
                    photoPath = photoPath,
                    poiId = poiId,
                    weedBoundingBoxes = boxes,
                    markerClickEnabled = false
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order is long, string, long, then the box list, and the creator reads in
            // exactly this order.
            out.writeLong(photoId)
            out.writeString(photoPath)
            out.writeLong(poiId)
            out.writeInt(boxes.size)
            // Boxes are written inline through their own writeToParcel with no class name, so they
            // must be read back through WeedBoundingBox.CREATOR. For two boxes the parcel holds
            // photoId, photoPath, poiId, int 2, then the fields of box one and then box two.
            boxes.forEach { it.writeToParcel(out, flags) }
        }

        class ToImageFullscreenWithMarkersCreator : Parcelable.Creator<ToImageFullscreenWithMarkers> {
            override fun createFromParcel(input: Parcel): ToImageFullscreenWithMarkers {
                val photoId = input.readLong()
                // photoPath is non-null in this class, so writeToParcel never writes null here and
                // the !! holds for parcels it produced.
                val photoPath = input.readString()!!
                val poiId = input.readLong()
                // The count must be read after poiId and before any box, matching where
                // writeToParcel placed it.
                val boxesSize = input.readInt()
                return ToImageFullscreenWithMarkers(
                    photoId = photoId,
                    photoPath = photoPath,
                    poiId = poiId,
                    boxes = ArrayList<WeedBoundingBox>(boxesSize).apply {
                        repeat(boxesSize) {
                            // Each call advances the parcel past exactly one box, so after
                            // boxesSize iterations the position sits at the end of this action's
                            // data.
                            add(WeedBoundingBox.CREATOR.createFromParcel(input))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ToImageFullscreenWithMarkers?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BackToOverview(
        val poiId: Long
    ) : Parcelable,
        BaseNavAction<SytelixDetailsContext, SyteLixOverviewPoiDetailsDestination>(
            SyteLixOverviewPoiDetailsDestination
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BackToOverview> = BackToOverviewCreator()
        }

        override val route: NavDirections get() {
            // Only poiId travels back, and the overview receives a
            // LocalPhotoBucketScreenContextModel built from it alone.
            return SyteLixNavigationActions.toPhotoBucketOverview(
                LocalPhotoBucketScreenContextModel(
                    poiId = poiId
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(poiId)
        }

        class BackToOverviewCreator : Parcelable.Creator<BackToOverview> {
            override fun createFromParcel(input: Parcel): BackToOverview {
                return BackToOverview(
                    poiId = input.readLong()
                )
            }

            override fun newArray(size: Int): Array<BackToOverview?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ToCompareWeed(
        val poiId: Long,
        val suggestionGroup: SuggestionGroup,
        val bucket: PhotoBucket,
        val recognition: ProbabilityRecognition,
        val recognitionResultId: Long,
        val photoPath: String?,
        val boundingBoxes: List<WeedBoundingBox>,
        val photoArShape: Shape
    ) : Parcelable,
        BaseNavAction<SytelixDetailsContext, CompareSytelixDestination>(
            CompareSytelixDestination
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToCompareWeed> = ToCompareWeedCreator()
        }

        override val route: NavDirections get() {
            // All eight fields pass one to one into CompareSytelixRecognitionContextModel, so
            // adding a field means changing the constructor, this mapping, writeToParcel and the
            // creator together.
            return SyteLixNavigationActions.toCompareRecognition(
                contextModel = CompareSytelixRecognitionContextModel(
                    poiId = poiId,
                    suggestionGroup = suggestionGroup,
                    bucket = bucket,
                    recognition = recognition,
                    recognitionResultId = recognitionResultId,
                    photoPath = photoPath,
                    boundingBoxes = boundingBoxes,
                    photoArShape = photoArShape
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Three encodings are mixed here. suggestionGroup and recognition are written inline
            // with no class name, while bucket and photoArShape go through writeParcelable, which
            // adds the class name. The boxes are written as a count followed by inline entries,
            // and the creator must mirror each of these choices at the same position.
            out.writeLong(poiId)
            suggestionGroup.writeToParcel(out, flags)
            out.writeParcelable(bucket, flags)
            recognition.writeToParcel(out, flags)
            out.writeLong(recognitionResultId)
            out.writeString(photoPath)
            out.writeInt(boundingBoxes.size)
            boundingBoxes.forEach {
                it.writeToParcel(out, flags)
            }
            out.writeParcelable(photoArShape, flags)
        }

        class ToCompareWeedCreator : Parcelable.Creator<ToCompareWeed> {
            override fun createFromParcel(input: Parcel): ToCompareWeed {
                // Named arguments are evaluated in the order they are written, which matches the
                // write order, so each read consumes the right field. recognition is read through
                // the kotlinx.parcelize creator, which must accept the format produced by
                // ProbabilityRecognition.writeToParcel.
                return ToCompareWeed(
                    poiId = input.readLong(),
                    suggestionGroup = SuggestionGroup.CREATOR.createFromParcel(input),
                    bucket = input.readParcelable(ToCompareWeed::class.java.classLoader)!!,
                    recognition = kotlinx.parcelize.parcelableCreator<ProbabilityRecognition>().createFromParcel(input),
                    recognitionResultId = input.readLong(),
                    photoPath = input.readString(),
                    boundingBoxes = input.readInt().let { boxesSize ->
                        ArrayList<WeedBoundingBox>(boxesSize).apply {
                            repeat(boxesSize) {
                                add(WeedBoundingBox.CREATOR.createFromParcel(input))
                            }
                        }
                    },
                    photoArShape = input.readParcelable(ToCompareWeed::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<ToCompareWeed?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ToSearchPersonalisedSuggestion(
        val eppoCode: String?,
        val groupId: Int
    ) : Parcelable,
        BaseNavAction<SytelixDetailsContext, SytelixSearchSuggestionDestination>(
            SytelixSearchSuggestionDestination
        ) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToSearchPersonalisedSuggestion> =
                ToSearchPersonalisedSuggestionCreator()
        }

        override val route: NavDirections get() {
            // eppoCode and groupId are passed by position, so their order must follow the
            // SytelixSearchCustomResultContextModel constructor.
            return SyteLixNavigationActions.toPersonalisedSuggestion(
                contextModel = SytelixSearchCustomResultContextModel(
                    eppoCode, groupId
                )
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The nullable string is written before the int, and the creator reads them back in
            // the same order; a null eppoCode is preserved.
            out.writeString(eppoCode)
            out.writeInt(groupId)
        }

        class ToSearchPersonalisedSuggestionCreator : Parcelable.Creator<ToSearchPersonalisedSuggestion> {
            override fun createFromParcel(input: Parcel): ToSearchPersonalisedSuggestion {
                return ToSearchPersonalisedSuggestion(
                    eppoCode = input.readString(),
                    groupId = input.readInt()
                )
            }

            override fun newArray(size: Int): Array<ToSearchPersonalisedSuggestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the creator for the destination object itself, exposed as a static field so that
     * SytelixDetailsContext can be unparceled like its actions.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SytelixDetailsContext> = SytelixDetailsContextCreator()

    override fun describeContents(): Int {
        return 0
    }

    // Singleton: only a marker is written, the instance is restored as is
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class SytelixDetailsContextCreator : Parcelable.Creator<SytelixDetailsContext> {
        override fun createFromParcel(input: Parcel): SytelixDetailsContext {
            // The marker is read back, and the existing single instance is always returned, so
            // unparceling never creates a second SytelixDetailsContext.
            input.readInt()
            return SytelixDetailsContext
        }

        /**
         * The array elements start as null and are typed so that Parcel can fill arrays of this
         * destination.
         */
        override fun newArray(size: Int): Array<SytelixDetailsContext?> {
            return arrayOfNulls(size)
        }
    }
}
