/*
 * Singleton entry for editing the insect count, with its own icon and string and the default
 * colours; its parcelled form is one marker int, and reading it returns this object.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object EditInsectsNumberItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_edit_insects,
        stringId = R.string.context_menu_edit_insects_number,
        id = "EditInsectsNumberItem",
    ), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<EditInsectsNumberItem> =
        object : Parcelable.Creator<EditInsectsNumberItem> {
            override fun createFromParcel(parcel: Parcel): EditInsectsNumberItem {
                parcel.readInt()
                return EditInsectsNumberItem
            }

            override fun newArray(size: Int): Array<EditInsectsNumberItem?> {
                return arrayOfNulls(size)
            }

        }

    /**
     * Only the marker is written; writeParcelable already records the class name, which selects
     * this object's CREATOR on the way back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
