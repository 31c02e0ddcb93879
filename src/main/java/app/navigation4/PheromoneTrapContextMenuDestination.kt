package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * Describes the pheromone trap context menu as a parcelable navigation destination with the
 * pheromoneTrapContextMenuFragment id. Being a singleton, it writes a single int marker, and its
 * creator reads that int and returns the same object rather than a copy.
 */
object PheromoneTrapContextMenuDestination : Destination2, Parcelable {

    override val id: Int = R.id.pheromoneTrapContextMenuFragment

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    @JvmField
    val CREATOR: Parcelable.Creator<PheromoneTrapContextMenuDestination> =
        object : Parcelable.Creator<PheromoneTrapContextMenuDestination> {

            override fun createFromParcel(parcel: Parcel): PheromoneTrapContextMenuDestination =
                run {
                    parcel.readInt()
                    PheromoneTrapContextMenuDestination
                }

            override fun newArray(length: Int): Array<PheromoneTrapContextMenuDestination?> =
                arrayOfNulls(length)
        }
}
