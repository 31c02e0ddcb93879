package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * Describes the updated-app screen as a parcelable singleton destination with the
 * updatedAppFragment id; writeToParcel stores one int, which the creator reads and discards before
 * returning the existing object.
 */
object UpdatedAppDestination : Destination2, Parcelable {

    override val id: Int = R.id.updatedAppFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<UpdatedAppDestination> =
        object : Parcelable.Creator<UpdatedAppDestination> {

            override fun createFromParcel(parcel: Parcel): UpdatedAppDestination = run {
                parcel.readInt()
                UpdatedAppDestination
            }

            override fun newArray(length: Int): Array<UpdatedAppDestination?> =
                arrayOfNulls(length)
        }
}
