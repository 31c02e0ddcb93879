/*
 * Camera screen navigation context with an optional trip id and a component, parcelled by hand as
 * a null flag followed by the fields.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.core.model.Component

data class CameraScreenContextModel(
    val tripId: Long? = null,
    val component: Component = Component.UNDEFINED
) : ContextModel {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag stands for a null tripId, while 1 is followed by the long; for example, tripId
        // 42 writes 1 and then 42.
        if (tripId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tripId)
        }
        out.writeParcelable(component, flags)
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<CameraScreenContextModel> {
        /**
         * Reads in the write order: the flag, the long only if the flag is nonzero, then the
         * component, which must not be null.
         */
        override fun createFromParcel(parcel: Parcel) = CameraScreenContextModel(
            tripId = if (parcel.readInt() == 0) null else parcel.readLong(),
            component = parcel.readParcelable(CameraScreenContextModel::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CameraScreenContextModel>(size)
    }

}
