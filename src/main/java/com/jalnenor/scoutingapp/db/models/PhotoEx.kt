/*
 * Extends PhotoEntity with a nullable bucket UUID and makes it Parcelable. writeToParcel writes
 * one int, and createFromParcel reads that int back and returns a freshly constructed PhotoEx.
 */
package com.jalnenor.scoutingapp.db.models

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.db.entities.PhotoEntity

class PhotoEx() : PhotoEntity(), Parcelable {

	var bucketUuid: String? = null

	// Only a marker value is parceled; fields are not written
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<PhotoEx> {
		override fun createFromParcel(parcel: Parcel): PhotoEx {
			// Reads the marker back so that the parcel position matches what writeToParcel wrote.
			parcel.readInt()
			return PhotoEx()
		}

		override fun newArray(size: Int): Array<PhotoEx?> {
			return arrayOfNulls(size)
		}
	}
}
