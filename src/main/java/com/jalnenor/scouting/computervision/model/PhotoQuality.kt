/*
 * Rates a photo GOOD or BAD and parcels the rating as its constant name, which createFromParcel
 * turns back into the constant through valueOf.
 */
package com.jalnenor.scouting.computervision.model

import android.os.Parcel
import android.os.Parcelable

enum class PhotoQuality : Parcelable {
    GOOD,
    BAD;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PhotoQuality> {
        override fun createFromParcel(parcel: Parcel): PhotoQuality {
            // A null string fails the cast, and an unknown name makes valueOf throw.
            return valueOf(parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<PhotoQuality?> = arrayOfNulls(size)
    }
}
