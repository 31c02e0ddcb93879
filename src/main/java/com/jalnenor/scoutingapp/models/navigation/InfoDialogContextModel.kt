/*
 * Passes a dialog's title, body text and confirm-button label as three strings, written and read
 * in that order.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

class InfoDialogContextModel(
    val title: String,
    val text: String,
    val okText: String
) : ContextModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(text)
        writeString(okText)
    }

    class Creator : Parcelable.Creator<InfoDialogContextModel> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // Each readString() call consumes the next string, so swapping two of these lines
            // would swap the title and the text.
            InfoDialogContextModel(
                title = readString()!!,
                text = readString()!!,
                okText = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InfoDialogContextModel>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
