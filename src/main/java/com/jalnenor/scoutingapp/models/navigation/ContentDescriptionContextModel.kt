/*
 * Passes a consent's name, description and country code between screens as a parcel, writing and
 * reading the three strings in the same order.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

open class ContentDescriptionContextModel(
    val consentName: String,
    val consentDescription: String,
    val countryCode: String
) : ContextModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(consentName)
        writeString(consentDescription)
        writeString(countryCode)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ContentDescriptionContextModel> {

        /**
         * Fields are read by position, so reordering either side would swap values, and a null
         * string read back throws at the !!.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            ContentDescriptionContextModel(
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ContentDescriptionContextModel>(size)
    }
}
