/*
 * Menu item whose icon, title string and colours are resource ids, plus a string id; it parcels
 * these five values in a fixed order, and the singleton entries extend it while replacing that
 * layout with a marker int.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * A context menu item whose title comes from a string resource
 * */
open class PoiStaticContextMenuItem(
    val iconId: Int,
    val stringId: Int,
    val iconColorId: Int = R.color.primaryblack,
    val textColorId: Int = R.color.primaryblack87,
    val id: String,
) : IBaseElbeTixItem {
    override fun describeContents(): Int = 0

    /**
     * Four ints, then the id string; createFromParcel must read in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(iconId)
        out.writeInt(stringId)
        out.writeInt(iconColorId)
        out.writeInt(textColorId)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiStaticContextMenuItem> =
            object : Parcelable.Creator<PoiStaticContextMenuItem> {
                override fun createFromParcel(parcel: Parcel): PoiStaticContextMenuItem {
                    // Builds the base class from all five values; readString()!! throws if the id
                    // string came back null.
                    return PoiStaticContextMenuItem(
                        iconId = parcel.readInt(),
                        stringId = parcel.readInt(),
                        iconColorId = parcel.readInt(),
                        textColorId = parcel.readInt(),
                        id = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<PoiStaticContextMenuItem?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
