/*
 * Defines the consent types as singletons. Each type has a string key, the ConsentCategory it
 * belongs to and a default decision. Parceling follows the same marker pattern as ConsentCategory:
 * one int is written, then read and dropped, and the same singleton is returned. valueOf looks up
 * a type by key and, unlike ConsentCategory, returns null when nothing matches.
 */
package com.jalnenor.scoutingapp.usecase.common.model

import android.os.Parcel
import android.os.Parcelable

sealed class ConsentType(
    val value: String,
    val category: ConsentCategory,
    val defaultValue: Boolean,
) : Parcelable {

    /**
     * Crashlytics is the only type here whose defaultValue is true.
     */
    object Crashlytics : ConsentType("crashlytics", ConsentCategory.Tracking, true) {

        override fun describeContents(): Int = 0

        /**
         * The int is a placeholder; the Creator ignores its value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Crashlytics> {
            /**
             * Reads the placeholder to keep the parcel position aligned, then returns the
             * singleton.
             */
            override fun createFromParcel(parcel: Parcel): Crashlytics {
                parcel.readInt()
                return Crashlytics
            }

            override fun newArray(size: Int): Array<Crashlytics?> = arrayOfNulls(size)
        }

        /**
         * A static CREATOR on the object's class lets the Parcelable machinery rebuild this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Crashlytics> = Creator()
    }

    object Terms : ConsentType("terms", ConsentCategory.Terms, false) {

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

    object Privacy : ConsentType("privacy", ConsentCategory.Privacy, false) {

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
     * AtInternet shares the Tracking category with Crashlytics, so one category can cover several
     * types. DataSharing has no type in this list.
     */
    object AtInternet : ConsentType("atinternet", ConsentCategory.Tracking, false) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<AtInternet> {
            override fun createFromParcel(parcel: Parcel): AtInternet {
                parcel.readInt()
                return AtInternet
            }

            override fun newArray(size: Int): Array<AtInternet?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AtInternet> = Creator()
    }

    object Ads : ConsentType("ads", ConsentCategory.Marketing, false) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Ads> {
            override fun createFromParcel(parcel: Parcel): Ads {
                parcel.readInt()
                return Ads
            }

            override fun newArray(size: Int): Array<Ads?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Ads> = Creator()
    }

    companion object {

        /**
         * Matching is exact and case-sensitive: "ads" gives Ads, but a category key such as
         * "marketing" gives null.
         */
        fun valueOf(value: String): ConsentType? = values().find { it.value == value }

        /**
         * This order follows declaration, not category priority; Terms (4) comes before AtInternet
         * (Tracking, 1).
         */
        fun values(): List<ConsentType> = listOf(
            Crashlytics,
            Terms,
            Privacy,
            AtInternet,
            Ads,
        )
    }
}
