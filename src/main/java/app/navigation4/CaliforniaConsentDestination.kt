/*
 * Describes the California consent screen as a parcelable navigation destination whose id is the
 * californiaConsentFragment resource; as a singleton, it writes only an int marker and its creator
 * reads that int and returns the same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object CaliforniaConsentDestination : Destination2, Parcelable {

    override val id: Int = R.id.californiaConsentFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<CaliforniaConsentDestination> =
        object : Parcelable.Creator<CaliforniaConsentDestination> {

            override fun createFromParcel(parcel: Parcel): CaliforniaConsentDestination = run {
                parcel.readInt()
                CaliforniaConsentDestination
            }

            override fun newArray(length: Int): Array<CaliforniaConsentDestination?> =
                arrayOfNulls(length)
        }
}
