/*
 * Declares an internal singleton destination bound to the disease identification fragment id, with
 * no actions of its own. It parcels as a single int, and CREATOR reads that int and returns the
 * same object instead of a copy.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

internal object DiseaseIdentificationDestination : Destination2 {

    override val id: Int = R.id.diseaseIdentificationFragment

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker for the singleton; the value is skipped when reading back
        out.writeInt(1)
    }

    /**
     * JvmField exposes this as the static CREATOR field that the Parcelable mechanism looks up.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DiseaseIdentificationDestination> =
        object : Parcelable.Creator<DiseaseIdentificationDestination> {
            override fun createFromParcel(parcel: Parcel): DiseaseIdentificationDestination {
                parcel.readInt()
                return DiseaseIdentificationDestination
            }

            override fun newArray(size: Int): Array<DiseaseIdentificationDestination?> =
                arrayOfNulls(size)
        }
}
