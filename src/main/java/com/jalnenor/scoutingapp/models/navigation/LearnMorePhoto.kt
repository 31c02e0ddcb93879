/*
 * Pairs a drawable resource id with a side flag and parcels both as two ints.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class LearnMorePhoto(
    @DrawableRes val photoId: Int,
    val isRight: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(photoId)
        // The boolean is stored as 1 or 0, and the creator treats any nonzero value as true.
        writeInt(if (isRight) 1 else 0)
    }

    class Creator : Parcelable.Creator<LearnMorePhoto> {
        override fun createFromParcel(parcel: Parcel): LearnMorePhoto {
            // The arguments are positional, so the first int read is the drawable id and the
            // second is the isRight flag.
            return LearnMorePhoto(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LearnMorePhoto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
