/*
 * Singleton notes entry with its own icon and string and the default colours; it writes one marker
 * int to a Parcel and unparcels to the same instance, so identity checks keep working.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object NotesItem : PoiStaticContextMenuItem(
    iconId = R.drawable.ic_notes,
    stringId = R.string.context_menu_notes_button,
    id = "NotesItem",
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<NotesItem> = object : Parcelable.Creator<NotesItem> {
        override fun createFromParcel(parcel: Parcel): NotesItem {
            parcel.readInt()
            return NotesItem
        }

        override fun newArray(size: Int): Array<NotesItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The constant 1 pairs with the single readInt in createFromParcel; both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
