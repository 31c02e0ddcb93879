/*
 * Non-empty set of components that can be passed through a Parcel. Writing stores the count and
 * then each component. The creator reads that many back into a LinkedHashSet, so the written
 * iteration order is kept. Only the first component decides the identifying one.
 */
package com.jalnenor.scoutingapp.models

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.core.model.Component

data class ComponentSet(
    val components: Set<Component>
) : Parcelable {

    init {
        // Guarantees first() below always has an element.
        if (components.isEmpty()) throw IllegalArgumentException("Trying to create ComponentSet with 0 components")
    }

    /**
     * A first component of MULTI_WEED_IDENTIFICATION yields WEED_IDENTIFICATION; any non-weed
     * component is returned unchanged.
     */
    fun getIdentifyingComponent(): Component = if (weedComponents.contains(components.first()))
        Component.WEED_IDENTIFICATION
    else
        components.first()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(components.size)
        components.forEach {
            out.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComponentSet> {

            override fun createFromParcel(parcel: Parcel): ComponentSet {
                return ComponentSet(
                    LinkedHashSet<Component>(
                        parcel.readInt()
                            .run {
                                (0 until this).map {
                                    // A null entry in the parcel throws here because of !!.
                                    parcel.readParcelable<Component>(ComponentSet::class.java.classLoader)!!
                                }
                            }
                    )
                )
            }

            override fun newArray(size: Int): Array<ComponentSet?> {
                return arrayOfNulls(size)
            }
        }

        val UNDEFINED = ComponentSet(setOf(Component.UNDEFINED))

        val weedComponents = setOf(Component.WEED_IDENTIFICATION, Component.MULTI_WEED_IDENTIFICATION)
    }
}
