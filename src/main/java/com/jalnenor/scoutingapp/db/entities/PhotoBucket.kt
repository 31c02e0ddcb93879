/*
 * Groups a list of photos with a trip, crop code, location, suggestions and note in one mutable
 * object that Android can pass as a Parcelable. modifiedAt and selectedSuggestionModifiedAt
 * default to the epoch-millisecond time at which the object is built.
 */
package com.jalnenor.scoutingapp.db.entities

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.usecase.poi.common.model.Photo
import java.util.Date

open class PhotoBucket : Parcelable {
    var id: Long? = null
    var uuid: String? = null
    var tripId: Long? = null
    var shareUrl: String? = null
    var timestamp: Long? = null
    var cropTypeCode: String? = null
    var location: GeoCoordinate? = null
    var photos: List<Photo> = ArrayList()
    var inactive: Boolean = false
    var component: Component = Component.NONE
    var concatenatedSuggestions: String? = null
    var note: String? = null
    var modifiedAt: Long = Date().time
    var selectedSuggestionModifiedAt: Long = Date().time
    var local: Boolean = false

    /**
     * True once a uuid has been assigned, so a bucket made with the no-argument constructor starts
     * unsynced.
     */
    val isSynced get() = uuid != null
    override fun describeContents(): Int = 0

    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PhotoBucket> {
        override fun createFromParcel(parcel: Parcel): PhotoBucket {
            val result = PhotoBucket()
            // Consumes the single int that writeToParcel wrote, so the read position ends where
            // writing ended; the value read is not applied to result.
            parcel.readInt()
            return result
        }

        override fun newArray(size: Int): Array<PhotoBucket?> {
            return arrayOfNulls(size)
        }
    }
}
