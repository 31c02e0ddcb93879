/*
 * Holds one crop and implements Parcelable by hand, writing and reading its four fields in one
 * fixed order.
 */
package com.jalnenor.scoutingapp.crop.model

import android.os.Parcel
import android.os.Parcelable

data class Crop(
	val code: String,
	val imageUrl: String,
	val defaultName: String,
	val selected: Boolean,
) : Parcelable {
	/**
	 * Reads the fields in the same order writeToParcel writes them; a null string makes the !!
	 * throw.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(imageUrl)
		parcel.writeString(defaultName)
		// The Boolean is stored as an Int, 1 for true, and read back as true for any nonzero
		// value.
		parcel.writeInt(if (selected) 1 else 0)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Crop> {
		override fun createFromParcel(parcel: Parcel): Crop = Crop(parcel)

		override fun newArray(size: Int): Array<Crop?> = arrayOfNulls(size)
	}
}
