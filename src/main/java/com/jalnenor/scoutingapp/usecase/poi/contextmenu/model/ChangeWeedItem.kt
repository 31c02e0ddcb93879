/*
 * Singleton entry for changing the weed species, sharing its icon with AddNewWeedItem and
 * IdentifyWeedItem but not its string; parcelling keeps identity by writing one marker int.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ChangeWeedItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_context_menu_weed_dark,
        stringId = R.string.context_menu_change_weed_species_button,
        id = "ChangeWeedItem",
    ), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<ChangeWeedItem> = object : Parcelable.Creator<ChangeWeedItem> {
        override fun createFromParcel(parcel: Parcel): ChangeWeedItem {
            // Reads and drops the marker; returning the existing object instead of building a new
            // one keeps a single instance.
            parcel.readInt()
            return ChangeWeedItem
        }

        override fun newArray(size: Int): Array<ChangeWeedItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
