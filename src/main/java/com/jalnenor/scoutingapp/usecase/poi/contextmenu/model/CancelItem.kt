/*
 * Singleton cancel entry with a close icon and the default colours; parcelling writes only a
 * marker int and reading returns the same instance, so reference comparisons survive the round
 * trip.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object CancelItem : PoiStaticContextMenuItem(
    iconId = R.drawable.ic_close_dark_black_rounded,
    stringId = R.string.context_menu_cancel_button,
    id = "CancelItem",
), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<CancelItem> = object : Parcelable.Creator<CancelItem> {
        override fun createFromParcel(parcel: Parcel): CancelItem {
            parcel.readInt()
            return CancelItem
        }

        override fun newArray(size: Int): Array<CancelItem?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Overrides the base writer, so icon, string and colour ids are not written; the singleton
     * already holds them when it is read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
