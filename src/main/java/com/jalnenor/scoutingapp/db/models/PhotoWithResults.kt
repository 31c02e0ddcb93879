/*
 * Extends PhotoEntity with a list of recognition results and makes it Parcelable. writeToParcel
 * writes one int, and createFromParcel reads that int back and returns a freshly constructed
 * PhotoWithResults, so recognitionResults starts empty again.
 */
package com.jalnenor.scoutingapp.db.models

import android.os.Parcel
import android.os.Parcelable
import com.jalnenor.scoutingapp.db.entities.PhotoEntity
import com.jalnenor.scoutingapp.db.entities.RecognitionResult

class PhotoWithResults() : PhotoEntity(), Parcelable {
	/**
	 * Starts as an empty list, so callers can iterate over it without a null check.
	 */
	var recognitionResults: List<RecognitionResult> = mutableListOf()

	// Only a marker value is parceled; fields are not written
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<PhotoWithResults> {
		override fun createFromParcel(parcel: Parcel): PhotoWithResults {
			// Reads the marker back so that the parcel position matches what writeToParcel wrote.
			parcel.readInt()
			return PhotoWithResults()
		}

		override fun newArray(size: Int): Array<PhotoWithResults?> {
			return arrayOfNulls(size)
		}
	}
}
