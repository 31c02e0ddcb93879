package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * Describes the ARCore update screen as a parcelable singleton destination with the
 * updateArCoreFragment id; writeToParcel stores one int, which the creator reads and discards
 * before returning the existing object.
 */
object UpdateArCoreDestination : Destination2, Parcelable {

    override val id: Int = R.id.updateArCoreFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateArCoreDestination> =
        object : Parcelable.Creator<UpdateArCoreDestination> {

            override fun createFromParcel(parcel: Parcel): UpdateArCoreDestination = run {
                parcel.readInt()
                UpdateArCoreDestination
            }

            override fun newArray(length: Int): Array<UpdateArCoreDestination?> =
                arrayOfNulls(length)
        }
}
