/*
 * Makes the custom weed search screen a Parcelable singleton whose creator reads back the one int
 * written by writeToParcel and returns this same object rather than a copy.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object SearchCustomWeedDestination : Destination2 {

    override val id: Int = R.id.searchCustomWeedFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SearchCustomWeedDestination> =
        object : Parcelable.Creator<SearchCustomWeedDestination> {
            override fun createFromParcel(parcel: Parcel): SearchCustomWeedDestination {
                parcel.readInt()
                return SearchCustomWeedDestination
            }

            override fun newArray(size: Int): Array<SearchCustomWeedDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    /**
     * The value 1 is never inspected on read; only the count of ints written matters.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
