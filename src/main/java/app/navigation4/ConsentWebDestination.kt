/*
 * Describes the consent web screen as a parcelable singleton destination with the
 * consentWebFragment id; writeToParcel stores one int, which the creator reads and discards before
 * returning the existing object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ConsentWebDestination : Destination2, Parcelable {

    override val id: Int = R.id.consentWebFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<ConsentWebDestination> =
        object : Parcelable.Creator<ConsentWebDestination> {

            override fun createFromParcel(parcel: Parcel): ConsentWebDestination = run {
                parcel.readInt()
                ConsentWebDestination
            }

            override fun newArray(length: Int): Array<ConsentWebDestination?> =
                arrayOfNulls(length)
        }
}
