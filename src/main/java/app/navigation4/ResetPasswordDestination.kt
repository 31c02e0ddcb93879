/*
 * Lets the reset password screen travel inside a parcel as a singleton; the creator consumes the
 * single int that writeToParcel writes and returns the existing object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ResetPasswordDestination : Destination2 {

    override val id: Int = R.id.resetPasswordFragment

    @JvmField
    val CREATOR: Parcelable.Creator<ResetPasswordDestination> =
        object : Parcelable.Creator<ResetPasswordDestination> {
            override fun createFromParcel(parcel: Parcel): ResetPasswordDestination {
                parcel.readInt()
                return ResetPasswordDestination
            }

            // Returns size null slots; a size of zero gives an empty array.
            override fun newArray(size: Int): Array<ResetPasswordDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
