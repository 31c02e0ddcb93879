/*
 * A singleton destination identified by the emergence context menu fragment id, parcelled as one
 * int marker and restored as the same instance.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object EmergenceIdentificationContextMenuDestination : Destination2 {
    override val id: Int = R.id.emergenceIdentificationContextMenuFragment

    override fun describeContents(): Int = 0

    // Singletons only write a marker; the creator skips it and returns the instance.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class EmergenceIdentificationContextMenuDestinationCreator : Parcelable.Creator<EmergenceIdentificationContextMenuDestination> {
        override fun createFromParcel(parcel: Parcel): EmergenceIdentificationContextMenuDestination {
            // Consumes the marker written by writeToParcel so the parcel position stays aligned
            // for whatever is read next; its value is ignored.
            parcel.readInt()
            return EmergenceIdentificationContextMenuDestination
        }

        override fun newArray(size: Int): Array<EmergenceIdentificationContextMenuDestination?> = arrayOfNulls(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmergenceIdentificationContextMenuDestination> = EmergenceIdentificationContextMenuDestinationCreator()
}
