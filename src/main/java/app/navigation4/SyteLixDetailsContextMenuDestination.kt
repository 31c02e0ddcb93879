/*
 * Makes SyteLixDetailsContextMenuDestination Parcelable while keeping a single instance:
 * writeToParcel stores one placeholder int, and the creator reads that int and returns the
 * existing object, so identity checks hold after restoring.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object SyteLixDetailsContextMenuDestination : Destination2 {

    override val id: Int = R.id.syteLixDetailsContextMenuFragment

    @JvmField
    val CREATOR: Parcelable.Creator<SyteLixDetailsContextMenuDestination> =
        object : Parcelable.Creator<SyteLixDetailsContextMenuDestination> {
            override fun createFromParcel(parcel: Parcel): SyteLixDetailsContextMenuDestination {
                parcel.readInt()
                return SyteLixDetailsContextMenuDestination
            }

            override fun newArray(size: Int): Array<SyteLixDetailsContextMenuDestination?> {
                return arrayOfNulls(size)
            }
        }

    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
