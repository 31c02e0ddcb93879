/*
 * Defines a singleton context-menu entry with no state, carrying the share icon, the share-result
 * label and a fixed id.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ShareResultItem: PoiStaticContextMenuItem(R.drawable.ic_share_black, R.string.context_menu_share_result_button, id = "ShareResultItem") {


    // Only a marker is written; reading it back yields the singleton.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Exposed as a static field, as Android's parcel machinery requires.
     */
    @JvmField val CREATOR: Parcelable.Creator<ShareResultItem>
            = Creator()

    class Creator : Parcelable.Creator<ShareResultItem> {
        override fun createFromParcel(parcel: Parcel): ShareResultItem {
            // This consumes the single int written by writeToParcel, so later reads stay aligned,
            // and then returns the shared object regardless of the int's value.
            parcel.readInt()
            return ShareResultItem
        }

        override fun newArray(size: Int): Array<ShareResultItem?> {
            return arrayOfNulls(size)
        }
    }
}
