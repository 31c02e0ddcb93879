/*
 * Defines the JalveFen screen as a parcelable singleton destination and declares every navigation
 * action that can leave it. Each private data class holds one POI id, writes it to a parcel as a
 * single long, and builds its NavDirections through JalveFenNavigationActions by wrapping that id
 * in a LocalPhotoBucketScreenContextModel. The nested objects carry no data and route to fixed
 * screens with a marker-only parcel. Outside code cannot name the private per-POI actions; it
 * reaches them only through ToPoiDetails, which maps a Component to one of them.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import app.dagger.results.JalveFenNavigationActions
import androidx.navigation.NavDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.navigation.CameraScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import navigation.NavAction
import navigation.NavAction.WrapperNavAction
import navigation.NavAction.BaseNavAction

object JalveFenDestination : Destination2 {
    /**
     * Taken from the generated R class and fixed for the build; the object holds no other state,
     * which is why its parcel carries only a marker.
     */
    override val id: Int = R.id.jalveFenFragment

    override fun describeContents(): Int {
        return 0
    }

    // Singletons only write a marker; the creator hands back the same instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<JalveFenDestination> = object : Parcelable.Creator<JalveFenDestination> {
        override fun createFromParcel(source: Parcel): JalveFenDestination {
            // The marker is read and discarded so the parcel position advances by the same four
            // bytes writeToParcel wrote; dropping this read would shift every later read from a
            // shared parcel.
            source.readInt()
            return JalveFenDestination
        }

        override fun newArray(size: Int): Array<JalveFenDestination?> = arrayOfNulls(size)
    }

    /**
     * Opens the SyteLix overview POI details screen for one POI. As a data class, two instances
     * with the same poiId compare equal; poiId is private, so it is used only by route and the
     * parcel code.
     */
    private data class ToSyteLixPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, SyteLixOverviewPoiDetailsDestination>(
            SyteLixOverviewPoiDetailsDestination
        ) {
        /**
         * A getter, not a stored value: each access builds a fresh
         * LocalPhotoBucketScreenContextModel and NavDirections from the stored id.
         */
        override val route: NavDirections
            get() = JalveFenNavigationActions.toSyteLixOverviewPoiDetails(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the long, and the creator below reads exactly one long back, so the two must
         * change together if a field is added. For example, poiId 42 goes out as one long 42 and
         * comes back as ToSyteLixPoiDetails(42).
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToSyteLixPoiDetails> = object : Parcelable.Creator<ToSyteLixPoiDetails> {
                override fun createFromParcel(source: Parcel): ToSyteLixPoiDetails {
                    return ToSyteLixPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToSyteLixPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Same parcel layout as ToSyteLixPoiDetails: a single long poiId.
     */
    private data class ToDiseaseRecognitionPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, DiseaseIdentificationPoiDetailsDestination>(
            DiseaseIdentificationPoiDetailsDestination
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toDiseaseIdentificationPoiDetails(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToDiseaseRecognitionPoiDetails> = object : Parcelable.Creator<ToDiseaseRecognitionPoiDetails> {
                override fun createFromParcel(source: Parcel): ToDiseaseRecognitionPoiDetails {
                    return ToDiseaseRecognitionPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToDiseaseRecognitionPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Targets RenmeVexFormDestination; its route comes from toNewRenmeVex, built from the POI id.
     */
    private data class ToRenmeVexPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, RenmeVexFormDestination>(
            RenmeVexFormDestination
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toNewRenmeVex(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToRenmeVexPoiDetails> = object : Parcelable.Creator<ToRenmeVexPoiDetails> {
                override fun createFromParcel(source: Parcel): ToRenmeVexPoiDetails {
                    return ToRenmeVexPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToRenmeVexPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Unlike the sibling actions, which pass a destination object directly, this one takes its
     * target from PheromoneTrapDestination.instance.
     */
    private data class ToPheromoneTrapPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, PheromoneTrapDestination>(
            PheromoneTrapDestination.instance
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toPheromoneTrap(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToPheromoneTrapPoiDetails> = object : Parcelable.Creator<ToPheromoneTrapPoiDetails> {
                override fun createFromParcel(source: Parcel): ToPheromoneTrapPoiDetails {
                    return ToPheromoneTrapPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToPheromoneTrapPoiDetails?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Targets BelteNoContextMenu; the route comes from toBelteNo with the POI id in the same
     * context model the other per-POI actions use.
     */
    private data class ToBelteNoPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, BelteNoContextMenu>(
            BelteNoContextMenu
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toBelteNo(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToBelteNoPoiDetails> = object : Parcelable.Creator<ToBelteNoPoiDetails> {
                override fun createFromParcel(source: Parcel): ToBelteNoPoiDetails {
                    return ToBelteNoPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToBelteNoPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Targets NitrogenStatusPoiDestination and routes through toNitrogenStatusPoi; the parcel
     * layout is the same single long as its siblings.
     */
    private data class ToNitrogenStatusPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, NitrogenStatusPoiDestination>(
            NitrogenStatusPoiDestination
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toNitrogenStatusPoi(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToNitrogenStatusPoiDetails> = object : Parcelable.Creator<ToNitrogenStatusPoiDetails> {
                override fun createFromParcel(source: Parcel): ToNitrogenStatusPoiDetails {
                    return ToNitrogenStatusPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToNitrogenStatusPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Targets EmergenceAnalysisPoiDetailsDestination through toEmergenceAnalysisPoiDetails, with
     * the same single-long parcel.
     */
    private data class ToEmergenceAnalysisPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, EmergenceAnalysisPoiDetailsDestination>(
            EmergenceAnalysisPoiDetailsDestination
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toEmergenceAnalysisPoiDetails(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToEmergenceAnalysisPoiDetails> = object : Parcelable.Creator<ToEmergenceAnalysisPoiDetails> {
                override fun createFromParcel(source: Parcel): ToEmergenceAnalysisPoiDetails {
                    return ToEmergenceAnalysisPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToEmergenceAnalysisPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    private data class ToDorlaLorPoiDetails(
        private val poiId: Long
    ) : Parcelable,
        BaseNavAction<JalveFenDestination, DorlaLorDestination>(
            DorlaLorDestination
        ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toDorlaLor(LocalPhotoBucketScreenContextModel(poiId))

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(poiId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToDorlaLorPoiDetails> = object : Parcelable.Creator<ToDorlaLorPoiDetails> {
                override fun createFromParcel(source: Parcel): ToDorlaLorPoiDetails {
                    return ToDorlaLorPoiDetails(source.readLong())
                }

                override fun newArray(size: Int): Array<ToDorlaLorPoiDetails?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries no arguments: the route is always toDashboard and the target is
     * DashboardDestination, so one shared object is enough.
     */
    object WeedListDestination : BaseNavAction<JalveFenDestination, DashboardDestination>(
        DashboardDestination
    ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toDashboard()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WeedListDestination> = object : Parcelable.Creator<WeedListDestination> {
            override fun createFromParcel(source: Parcel): WeedListDestination {
                // Same marker scheme as the outer object: one int is written, one is read and
                // ignored, and the creator returns the singleton rather than a copy.
                source.readInt()
                return WeedListDestination
            }

            override fun newArray(size: Int): Array<WeedListDestination?> = arrayOfNulls(size)
        }
    }

    object CameraDestination : BaseNavAction<JalveFenDestination, ScoutingDestination>(
        ScoutingDestination
    ) {
        /**
         * Each access builds a new CameraScreenContextModel from its default arguments before
         * routing to the scouting screen.
         */
        override val route: NavDirections
            get() = JalveFenNavigationActions.toScouting(CameraScreenContextModel())

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CameraDestination> = object : Parcelable.Creator<CameraDestination> {
            override fun createFromParcel(source: Parcel): CameraDestination {
                source.readInt()
                return CameraDestination
            }

            override fun newArray(size: Int): Array<CameraDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Routes to RadarDestination through toRadar with no arguments; parcelling follows the marker
     * scheme above.
     */
    object FieldNotesDestination : BaseNavAction<JalveFenDestination, RadarDestination>(
        RadarDestination
    ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toRadar()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FieldNotesDestination> = object : Parcelable.Creator<FieldNotesDestination> {
            override fun createFromParcel(source: Parcel): FieldNotesDestination {
                source.readInt()
                return FieldNotesDestination
            }

            override fun newArray(size: Int): Array<FieldNotesDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Routes to NotificationsDestination through toNotifications with no arguments; parcelling
     * follows the marker scheme above.
     */
    object ScoutingReportDestination : BaseNavAction<JalveFenDestination, NotificationsDestination>(
        NotificationsDestination
    ) {
        override val route: NavDirections
            get() = JalveFenNavigationActions.toNotifications()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ScoutingReportDestination> = object : Parcelable.Creator<ScoutingReportDestination> {
            override fun createFromParcel(source: Parcel): ScoutingReportDestination {
                source.readInt()
                return ScoutingReportDestination
            }

            override fun newArray(size: Int): Array<ScoutingReportDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * The public entry point for per-POI navigation. It stores the component and the id, and
     * wrappedAction hands out one of the private actions built from them. A new action is created
     * on every access of wrappedAction, and equal inputs give data-class-equal results.
     */
    data class ToPoiDetails(
        val component: Component,
        val poiId: Long
    ) : WrapperNavAction<JalveFenDestination>() {
        // Picks the details screen that matches the POI's component; anything else opens weed identification.
        override val wrappedAction: NavAction<JalveFenDestination>
            get() {
                // For example, ToPoiDetails(Component.YELLOW_TRAP, 42) yields
                // ToRenmeVexPoiDetails(42), which routes to the yellow trap form. Because of the
                // else branch, a new Component constant still compiles without a case here and
                // opens weed identification.
                return when (component) {
                    Component.MULTI_WEED_IDENTIFICATION -> ToSyteLixPoiDetails(poiId)
                    Component.DISEASE_IDENTIFICATION -> ToDiseaseRecognitionPoiDetails(poiId)
                    Component.YELLOW_TRAP -> ToRenmeVexPoiDetails(poiId)
                    Component.LEAF_DAMAGE -> ToBelteNoPoiDetails(poiId)
                    Component.NITROGEN_STATUS -> ToNitrogenStatusPoiDetails(poiId)
                    Component.EMERGENCE_ANALYSIS -> ToEmergenceAnalysisPoiDetails(poiId)
                    Component.PHEROMONE_TRAP -> ToPheromoneTrapPoiDetails(poiId)
                    else -> ToDorlaLorPoiDetails(poiId)
                }
            }
    }
}
