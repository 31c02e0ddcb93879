package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * Describes the user profile screen as a parcelable singleton destination with the
 * userProfileFragment id; writeToParcel stores one int, which the creator reads and discards
 * before returning the existing object.
 */
object UserProfileDestination : Destination2, Parcelable {

    override val id: Int = R.id.userProfileFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<UserProfileDestination> =
        object : Parcelable.Creator<UserProfileDestination> {

            override fun createFromParcel(parcel: Parcel): UserProfileDestination = run {
                parcel.readInt()
                UserProfileDestination
            }

            override fun newArray(length: Int): Array<UserProfileDestination?> =
                arrayOfNulls(length)
        }
}
