/*
 * Defines a singleton context-menu entry with no state, carrying the upload icon, the
 * resubmit-picture label and a fixed id.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ResubmitPictureItem : PoiStaticContextMenuItem(R.drawable.ic_upload, R.string.context_menu_resubmit_picture, id = "ResubmitPictureItem") {

    // Only a marker is written; reading it back yields the singleton.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Published as a static field so the platform can rebuild this item from a parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ResubmitPictureItem> = Creator()

    class Creator : Parcelable.Creator<ResubmitPictureItem> {
        override fun createFromParcel(parcel: Parcel): ResubmitPictureItem {
            // Reading the marker consumes exactly what writeToParcel wrote, whatever its value,
            // and the one shared instance is returned.
            parcel.readInt()
            return ResubmitPictureItem
        }

        override fun newArray(size: Int): Array<ResubmitPictureItem?> {
            return arrayOfNulls(size)
        }
    }
}
