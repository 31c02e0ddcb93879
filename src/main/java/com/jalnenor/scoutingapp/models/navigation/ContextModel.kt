/*
 * Defines the parcelable type that navigation arguments share, the key they are stored under, and
 * an Empty argument for screens that need none.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

interface ContextModel : Parcelable {

    companion object {
        const val KEY = "contextModel"
    }

    object Empty : ContextModel {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1) // placeholder value, read back and ignored by Creator
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()

        class Creator : Parcelable.Creator<Empty> {
            // Always returns the single Empty object, after consuming the one int that
            // writeToParcel wrote so the parcel's read position moves past it.
            override fun createFromParcel(source: Parcel): Empty {
                source.readInt()
                return Empty
            }

            override fun newArray(size: Int) = arrayOfNulls<Empty>(size)
        }
    }
}
