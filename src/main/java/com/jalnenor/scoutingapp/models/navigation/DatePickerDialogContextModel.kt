/*
 * Passes an optional from/to date pair to a date picker, using Java serialization for both dates,
 * which also accepts null, so either date may be absent.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class DatePickerDialogContextModel(
    val preselectedFromDate: LocalDate? = null,
    val preselectedToDate: LocalDate? = null
) : ContextModel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(preselectedFromDate)
        writeSerializable(preselectedToDate)
    }

    class Creator : Parcelable.Creator<DatePickerDialogContextModel> {

        /**
         * Reads in write order, casting to LocalDate?, so a null written comes back as null; with
         * only preselectedToDate set, the from date reads back as null.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            DatePickerDialogContextModel(
                preselectedFromDate = readSerializable() as LocalDate?,
                preselectedToDate = readSerializable() as LocalDate?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DatePickerDialogContextModel>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
