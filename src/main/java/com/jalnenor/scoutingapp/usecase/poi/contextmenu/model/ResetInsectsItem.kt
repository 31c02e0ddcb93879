/*
 * Defines a stateless singleton context-menu entry with a fixed icon, the reset-insects label
 * resource and a fixed id.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ResetInsectsItem: PoiStaticContextMenuItem(R.drawable.ic_reset_insects, R.string.context_menu_reset_insects, id = "ResetInsectsItem") {

    // Only a marker is written; reading it back yields the singleton.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<ResetInsectsItem>
            = Creator()

    class Creator : Parcelable.Creator<ResetInsectsItem> {
        override fun createFromParcel(parcel: Parcel): ResetInsectsItem {
            // The marker is read only to keep the parcel position in step with writeToParcel; its
            // value is never checked.
            parcel.readInt()
            return ResetInsectsItem
        }

        override fun newArray(size: Int): Array<ResetInsectsItem?> {
            return arrayOfNulls(size)
        }
    }
}
