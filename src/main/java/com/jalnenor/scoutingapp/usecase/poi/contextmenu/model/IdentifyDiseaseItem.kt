/*
 * Singleton entry for identifying the disease species, using the same icon as ChangeDiseaseItem
 * with a different string; a Parcel round trip writes one marker int and returns this same object.
 */
package com.jalnenor.scoutingapp.usecase.poi.contextmenu.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.cs.scouting.R

object IdentifyDiseaseItem :
    PoiStaticContextMenuItem(
        iconId = R.drawable.ic_identify_disease_species,
        stringId = R.string.context_menu_identify_disease_species_button,
        id = "IdentifyDiseaseItem",
    ), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<IdentifyDiseaseItem> = object : Parcelable.Creator<IdentifyDiseaseItem> {
        override fun createFromParcel(parcel: Parcel): IdentifyDiseaseItem {
            // The marker's value is not checked; any int is consumed and the singleton returned.
            parcel.readInt()
            return IdentifyDiseaseItem
        }

        override fun newArray(size: Int): Array<IdentifyDiseaseItem?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
