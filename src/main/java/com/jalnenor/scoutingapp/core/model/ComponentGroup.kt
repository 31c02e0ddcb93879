/*
 * Defines the groups a Component can belong to, currently one singleton, and parcels it the way
 * Component's singletons are parcelled: a marker int out and the same object back on read.
 */
package com.jalnenor.scoutingapp.core.model

import android.os.Parcel
import android.os.Parcelable

sealed class ComponentGroup(val value: String): Parcelable {

    object PestMonitoringGroup : ComponentGroup("PEST_MONITORING_GROUP") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PestMonitoringGroup> {
            override fun createFromParcel(parcel: Parcel): PestMonitoringGroup {
                // Reads and discards the marker from writeToParcel so the parcel position stays
                // aligned, then returns the singleton, so == comparisons in GroupComponent.equals
                // still match.
                parcel.readInt()
                return PestMonitoringGroup
            }

            override fun newArray(size: Int): Array<PestMonitoringGroup?> {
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

}
