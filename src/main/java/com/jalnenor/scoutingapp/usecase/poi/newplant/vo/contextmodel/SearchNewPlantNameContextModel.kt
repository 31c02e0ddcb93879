/*
 * Navigation context for naming a new plant. It passes null and the group id to
 * SearchCustomResultContextModel and adds the plant uid. Parceling writes the group id and then
 * the uid.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.SearchCustomResultContextModel

class SearchNewPlantNameContextModel(private val _groupId: Int, val newPlantUid: String) :
    SearchCustomResultContextModel(null, _groupId) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchNewPlantNameContextModel> = SearchNewPlantNameContextModelCreator()
    }

    class SearchNewPlantNameContextModelCreator : Parcelable.Creator<SearchNewPlantNameContextModel> {
        override fun createFromParcel(parcel: Parcel): SearchNewPlantNameContextModel {
            // Reads must follow the write order in writeToParcel, int before string; writing 3
            // then "abc" restores group id 3 and uid "abc".
            return SearchNewPlantNameContextModel(
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchNewPlantNameContextModel?> = arrayOfNulls(size)
    }

    /**
     * Only these two values are written. The null given to the parent is not stored; the
     * constructor supplies it again on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(_groupId)
        out.writeString(newPlantUid)
    }
}
