/*
 * Names the static pages and maps two of them to different JSON names. The pages pass through
 * Android parcels by constant name.
 */
package com.jalnenor.scoutingapp.networking.dto.enums

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class StaticPageType : Parcelable {
    /**
     * Gson reads and writes CONDITIONS_OF_USE for this constant and PRIVACY for the next one,
     * while the other five use their constant names.
     */
    @SerializedName("CONDITIONS_OF_USE")
    TERMS_AND_CONDITIONS,

    @SerializedName("PRIVACY")
    PRIVACY_POLICY,
    OUR_MISSION,
    HOW_IT_WORKS,
    CONTACT_US,
    IMPRESSUM,
    SOFTWARE_LICENSE;

    override fun describeContents(): Int = 0

    /**
     * Parcels carry the Kotlin name, such as TERMS_AND_CONDITIONS, not the JSON name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<StaticPageType> {
        override fun createFromParcel(parcel: Parcel): StaticPageType =
            StaticPageType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<StaticPageType?> = arrayOfNulls<StaticPageType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticPageType> = Creator()
    }
}
