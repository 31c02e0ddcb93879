/*
 * Models the fixed set of scouting components as a sealed class of singleton objects, each with a
 * string value and an ordinal, plus GroupComponent, which bundles several components under a
 * ComponentGroup. Each singleton is Parcelable by writing one marker int and handing back its own
 * instance on read, so the == checks in the predicate methods still match after a round trip
 * through a Parcel. GroupComponent parcels a count, then each subcomponent, then its group, and
 * its CREATOR reads them back in that same order. The companion's values() and valueOf() cover
 * only the twelve singletons, never a GroupComponent.
 */
package com.jalnenor.scoutingapp.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param value representation string of the component
 * @param ordinal ordinal of the component
 * @param group [ComponentGroup] of the Component if there is one
 */
sealed class Component(val value: String, val ordinal: Int, open val group: ComponentGroup? = null) : Parcelable {

    /**
     * Flags components that can deliver a enhanced photo result.
     */
    fun deliversEnhancedPhoto(): Boolean {
        // Only these two singletons return true; every other component, including any
        // GroupComponent, returns false.
        return this == YELLOW_TRAP || this == LEAF_DAMAGE
    }

    /**
     * Flags components that can be selected.
     */
    fun isSelectable(): Boolean {
        // The singletons do not override equals, so these branches match by identity; a
        // GroupComponent falls through to else and counts as selectable.
        return when(this) {
            NONE, UNDEFINED, NOT_SPECIFIED_WEED_IDENTIFICATION, WEED_IDENTIFICATION -> false
            else -> true
        }
    }

    /**
     * Flags components that provide error codes.
     */
    fun providesErrorCodes(): Boolean {
        return when (this) {
            // WEED_IDENTIFICATION is included here even though isSelectable rejects it, so the two
            // predicates are independent.
            YELLOW_TRAP, MULTI_WEED_IDENTIFICATION, WEED_IDENTIFICATION, LEAF_DAMAGE -> true
            else -> false
        }
    }

    override fun toString(): String {
        // The singletons print as their value, e.g. "YELLOW_TRAP" in a string template.
        // GroupComponent is a data class and this function is open, so it gets a generated
        // toString instead.
        return value
    }

    companion object {

        /**
         * [Component]s that can be used as filters
         */
        val filterComponents by lazy {
            // Built once on first access and then reused. WEED_IDENTIFICATION is a filter even
            // though it is not selectable, while LEAF_DAMAGE, YIELD_ESTIMATION, UNDEFINED, NONE
            // and NOT_SPECIFIED_WEED_IDENTIFICATION are left out.
            setOf(
                EMERGENCE_ANALYSIS,
                DISEASE_IDENTIFICATION,
                YELLOW_TRAP,
                PHEROMONE_TRAP,
                WEED_IDENTIFICATION,
                MULTI_WEED_IDENTIFICATION,
                NITROGEN_STATUS
            )
        }

        /**
         * Lists the twelve singletons in ordinal order 0 to 11 and builds a new list on each call;
         * no GroupComponent can appear here.
         */
        fun values(): List<Component> = listOf(
            UNDEFINED,
            NONE,
            WEED_IDENTIFICATION,
            MULTI_WEED_IDENTIFICATION,
            NOT_SPECIFIED_WEED_IDENTIFICATION,
            YELLOW_TRAP,
            LEAF_DAMAGE,
            EMERGENCE_ANALYSIS,
            YIELD_ESTIMATION,
            DISEASE_IDENTIFICATION,
            NITROGEN_STATUS,
            PHEROMONE_TRAP
        )

        fun valueOf(value: String): Component? {
            // Linear, case-sensitive scan over values(): valueOf("NONE") returns NONE, while
            // "none" or a group value such as "PEST_MONITORING_GROUP" returns null.
            return values().firstOrNull { it.value == value }
        }
    }

    object UNDEFINED: Component("UNDEFINED", 0) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UNDEFINED> {
            override fun createFromParcel(parcel: Parcel): UNDEFINED {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned for whatever is read next; the value itself is ignored.
                parcel.readInt()
                // Returns the existing object rather than a new one, so identity-based comparisons
                // keep working after unparcelling.
                return UNDEFINED
            }

            override fun newArray(size: Int): Array<UNDEFINED?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes only a placeholder; writeParcelable records the class name, which is what
            // selects this CREATOR on the way back.
            out.writeInt(1)
        }
    }

    object NONE: Component("NONE", 1) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NONE> {
            override fun createFromParcel(parcel: Parcel): NONE {
                parcel.readInt()
                return NONE
            }

            override fun newArray(size: Int): Array<NONE?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object WEED_IDENTIFICATION: Component("WEED_IDENTIFICATION", 2) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WEED_IDENTIFICATION> {
            override fun createFromParcel(parcel: Parcel): WEED_IDENTIFICATION {
                parcel.readInt()
                return WEED_IDENTIFICATION
            }

            override fun newArray(size: Int): Array<WEED_IDENTIFICATION?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object MULTI_WEED_IDENTIFICATION: Component("MULTI_WEED_IDENTIFICATION", 3) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MULTI_WEED_IDENTIFICATION> {
            override fun createFromParcel(parcel: Parcel): MULTI_WEED_IDENTIFICATION {
                parcel.readInt()
                return MULTI_WEED_IDENTIFICATION
            }

            override fun newArray(size: Int): Array<MULTI_WEED_IDENTIFICATION?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object NOT_SPECIFIED_WEED_IDENTIFICATION : Component("NOT_SPECIFIED_WEED_IDENTIFICATION", 4) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NOT_SPECIFIED_WEED_IDENTIFICATION> {
            override fun createFromParcel(parcel: Parcel): NOT_SPECIFIED_WEED_IDENTIFICATION {
                parcel.readInt()
                return NOT_SPECIFIED_WEED_IDENTIFICATION
            }

            override fun newArray(size: Int): Array<NOT_SPECIFIED_WEED_IDENTIFICATION?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * YELLOW_TRAP and PHEROMONE_TRAP are the only singletons with a group. The group is not
     * written to the parcel, because reading returns the same object, which already carries it.
     */
    object YELLOW_TRAP : Component("YELLOW_TRAP", 5, ComponentGroup.PestMonitoringGroup) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YELLOW_TRAP> {
            override fun createFromParcel(parcel: Parcel): YELLOW_TRAP {
                parcel.readInt()
                return YELLOW_TRAP
            }

            override fun newArray(size: Int): Array<YELLOW_TRAP?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object LEAF_DAMAGE : Component("LEAF_DAMAGE", 6) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LEAF_DAMAGE> {
            override fun createFromParcel(parcel: Parcel): LEAF_DAMAGE {
                parcel.readInt()
                return LEAF_DAMAGE
            }

            override fun newArray(size: Int): Array<LEAF_DAMAGE?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object EMERGENCE_ANALYSIS : Component("EMERGENCE_ANALYSIS", 7) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EMERGENCE_ANALYSIS> {
            override fun createFromParcel(parcel: Parcel): EMERGENCE_ANALYSIS {
                parcel.readInt()
                return EMERGENCE_ANALYSIS
            }

            override fun newArray(size: Int): Array<EMERGENCE_ANALYSIS?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object YIELD_ESTIMATION : Component("YIELD_ESTIMATION", 8) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YIELD_ESTIMATION> {
            override fun createFromParcel(parcel: Parcel): YIELD_ESTIMATION {
                parcel.readInt()
                return YIELD_ESTIMATION
            }

            override fun newArray(size: Int): Array<YIELD_ESTIMATION?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object DISEASE_IDENTIFICATION : Component("DISEASE_IDENTIFICATION", 9) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DISEASE_IDENTIFICATION> {
            override fun createFromParcel(parcel: Parcel): DISEASE_IDENTIFICATION {
                parcel.readInt()
                return DISEASE_IDENTIFICATION
            }

            override fun newArray(size: Int): Array<DISEASE_IDENTIFICATION?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object NITROGEN_STATUS : Component("NITROGEN_STATUS", 10) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NITROGEN_STATUS> {
            override fun createFromParcel(parcel: Parcel): NITROGEN_STATUS {
                parcel.readInt()
                return NITROGEN_STATUS
            }

            override fun newArray(size: Int): Array<NITROGEN_STATUS?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Shares PestMonitoringGroup with YELLOW_TRAP, so code that groups components by their group
     * puts these two together.
     */
    object PHEROMONE_TRAP : Component("PHEROMONE_TRAP", 11, ComponentGroup.PestMonitoringGroup) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PHEROMONE_TRAP> {
            override fun createFromParcel(parcel: Parcel): PHEROMONE_TRAP {
                parcel.readInt()
                return PHEROMONE_TRAP
            }

            override fun newArray(size: Int): Array<PHEROMONE_TRAP?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Takes its value from the group's value and always has ordinal 13, so two GroupComponents
     * with the same group have the same value and ordinal no matter what their subcomponents are.
     */
    data class GroupComponent(
        val subcomponents: List<Component>,
        override val group: ComponentGroup
    ) : Component(group.value, 13, group) {

        /**
         * Ignores order: same group, same size, and every element of other found in this list, so
         * [YELLOW_TRAP, PHEROMONE_TRAP] equals [PHEROMONE_TRAP, YELLOW_TRAP].
         */
        override fun equals(other: Any?): Boolean {
            return other is GroupComponent && other.group == this.group &&
                    other.subcomponents.size == this.subcomponents.size && other.subcomponents.all {
                this.subcomponents.contains(it)
            }
        }

        override fun hashCode(): Int {
            // Uses only the size and the group, which keeps the hash order-independent and the
            // same for any two instances that equals accepts; e.g. two subcomponents give 62 +
            // group.hashCode().
            return 31 * this.subcomponents.size + this.group.hashCode()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count goes first so createFromParcel knows how many subcomponents to read before
            // the group.
            out.writeInt(subcomponents.size)
            // writeParcelable writes each element's class name before its payload, so each
            // singleton's own CREATOR is chosen on read.
            subcomponents.forEach { out.writeParcelable(it, flags) }
            // The group is written last, and the reader must read it after all the subcomponents;
            // changing this order would misalign every later read.
            out.writeParcelable(group, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupComponent> =
                object : Parcelable.Creator<GroupComponent> {
                    override fun createFromParcel(parcel: Parcel): GroupComponent {
                        val subcomponentsSize = parcel.readInt()
                        // Reads exactly subcomponentsSize entries, so a count of 0 yields an empty
                        // list.
                        val subcomponents = (0 until subcomponentsSize).map {
                            // Uses GroupComponent's class loader to resolve the stored class
                            // names; the result type is nullable.
                            parcel.readParcelable<Component>(GroupComponent::class.java.classLoader)
                        }
                        // The !! throws a NullPointerException if the parcel holds null where the
                        // group should be.
                        val group =
                            parcel.readParcelable<ComponentGroup>(GroupComponent::class.java.classLoader)!!
                        // The cast only changes the static type from List<Component?>; the
                        // elements are not checked.
                        @Suppress("UNCHECKED_CAST")
                        return GroupComponent(subcomponents as List<Component>, group)
                    }

                    override fun newArray(size: Int): Array<GroupComponent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
