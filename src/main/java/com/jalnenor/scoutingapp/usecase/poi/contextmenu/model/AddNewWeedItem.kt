/*
 * Singleton menu entry for adding a new weed, with the weed icon and the default colours; it
 * parcels as one marker int, so unparcelling yields this same object.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object AddNewWeedItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_context_menu_weed_dark,
        stringId = R.string.context_menu_add_new_weed_button,
        id = "AddNewWeedItem",
    ), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<AddNewWeedItem> = object : Parcelable.Creator<AddNewWeedItem> {
        override fun createFromParcel(parcel: Parcel): AddNewWeedItem {
            // Consumes the marker written by writeToParcel so the parcel position stays in step;
            // its value is ignored.
            parcel.readInt()
            return AddNewWeedItem
        }

        override fun newArray(size: Int): Array<AddNewWeedItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
