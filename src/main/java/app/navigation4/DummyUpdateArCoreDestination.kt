/*
 * Declares a singleton Destination2 whose id is the dummyUpdateArCoreFragment resource; it parcels
 * as one int marker, and unparcelling reads that marker back and returns the same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object DummyUpdateArCoreDestination : Destination2 {
    override val id: Int
        get() = R.id.dummyUpdateArCoreFragment

    @JvmField
    val CREATOR: Parcelable.Creator<DummyUpdateArCoreDestination> = object : Parcelable.Creator<DummyUpdateArCoreDestination> {
        override fun createFromParcel(parcel: Parcel) = DummyUpdateArCoreDestination.also { parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<DummyUpdateArCoreDestination>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
