/*
 * Singleton entry for identifying the weed species with the weed icon and the default colours; as
 * an object it keeps the inherited items, which yields just itself, and parcelling uses one marker
 * int.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object IdentifyWeedItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_context_menu_weed_dark,
        stringId = R.string.context_menu_identify_weed_species_button,
        id = "IdentifyWeedItem",
    ), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<IdentifyWeedItem> =
        object : Parcelable.Creator<IdentifyWeedItem> {
            override fun createFromParcel(parcel: Parcel): IdentifyWeedItem {
                // Reads the marker back so the parcel stays aligned for whatever follows, such as
                // the next child of a composite.
                parcel.readInt()
                return IdentifyWeedItem
            }

            override fun newArray(size: Int): Array<IdentifyWeedItem?> {
                return arrayOfNulls(size)
            }

        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
