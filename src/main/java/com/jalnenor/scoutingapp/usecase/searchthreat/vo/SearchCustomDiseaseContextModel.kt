/*
 * Carries a crop code alongside the selected code and group id of a search result context, so all
 * three can pass through a Parcel.
 */
package com.jalnenor.scoutingapp.usecase.searchthreat.vo

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel

class SearchCustomDiseaseContextModel(
    val cropCode : String?,
    private val _selectedEppoCode: String?,
    private val _groupId: Int = 0
) : SearchCustomResultContextModel(
    _selectedEppoCode,
    _groupId
) {

    /**
     * Fields are written in the same order createFromParcel reads them: crop code, selected code,
     * then group id. Changing one order without the other would swap values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cropCode)
        out.writeString(_selectedEppoCode)
        out.writeInt(_groupId)
    }

    class ParcelCreator :
        Parcelable.Creator<SearchCustomDiseaseContextModel> {
        override fun createFromParcel(source: Parcel) =
            SearchCustomDiseaseContextModel(
                source.readString(),
                source.readString(),
                source.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<SearchCustomDiseaseContextModel>(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ParcelCreator()
    }

}
