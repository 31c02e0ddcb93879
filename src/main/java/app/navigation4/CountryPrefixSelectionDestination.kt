/*
 * Lets the country prefix selection screen be passed as a Parcelable while staying a single
 * instance: it writes one placeholder int and restores itself by returning the same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object CountryPrefixSelectionDestination : Destination2 {

    override val id: Int = R.id.countryPrefixSelectionFragment

    @JvmField
    val CREATOR: Parcelable.Creator<CountryPrefixSelectionDestination> =
        object : Parcelable.Creator<CountryPrefixSelectionDestination> {
            override fun createFromParcel(parcel: Parcel): CountryPrefixSelectionDestination {
                // Consumes the int written by writeToParcel so that later reads from the same
                // parcel stay aligned.
                parcel.readInt()
                return CountryPrefixSelectionDestination
            }

            override fun newArray(size: Int): Array<CountryPrefixSelectionDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
