/*
 * Recognition result status that can travel in a Parcel; it writes its constant name and reads it
 * back through valueOf.
 */
package com.jalnenor.scoutingapp.models.enums

import android.os.Parcel
import android.os.Parcelable

enum class RecognitionResultStatus(val status: String) : Parcelable {
    SUCCESS("SUCCESS"),
    FAILURE("FAILURE"),
    NOT_SYNCED("NOT_SYNCED");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<RecognitionResultStatus> {

        override fun createFromParcel(parcel: Parcel): RecognitionResultStatus {
            // Expects a name written by writeToParcel; a null string fails the !! check and an
            // unknown name makes valueOf throw.
            return RecognitionResultStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<RecognitionResultStatus?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecognitionResultStatus> = Creator()
    }
}
