/*
 * Extends the fullscreen photo argument with weed bounding boxes and a marker-click flag. The list
 * is written as a count followed by each box's own parcel data, and the creator reads the count
 * back to rebuild it before reading the flag.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable
import app.poi.sytelix.WeedBoundingBox
import java.util.ArrayList

class ImageFullscreenWithMarkersContextModel(
    val photoId: Long,
    val photoPath: String,
    val poiId: Long,
    val weedBoundingBoxes: List<WeedBoundingBox>,
    val markerClickEnabled: Boolean,
) : ContextModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(photoId)
        writeString(photoPath)
        writeLong(poiId)
        // The count prefix tells the reader how many boxes to parse, so an empty list writes only
        // 0.
        writeInt(weedBoundingBoxes.size)
        weedBoundingBoxes.forEach { it.writeToParcel(this, flags) }
        writeInt(if(markerClickEnabled) 1 else 0)
    }

    class Creator : Parcelable.Creator<ImageFullscreenWithMarkersContextModel> {

        override fun createFromParcel(source: Parcel) = with(source) {
            val photoId = readLong()
            val photoPath = readString()!!
            val poiId = readLong()
            val length = readInt()
            val list = ArrayList<WeedBoundingBox>(length)
            repeat(length) {
                list.add(WeedBoundingBox.CREATOR.createFromParcel(this))
            }
            ImageFullscreenWithMarkersContextModel(
                photoId = photoId,
                photoPath = photoPath,
                poiId = poiId,
                weedBoundingBoxes = list,
                markerClickEnabled = readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageFullscreenWithMarkersContextModel>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
