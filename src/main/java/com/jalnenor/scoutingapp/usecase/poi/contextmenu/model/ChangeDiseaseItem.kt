/*
 * Singleton entry for changing the disease species, sharing its icon with IdentifyDiseaseItem; it
 * round-trips through a Parcel as one marker int and comes back as this same object.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object ChangeDiseaseItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_identify_disease_species,
        stringId = R.string.context_menu_change_disease_species_button,
        id = "ChangeDiseaseItem",
    ), Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<ChangeDiseaseItem> =
        object : Parcelable.Creator<ChangeDiseaseItem> {
            override fun createFromParcel(parcel: Parcel): ChangeDiseaseItem {
                parcel.readInt()
                return ChangeDiseaseItem
            }

            override fun newArray(size: Int): Array<ChangeDiseaseItem?> {
                return arrayOfNulls(size)
            }

        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
