/*
 * Carries a Component and an image-processing result UUID between screens as a navigation context,
 * packed into and rebuilt from an Android Parcel. writeToParcel writes the two fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scoutingapp.core.model.Component

data class SelectTrapContextModel(
    val component: Component,
    val imageProcessingResultUUID : String
) : ContextModel, Parcelable {

    /**
     * Reads in the same order writeToParcel writes; either !! throws if the parcel holds null for
     * that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SelectTrapContextModel::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(component, flags)
        parcel.writeString(imageProcessingResultUUID)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectTrapContextModel> {
        override fun createFromParcel(parcel: Parcel): SelectTrapContextModel {
            return SelectTrapContextModel(parcel)
        }

        override fun newArray(size: Int): Array<SelectTrapContextModel?> {
            return arrayOfNulls(size)
        }
    }
}
