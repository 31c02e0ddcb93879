/*
 * Menu item defined by an icon id, a text title, two colour ids and a string id; writeToParcel and
 * the CREATOR store and restore these five values in one fixed order.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

/**
 * A context menu item whose title is given as text
 * */
open class PoiCustomizableContextMenuItem(
    val iconId: Int,
    open val title: String,
    val iconColorId: Int = R.color.primaryblack,
    val textColorId: Int = R.color.primaryblack87,
    val id: String,
) : IBaseElbeTixItem {
    override fun describeContents(): Int = 0

    /**
     * Order is iconId, title, iconColorId, textColorId, id, and createFromParcel reads the same
     * sequence, so adding or moving a field means changing both; because title is open, a subclass
     * override is what gets written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(iconId)
        out.writeString(title)
        out.writeInt(iconColorId)
        out.writeInt(textColorId)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoiCustomizableContextMenuItem> =
            object : Parcelable.Creator<PoiCustomizableContextMenuItem> {
                override fun createFromParcel(parcel: Parcel): PoiCustomizableContextMenuItem {
                    // Always builds the base class; the !! calls rely on both strings having been
                    // written non-null, which the non-null properties ensure.
                    return PoiCustomizableContextMenuItem(
                        iconId = parcel.readInt(),
                        title = parcel.readString()!!,
                        iconColorId = parcel.readInt(),
                        textColorId = parcel.readInt(),
                        id = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<PoiCustomizableContextMenuItem?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
