/*
 * Lets the crop selection screen be stored in a parcel as a singleton: one placeholder int is
 * written, and restoring consumes it and returns this same object.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object SelectCropDestination : Destination2 {

    override val id: Int = R.id.selectCropFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SelectCropDestination> =
        object : Parcelable.Creator<SelectCropDestination> {
            override fun createFromParcel(parcel: Parcel): SelectCropDestination {
                // Read and discarded to keep the parcel aligned with writeToParcel.
                parcel.readInt()
                return SelectCropDestination
            }

            override fun newArray(size: Int): Array<SelectCropDestination?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
