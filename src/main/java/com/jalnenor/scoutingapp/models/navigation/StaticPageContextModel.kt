/*
 * Pairs an Int title with a StaticPageType as a parcelable navigation context for static pages.
 * The title is written first, then StaticPageType writes itself in place; the Parcel constructor
 * reads the int, then lets StaticPageType.CREATOR read its part from the same position.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scoutingapp.networking.dto.enums.StaticPageType

data class StaticPageContextModel(
    val title: Int,
    val staticPageType: StaticPageType
) : ContextModel, Parcelable {

    /**
     * StaticPageType is written inline with no class marker, so it must be read through its own
     * CREATOR rather than readParcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        StaticPageType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        staticPageType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticPageContextModel> {
        override fun createFromParcel(parcel: Parcel): StaticPageContextModel {
            return StaticPageContextModel(parcel)
        }

        override fun newArray(size: Int): Array<StaticPageContextModel?> {
            return arrayOfNulls(size)
        }
    }
}
