/*
 * Singleton delete entry with a bin icon that overrides both colour ids, drawing icon and text in
 * R.color.DangerRed; it parcels as a single marker int and unparcels to itself.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object DeleteItem : PoiStaticContextMenuItem(
    iconId = R.drawable.ic_bin,
    stringId = R.string.context_menu_delete_button,
    iconColorId = R.color.DangerRed,
    textColorId = R.color.DangerRed,
    id = "DeleteItem",
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<DeleteItem> = object : Parcelable.Creator<DeleteItem> {
        override fun createFromParcel(parcel: Parcel): DeleteItem {
            parcel.readInt()
            return DeleteItem
        }

        override fun newArray(size: Int): Array<DeleteItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Writing 1 instead of the base fields means the colours are not carried; the reader relies on
     * the singleton holding them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
