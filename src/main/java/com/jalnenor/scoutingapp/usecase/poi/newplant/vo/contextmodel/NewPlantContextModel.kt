/*
 * Carries a new plant's uid as a parcelable navigation context. writeToParcel writes the one
 * string, and the creator reads it back in the same order.
 */
package com.jalnenor.scoutingapp.usecase.poi.newplant.vo.contextmodel

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.models.navigation.ContextModel

data class NewPlantContextModel(val newPlantUid: String) :
    ContextModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPlantContextModel> = NewPlantContextModelCreator()
    }

    class NewPlantContextModelCreator : Parcelable.Creator<NewPlantContextModel> {
        /**
         * The !! throws if the parcel yields null. A uid written by writeToParcel is non-null, so
         * a round trip restores it.
         */
        override fun createFromParcel(parcel: Parcel): NewPlantContextModel =
            NewPlantContextModel(parcel.readString()!!)

        override fun newArray(size: Int): Array<NewPlantContextModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(newPlantUid)
    }
}
