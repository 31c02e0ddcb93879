/*
 * Declares a singleton destination for the professions fragment id with no nested actions. It
 * parcels as one int marker, and CREATOR reads that int and returns the same object instead of
 * building a new one.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ProfessionsDestination : Destination2 {

    override val id: Int = R.id.professionsFragment

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Marker for the singleton; the value is skipped when reading back
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProfessionsDestination> =
        object : Parcelable.Creator<ProfessionsDestination> {
            override fun createFromParcel(parcel: Parcel): ProfessionsDestination {
                parcel.readInt()
                return ProfessionsDestination
            }

            override fun newArray(size: Int): Array<ProfessionsDestination?> = arrayOfNulls(size)
        }
}
