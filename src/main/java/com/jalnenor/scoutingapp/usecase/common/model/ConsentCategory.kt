/*
 * Defines a closed set of consent categories, each a singleton with a string key and a priority.
 * Each singleton is Parcelable. It writes one int marker, and its Creator reads and discards that
 * marker and returns the same object, so identity survives a parcel round trip. valueOf turns a
 * key into a category and falls back to Unknown.
 */
package com.jalnenor.scoutingapp.usecase.common.model

import android.os.Parcel
import android.os.Parcelable

import component.util.emptyString

sealed class ConsentCategory(val value: String, val priority: Int) : Parcelable {

    /**
     * The type check runs once per instance, on the first isUnknown call, and is cached after
     * that.
     */
    private val isUnknownLazy = lazy { this is Unknown }

    fun isUnknown(): Boolean = isUnknownLazy.value

    object Tracking : ConsentCategory("tracking", 1) {

        override fun describeContents(): Int = 0

        /**
         * The int carries no data; the singleton is restored by its Creator, not by the parcel
         * contents.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Tracking> {
            /**
             * The marker is read only to advance the parcel position past what writeToParcel
             * wrote; the returned value is always the singleton.
             */
            override fun createFromParcel(parcel: Parcel): Tracking {
                parcel.readInt()
                return Tracking
            }

            override fun newArray(size: Int): Array<Tracking?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = Creator()

    }

    object Marketing : ConsentCategory("marketing", 2) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Marketing> {
            override fun createFromParcel(parcel: Parcel): Marketing {
                parcel.readInt()
                return Marketing
            }

            override fun newArray(size: Int): Array<Marketing?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Marketing> = Creator()
    }

    object DataSharing : ConsentCategory("datasharing", 3) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<DataSharing> {
            override fun createFromParcel(parcel: Parcel): DataSharing {
                parcel.readInt()
                return DataSharing
            }

            override fun newArray(size: Int): Array<DataSharing?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DataSharing> = Creator()
    }

    object Terms : ConsentCategory("terms", 4) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Terms> {
            override fun createFromParcel(parcel: Parcel): Terms {
                parcel.readInt()
                return Terms
            }

            override fun newArray(size: Int): Array<Terms?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = Creator()
    }

    object Privacy : ConsentCategory("privacy", 5) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Privacy> {
            override fun createFromParcel(parcel: Parcel): Privacy {
                parcel.readInt()
                return Privacy
            }

            override fun newArray(size: Int): Array<Privacy?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Privacy> = Creator()
    }

    /**
     * Unknown has priority 0, below every named category (1 to 5). It is the fallback for
     * unmatched keys.
     */
    object Unknown : ConsentCategory(String.emptyString(), 0) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()
    }

    companion object {

        /**
         * The key match is exact: "tracking" gives Tracking, while "Tracking" or any unlisted key
         * gives Unknown.
         */
        fun valueOf(value: String): ConsentCategory = values().find { it.value == value } ?: Unknown

        /**
         * Lists the named categories in priority order 1 to 5. Unknown is left out, so it never
         * appears here and valueOf returns it only as the fallback.
         */
        fun values(): List<ConsentCategory> = listOf(Tracking, Marketing, DataSharing, Terms, Privacy)
    }
}
