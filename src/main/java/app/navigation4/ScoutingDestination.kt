/*
 * Defines the scouting screen as a navigation origin and the actions that leave it, each pairing a
 * target destination type with a route built by ScoutingDirections.Factory. Actions that carry
 * data (a Component with a UUID string, or a POI id) build a new context model every time route is
 * read, and write their fields to a Parcel in the same order their creator reads them back.
 * Actions without data are Kotlin objects whose parcel form is one int, and their creators hand
 * back the same object. ToLearnMore and ToPoiDetails have no route of their own: each read of
 * wrappedAction picks a private concrete action from the stored component, so the choice follows
 * the component's current value.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import navigation.NavAction
import navigation.NavAction.WrapperNavAction
import navigation.NavAction.BaseNavAction
import navigation.NavigationOptions
import app.scouting.navigation.ScoutingDirections
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.navigation.LocalPhotoBucketScreenContextModel
import com.jalnenor.scoutingapp.models.navigation.SelectCropPerComponentContextModel
import com.jalnenor.scoutingapp.models.navigation.SelectTrapContextModel

/**
 * Every nested action names this object as its source type argument, and the object is itself
 * Parcelable through the members at the end of the body.
 */
object ScoutingDestination : Destination2 {
    /**
     * NitrogenDestination passes the same id as its popUpTo target, so changing this id means
     * checking that option as well.
     */
    override val id = R.id.scouting

    /**
     * Carries a component and a parameters UUID to the per-component crop selection screen; both
     * values are kept only to build the route, compare actions and write the parcel.
     */
    class ShowSelectCrop(
        private val component: Component,
        private val parametersUUID: String,
    ) : BaseNavAction<ScoutingDestination, SelectCropPerComponentDestination>(SelectCropPerComponentDestination) {
        /**
         * A getter, not a stored value, so each read builds a new
         * SelectCropPerComponentContextModel from the two fields; callers get equal but distinct
         * objects on repeated reads.
         */
        override val route
            get() = ScoutingDirections.Factory.actionToSelectCropPerComponent(
                contextModel = SelectCropPerComponentContextModel(
                    component = component,
                    parametersUUID = parametersUUID,
                ),
            )

        /**
         * Writes the component first and the string second; createFromParcel reads in that same
         * order, so reordering either side makes the string read land on the Parcelable's bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(component, flags)
            parcel.writeString(parametersUUID)
        }

        /**
         * Returns 0 because the parcel holds no file descriptors, which is the meaning of this
         * flag in the Android Parcelable contract.
         */
        override fun describeContents() = 0

        /**
         * Value equality over both fields: two actions built from equal components and the same
         * UUID string are equal even when they are distinct instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSelectCrop) return false

            if (component != other.component) return false
            if (parametersUUID != other.parametersUUID) return false

            return true
        }

        /**
         * Combines the two field hashes with the usual 31 multiplier, using the same fields as
         * equals so equal actions hash alike; for example component hash 2 and UUID hash 5 give 31
         * * 2 + 5 = 67.
         */
        override fun hashCode(): Int {
            var result = component.hashCode()
            result = 31 * result + parametersUUID.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShowSelectCrop(component=$component, parametersUUID=$parametersUUID)"
        }


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowSelectCrop> = ShowSelectCropCreator()
        }
        /**
         * Rebuilds the action from the fields written by writeToParcel, using ShowSelectCrop's
         * class loader to resolve the Component class.
         */
        class ShowSelectCropCreator : Parcelable.Creator<ShowSelectCrop> {
            /**
             * The !! on both reads throws a NullPointerException if the parcel holds null where a
             * component or string was expected, rather than building an action with missing
             * values.
             */
            override fun createFromParcel(parcel: Parcel) = ShowSelectCrop(
                component = parcel.readParcelable<Component>(ShowSelectCrop::class.java.classLoader)!!,
                parametersUUID = parcel.readString()!!,
            )
            /**
             * Array factory required by the Parcelable.Creator interface; slots start as null.
             */
            override fun newArray(size: Int): Array<out ShowSelectCrop?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries a component and the UUID of an image processing result to the trap selection dialog.
     */
    class ShowSelectTrap(
        private val component: Component,
        private val uuid: String,
    ) : BaseNavAction<ScoutingDestination, SelectTrapDialogDestination>(SelectTrapDialogDestination) {
        /**
         * The field named uuid here is passed on as imageProcessingResultUUID, so the string's
         * meaning is fixed by the context model, not by this class.
         */
        override val route
            get() = ScoutingDirections.Factory.actionToSelectTrap(
                contextModel = SelectTrapContextModel(
                    component = component,
                    imageProcessingResultUUID = uuid,
                ),
            )

        /**
         * Same write order as the read order in ShowSelectTrapCreator: component, then the UUID
         * string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(component, flags)
            parcel.writeString(uuid)
        }

        override fun describeContents() = 0

        /**
         * Equal when both component and uuid match; identity is checked first only as a shortcut.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSelectTrap) return false

            if (component != other.component) return false
            if (uuid != other.uuid) return false

            return true
        }

        /**
         * Hash built from the same two fields as equals, first component, then 31 times that plus
         * the uuid hash.
         */
        override fun hashCode(): Int {
            var result = component.hashCode()
            result = 31 * result + uuid.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShowSelectTrap(component=$component, uuid=$uuid)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowSelectTrap> = ShowSelectTrapCreator()
        }
        /**
         * Reads the component with this class's loader and then the string; a null for either
         * makes the !! throw.
         */
        class ShowSelectTrapCreator : Parcelable.Creator<ShowSelectTrap> {
            override fun createFromParcel(parcel: Parcel) = ShowSelectTrap(
                component = parcel.readParcelable<Component>(ShowSelectTrap::class.java.classLoader)!!,
                uuid = parcel.readString()!!,
            )
            /**
             * Returns an array of nulls of the requested size, as the creator interface expects.
             */
            override fun newArray(size: Int): Array<out ShowSelectTrap?> = arrayOfNulls(size)
        }
    }

    /**
     * A data-free action from scouting to the notifications destination; as an object it has one
     * instance, so no equals or hashCode override is needed for value comparison.
     */
    object ScoutingReportDestination : BaseNavAction<ScoutingDestination, NotificationsDestination>(NotificationsDestination) {
        override val route
            get() = ScoutingDirections.Factory.actionToNotifications()

        /**
         * The written 1 is never checked on read, only consumed.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ScoutingReportDestination> = ScoutingReportDestinationCreator()
        class ScoutingReportDestinationCreator : Parcelable.Creator<ScoutingReportDestination> {
            // Reading the int advances the parcel past the marker before returning the existing
            // object, so identity comparisons with ScoutingReportDestination still hold after a
            // round trip.
            override fun createFromParcel(parcel: Parcel): ScoutingReportDestination {
                parcel.readInt()
                return ScoutingReportDestination
            }
            override fun newArray(size: Int): Array<out ScoutingReportDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Chooses between the plain learn-more screen and the subcomponent selection screen for a
     * component; the chosen inner action is rebuilt on each read of wrappedAction.
     */
    class ToLearnMore(private val component: Component) : WrapperNavAction<ScoutingDestination>() {
        // A grouped component with several subcomponents opens the group screen.
        override val wrappedAction: NavAction<ScoutingDestination> get() = when {
            // The && evaluates the cast only when group is non-null; for example a component with
            // a group and 3 subcomponents goes to LearnMoreGroupDestination, while one with a
            // group and 1 subcomponent, or no group, goes to LearnMoreDestination.
            component.group != null && (component as Component.GroupComponent).subcomponents.size > 1 -> LearnMoreGroupDestination
            else -> LearnMoreDestination
        }

        /**
         * Two ToLearnMore actions are equal when their components are equal, which also means they
         * resolve to the same inner action.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToLearnMore) return false

            if (component != other.component) return false

            return true
        }

        /**
         * Hash of the single field, matching the one field compared in equals.
         */
        override fun hashCode() = component.hashCode()

        override fun toString(): String {
            return "ToLearnMore(component=$component)"
        }

        /**
         * This private object shares its simple name with the top-level destination, so inside
         * ToLearnMore the plain name means this object and the target type has to be written with
         * its full package path.
         */
        private object LearnMoreDestination : BaseNavAction<ScoutingDestination, app.navigation4.LearnMoreDestination>(app.navigation4.LearnMoreDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToLearnMore()

            /**
             * Marker int consumed by LearnMoreDestinationCreator; the nested object has no fields
             * to store.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<LearnMoreDestination> = LearnMoreDestinationCreator()
            /**
             * Returns the nested singleton after consuming the marker, so a round trip does not
             * create a second instance.
             */
            class LearnMoreDestinationCreator : Parcelable.Creator<LearnMoreDestination> {
                override fun createFromParcel(parcel: Parcel): LearnMoreDestination {
                    parcel.readInt()
                    return LearnMoreDestination
                }
                override fun newArray(size: Int): Array<out LearnMoreDestination?> = arrayOfNulls(size)
            }
        }

        /**
         * Target of ToLearnMore for grouped components with more than one subcomponent; the route
         * carries no context model, so the subcomponent list is not passed through this action.
         */
        private object LearnMoreGroupDestination : BaseNavAction<ScoutingDestination, SubcomponentSelectDestination>(SubcomponentSelectDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToSubcomponentSelect()

            /**
             * Marker int, read back and discarded by LearnMoreGroupDestinationCreator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

            override fun describeContents() = 0

            @JvmField
            val CREATOR: Parcelable.Creator<LearnMoreGroupDestination> = LearnMoreGroupDestinationCreator()
            /**
             * Consumes the marker and returns the shared object.
             */
            class LearnMoreGroupDestinationCreator : Parcelable.Creator<LearnMoreGroupDestination> {
                override fun createFromParcel(parcel: Parcel): LearnMoreGroupDestination {
                    parcel.readInt()
                    return LearnMoreGroupDestination
                }
                override fun newArray(size: Int): Array<out LearnMoreGroupDestination?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Maps a component and a point-of-interest id to the POI details action for that component;
     * the id is passed unchanged into whichever action is chosen.
     */
    class ToPoiDetails(private val component: Component, private val poiId: Long): WrapperNavAction<ScoutingDestination>() {
        override val wrappedAction: NavAction<ScoutingDestination> get() = when {
            component == Component.MULTI_WEED_IDENTIFICATION -> ToSyteLixPoiDetails(poiId = poiId)
            component == Component.DISEASE_IDENTIFICATION -> ToDiseaseRecognitionPoiDetails(poiId = poiId)
            component == Component.YELLOW_TRAP -> ToRenmeVexPoiDetails(poiId = poiId)
            component == Component.LEAF_DAMAGE -> ToBelteNoPoiDetails(poiId = poiId)
            component == Component.NITROGEN_STATUS -> ToNitrogenStatusPoiDetails(poiId = poiId)
            component == Component.EMERGENCE_ANALYSIS -> ToEmergenceAnalysisPoiDetails(poiId = poiId)
            component == Component.PHEROMONE_TRAP -> ToPheromoneTrapPoiDetails(poiId = poiId)
            else -> ToDorlaLorPoiDetails(poiId = poiId)
        }

        /**
         * Equal when both component and poiId match, which makes equal wrappers resolve to equal
         * inner actions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPoiDetails) return false

            if (component != other.component) return false
            if (poiId != other.poiId) return false

            return true
        }

        /**
         * On the JVM a Long hashes as its value xor its upper 32 bits, so poiId 42 hashes to 42
         * and a component hash h gives 31 * h + 42.
         */
        override fun hashCode(): Int {
            var result = component.hashCode()
            result = 31 * result + poiId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToPoiDetails(component=$component, poiId=$poiId)"
        }

        /**
         * Each private POI action below has this shape: it wraps poiId in a
         * LocalPhotoBucketScreenContextModel and differs from its siblings only in target
         * destination and factory call.
         */
        private class ToSyteLixPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, SyteLixOverviewPoiDetailsDestination>(SyteLixOverviewPoiDetailsDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToSyteLixOverviewPoiDetails(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * The parcel holds only the id as a long, read back by readLong in the creator below.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            /**
             * Equality and hash use poiId alone, since the target destination is fixed by the
             * class.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToSyteLixPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToSyteLixPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToSyteLixPoiDetails> = ToSyteLixPoiDetailsCreator()
            }
            /**
             * Rebuilds the action from the single long; no null check applies because readLong
             * returns a primitive.
             */
            class ToSyteLixPoiDetailsCreator : Parcelable.Creator<ToSyteLixPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToSyteLixPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToSyteLixPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Fallback action for every component ToPoiDetails does not list; it opens
         * DorlaLorDestination with the POI id.
         */
        private class ToDorlaLorPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, DorlaLorDestination>(DorlaLorDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToDorlaLor(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToDorlaLorPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToDorlaLorPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToDorlaLorPoiDetails> = ToDorlaLorPoiDetailsCreator()
            }
            /**
             * Recreates the fallback action from the stored id.
             */
            class ToDorlaLorPoiDetailsCreator : Parcelable.Creator<ToDorlaLorPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToDorlaLorPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToDorlaLorPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Chosen for DISEASE_IDENTIFICATION; routes to the disease identification POI details
         * screen with the id wrapped in the shared context model.
         */
        private class ToDiseaseRecognitionPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, DiseaseIdentificationPoiDetailsDestination>(DiseaseIdentificationPoiDetailsDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToDiseaseIdentificationPoiDetails(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * One long in the parcel, read back in the same position by the creator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToDiseaseRecognitionPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToDiseaseRecognitionPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToDiseaseRecognitionPoiDetails> = ToDiseaseRecognitionPoiDetailsCreator()
            }
            /**
             * Restores the disease action from the single long written above.
             */
            class ToDiseaseRecognitionPoiDetailsCreator : Parcelable.Creator<ToDiseaseRecognitionPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToDiseaseRecognitionPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToDiseaseRecognitionPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Chosen for YELLOW_TRAP; its route is actionToNewRenmeVex and its target type is
         * RenmeVexFormDestination, so the POI id goes into that form screen.
         */
        private class ToRenmeVexPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, RenmeVexFormDestination>(RenmeVexFormDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToNewRenmeVex(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * Only the id is parceled; the target is implied by the class.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToRenmeVexPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToRenmeVexPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToRenmeVexPoiDetails> = ToRenmeVexPoiDetailsCreator()
            }
            /**
             * Rebuilds the action from the single long.
             */
            class ToRenmeVexPoiDetailsCreator : Parcelable.Creator<ToRenmeVexPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToRenmeVexPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToRenmeVexPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Unlike its siblings, this passes PheromoneTrapDestination.instance to the base
         * constructor rather than the type name, so the destination value is reached through that
         * property.
         */
        private class ToPheromoneTrapPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, PheromoneTrapDestination>(PheromoneTrapDestination.instance) {
            override val route
                get() = ScoutingDirections.Factory.actionToPheromoneTrap(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * Writes the id alone, matching the creator's single readLong.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToPheromoneTrapPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToPheromoneTrapPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToPheromoneTrapPoiDetails> = ToPheromoneTrapPoiDetailsCreator()
            }
            /**
             * Restores the pheromone trap action from the stored id.
             */
            class ToPheromoneTrapPoiDetailsCreator : Parcelable.Creator<ToPheromoneTrapPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToPheromoneTrapPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToPheromoneTrapPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Chosen for LEAF_DAMAGE; targets BelteNoContextMenu through actionToBelteNo with the POI
         * id in the context model.
         */
        private class ToBelteNoPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, BelteNoContextMenu>(BelteNoContextMenu) {
            override val route
                get() = ScoutingDirections.Factory.actionToBelteNo(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * Id-only parcel form, read back by ToBelteNoPoiDetailsCreator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToBelteNoPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToBelteNoPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToBelteNoPoiDetails> = ToBelteNoPoiDetailsCreator()
            }
            /**
             * Recreates the action from the single long.
             */
            class ToBelteNoPoiDetailsCreator : Parcelable.Creator<ToBelteNoPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToBelteNoPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToBelteNoPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Chosen for NITROGEN_STATUS; opens the nitrogen status POI destination with the id in the
         * context model.
         */
        private class ToNitrogenStatusPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, NitrogenStatusPoiDestination>(NitrogenStatusPoiDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToNitrogenStatusPoi(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * One long written, one long read by the creator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToNitrogenStatusPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToNitrogenStatusPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToNitrogenStatusPoiDetails> = ToNitrogenStatusPoiDetailsCreator()
            }
            /**
             * Restores the nitrogen status action from the stored id.
             */
            class ToNitrogenStatusPoiDetailsCreator : Parcelable.Creator<ToNitrogenStatusPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToNitrogenStatusPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToNitrogenStatusPoiDetails?> = arrayOfNulls(size)
            }
        }

        /**
         * Chosen for EMERGENCE_ANALYSIS; routes to the emergence analysis POI details screen with
         * the id.
         */
        private class ToEmergenceAnalysisPoiDetails(private val poiId: Long) : BaseNavAction<ScoutingDestination, EmergenceAnalysisPoiDetailsDestination>(EmergenceAnalysisPoiDetailsDestination) {
            override val route
                get() = ScoutingDirections.Factory.actionToEmergenceAnalysisPoiDetails(
                    contextModel = LocalPhotoBucketScreenContextModel(poiId = poiId)
                )

            /**
             * Only the id goes into the parcel, in the single slot the creator reads.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(poiId)

            override fun describeContents() = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ToEmergenceAnalysisPoiDetails) return false

                if (poiId != other.poiId) return false

                return true
            }

            override fun hashCode() = poiId.hashCode()

            override fun toString() = "ToEmergenceAnalysisPoiDetails(poiId=$poiId)"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToEmergenceAnalysisPoiDetails> = ToEmergenceAnalysisPoiDetailsCreator()
            }
            /**
             * Rebuilds the emergence analysis action from the stored long.
             */
            class ToEmergenceAnalysisPoiDetailsCreator : Parcelable.Creator<ToEmergenceAnalysisPoiDetails> {
                override fun createFromParcel(parcel: Parcel) = ToEmergenceAnalysisPoiDetails(
                    poiId = parcel.readLong(),
                )
                override fun newArray(size: Int): Array<out ToEmergenceAnalysisPoiDetails?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Routes to JalveFenDestination and, unlike the other actions here, also overrides options.
     */
    object NitrogenDestination: BaseNavAction<ScoutingDestination, JalveFenDestination>(JalveFenDestination) {
        override val route
            get() = ScoutingDirections.Factory.actionToJalveFen()

        /**
         * Passes the scouting id as popUpTo with popUpToInclusive set to true; a new
         * NavigationOptions object is built on each read of options.
         */
        override val options get() = NavigationOptions(popUpTo = R.id.scouting, popUpToInclusive = true)

        /**
         * Marker int, consumed without checks by NitrogenDestinationCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<NitrogenDestination> = NitrogenDestinationCreator()
        class NitrogenDestinationCreator : Parcelable.Creator<NitrogenDestination> {
            // Consumes the marker and returns the one NitrogenDestination object.
            override fun createFromParcel(parcel: Parcel): NitrogenDestination {
                parcel.readInt()
                return NitrogenDestination
            }
            override fun newArray(size: Int): Array<out NitrogenDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Data-free action whose target is DummyUpdateArCoreDestination, reached through
     * actionToDummyUpdate.
     */
    object CropDestination: BaseNavAction<ScoutingDestination, DummyUpdateArCoreDestination>(DummyUpdateArCoreDestination) {
        override val route
            get() = ScoutingDirections.Factory.actionToDummyUpdate()

        /**
         * Marker int for the singleton, read back and discarded by CropDestinationCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CropDestination> = CropDestinationCreator()
        class CropDestinationCreator : Parcelable.Creator<CropDestination> {
            // Returns the existing object after advancing past the marker.
            override fun createFromParcel(parcel: Parcel): CropDestination {
                parcel.readInt()
                return CropDestination
            }
            override fun newArray(size: Int): Array<out CropDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Same route and target type as NitrogenDestination but with no options override, so it takes
     * whatever options BaseNavAction supplies by default.
     */
    object TrapCountDestination: BaseNavAction<ScoutingDestination, JalveFenDestination>(JalveFenDestination) {
        override val route
            get() = ScoutingDirections.Factory.actionToJalveFen()
        /**
         * Marker int consumed by TrapCountDestinationCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TrapCountDestination> = TrapCountDestinationCreator()
        class TrapCountDestinationCreator : Parcelable.Creator<TrapCountDestination> {
            // Consumes the marker and returns the shared object.
            override fun createFromParcel(parcel: Parcel): TrapCountDestination {
                parcel.readInt()
                return TrapCountDestination
            }
            override fun newArray(size: Int): Array<out TrapCountDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Data-free action that opens UpdateArCoreDestination through actionToUpdateArCore.
     */
    object ObservationDestination : BaseNavAction<ScoutingDestination, UpdateArCoreDestination>(UpdateArCoreDestination) {
        override val route
            get() = ScoutingDirections.Factory.actionToUpdateArCore()

        /**
         * Marker int, read and ignored by ObservationDestinationCreator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ObservationDestination> = ObservationDestinationCreator()
        class ObservationDestinationCreator : Parcelable.Creator<ObservationDestination> {
            // Returns the singleton after consuming the marker, keeping identity across a parcel
            // round trip.
            override fun createFromParcel(parcel: Parcel): ObservationDestination {
                parcel.readInt()
                return ObservationDestination
            }
            override fun newArray(size: Int): Array<out ObservationDestination?> = arrayOfNulls(size)
        }
    }

    /**
     * Static CREATOR for the destination object itself, needed because ScoutingDestination is
     * parceled like its actions.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScoutingDestination> = ScoutingDestinationCreator()

    // Singletons write a marker value that the creator reads back before returning the instance.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents() = 0

    /**
     * Consumes the marker int and returns the one ScoutingDestination object, so a parceled
     * destination compares identical to the original after unparceling.
     */
    class ScoutingDestinationCreator : Parcelable.Creator<ScoutingDestination> {
        override fun createFromParcel(parcel: Parcel): ScoutingDestination {
            parcel.readInt()
            return ScoutingDestination
        }
        override fun newArray(size: Int): Array<out ScoutingDestination?> = arrayOfNulls(size)
    }
}
