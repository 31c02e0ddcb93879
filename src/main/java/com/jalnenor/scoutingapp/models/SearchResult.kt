/*
 * A parcelable search hit with optional code, names and image URL; the companion supplies the
 * parcel creator and a fixed "other" entry.
 */
package com.jalnenor.scoutingapp.models

import android.os.Parcel
import android.os.Parcelable

data class SearchResult(
    val eppoCode: String?,
    val localName: String?,
    val latinName: String?,
    val imageUrl: String?,
    val isOther: Boolean = false,
    val groupId: Int = -1,
) : Parcelable {


    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel; the boolean is written as an int,
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(eppoCode)
        writeString(localName)
        writeString(latinName)
        writeString(imageUrl)
        writeInt(if (isOther) 1 else 0)
        writeInt(groupId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = object : Parcelable.Creator<SearchResult> {
            // Reads fields in write order; any nonzero int restores isOther as true.
            override fun createFromParcel(parcel: Parcel) = SearchResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<SearchResult>(size)
        }

        /**
         * Stands for the "other" choice: empty code, no names or image, group -1.
         */
        val OTHER_RESULT = SearchResult(
            eppoCode = "",
            localName = null,
            latinName = null,
            imageUrl = null,
            isOther = true
        )
    }
}
