/*
 * Stands for the white cloth context menu screen as one parcelable destination identified by that
 * fragment's resource id. It has no arguments, so writeToParcel stores only a marker int. The
 * creator reads that int and returns the shared instance, keeping identity-based equality across a
 * parcel round trip.
 */
package app.navigation4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R

class WhiteClothContextMenuDestination private constructor() : Destination2 {
    companion object {
        val instance = WhiteClothContextMenuDestination()
        @IdRes
        private val fragmentId = R.id.whiteClothContextMenuFragment

        @JvmField
        val CREATOR: Parcelable.Creator<WhiteClothContextMenuDestination> = WhiteClothContextMenuCreator()
    }

    override val id get() = fragmentId

    class WhiteClothContextMenuCreator : Parcelable.Creator<WhiteClothContextMenuDestination> {
        override fun createFromParcel(parcel: Parcel): WhiteClothContextMenuDestination {

            parcel.readInt() // consume the marker written by writeToParcel

            return WhiteClothContextMenuDestination.instance
        }

        override fun newArray(size: Int): Array<WhiteClothContextMenuDestination?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with the single readInt in the creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
