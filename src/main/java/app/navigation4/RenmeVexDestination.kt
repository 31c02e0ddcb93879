/*
 * Makes RenmeVexDestination a Parcelable singleton: one placeholder int is written, and reading it
 * back returns this same object instead of a new one.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object RenmeVexDestination : Destination2 {

    override val id: Int = R.id.renmeVexFragment

    @JvmField
    val CREATOR: Parcelable.Creator<RenmeVexDestination> =
        object : Parcelable.Creator<RenmeVexDestination> {
            override fun createFromParcel(parcel: Parcel): RenmeVexDestination {
                // Reading the int keeps the parcel position in step with writeToParcel.
                parcel.readInt()
                return RenmeVexDestination
            }

            override fun newArray(size: Int): Array<RenmeVexDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
