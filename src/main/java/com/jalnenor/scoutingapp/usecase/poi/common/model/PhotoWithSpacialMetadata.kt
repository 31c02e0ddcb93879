/*
 * Wraps an existing Photo with SpacialMetadata so it can be used as an ArPhoto. Parceling writes
 * only the photo and then the metadata, and CREATOR reads them back in that same order to rebuild
 * the wrapper.
 */
package com.jalnenor.scoutingapp.usecase.poi.common.model

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata

data class PhotoWithSpacialMetadata(
    val photo: Photo,
    override val spacialMetadata: SpacialMetadata,
) : ArPhoto, Parcelable {

    /**
     * Reassigning these changes only this wrapper, and the change is lost on parceling, since the
     * restored copy re-reads them from photo.
     */
    override var id: Long? = photo.id
    override var uuid: String? = photo.uuid
    override var path: String? = photo.path
    override val uri: String? = photo.uri

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(photo, flags)
        dest.writeParcelable(spacialMetadata, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoWithSpacialMetadata> {
            override fun createFromParcel(parcel: Parcel): PhotoWithSpacialMetadata {
                return PhotoWithSpacialMetadata(
                    parcel.readParcelable(PhotoWithSpacialMetadata::class.java.classLoader)!!,
                    parcel.readParcelable(PhotoWithSpacialMetadata::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<PhotoWithSpacialMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
