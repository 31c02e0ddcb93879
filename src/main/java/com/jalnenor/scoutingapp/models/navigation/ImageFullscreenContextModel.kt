/*
 * Identifies a photo, its file path and the point of interest it belongs to for a fullscreen image
 * screen, parcelled as a long, a string and a long.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

class ImageFullscreenContextModel(
    val photoId: Long,
    val photoPath: String,
    val poiId: Long
) : ContextModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(photoId)
        writeString(photoPath)
        writeLong(poiId)
    }

    class Creator : Parcelable.Creator<ImageFullscreenContextModel> {

        /**
         * The read order must mirror writeToParcel exactly, because Parcel fields carry no names.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            ImageFullscreenContextModel(
                photoId = readLong(),
                photoPath = readString()!!,
                poiId = readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageFullscreenContextModel>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
