/*
 * Makes the disease identification context menu screen a Parcelable singleton: writeToParcel
 * stores one placeholder int, and the creator reads it back and returns this same object, so a
 * restored value is identical to the original.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object DiseaseIdentificationContextMenuDestination : Destination2 {

    override val id: Int = R.id.diseaseIdentificationContextMenuFragment

    @JvmField
    val CREATOR: Parcelable.Creator<DiseaseIdentificationContextMenuDestination> =
        object : Parcelable.Creator<DiseaseIdentificationContextMenuDestination> {
            override fun createFromParcel(parcel: Parcel): DiseaseIdentificationContextMenuDestination {
                parcel.readInt()
                return DiseaseIdentificationContextMenuDestination
            }

            override fun newArray(size: Int): Array<DiseaseIdentificationContextMenuDestination?> {
                return arrayOfNulls(size)
            }
        }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
