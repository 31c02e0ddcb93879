/*
 * Sealed hierarchy of singleton login providers that can be written to and read from an Android
 * Parcel. Each object writes one int marker, and its CREATOR reads that int back and returns the
 * same singleton rather than building a new instance. Because of this, identity survives a parcel
 * round trip, and both == and is checks on a restored provider keep working. When a provider is
 * written with writeParcelable, the class name goes first, so readParcelable can find that class's
 * static CREATOR. OAuthProvider sits between the root and three of the objects, so callers can
 * test for that whole group at once.
 */
package com.jalnenor.scoutingapp.usecase.authentication.domain

import android.os.Parcel
import android.os.Parcelable

sealed class LoginProvider: Parcelable {

    object GuestProvider : LoginProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The marker value is never inspected; it is written only so the matching readInt in
            // CREATOR has something to consume, which keeps reads and writes in the same order.
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<GuestProvider?> =
            object : Parcelable.Creator<GuestProvider?> {

                override fun createFromParcel(parcel: Parcel): GuestProvider? {
                    // Consumes the marker int and discards it, then returns the existing singleton
                    // so no second GuestProvider is ever created.
                    parcel.readInt()
                    return GuestProvider
                }


                override fun newArray(size: Int): Array<out GuestProvider?>? {
                    // Only the element type matters for typed array creation; the slots start null
                    // and are never filled here.
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Uses the same one-int marker and singleton-returning CREATOR scheme as GuestProvider.
     */
    object PhoneProvider : LoginProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneProvider?> =
            object : Parcelable.Creator<PhoneProvider?> {

                override fun createFromParcel(parcel: Parcel): PhoneProvider? {
                    parcel.readInt()
                    return PhoneProvider
                }


                override fun newArray(size: Int): Array<out PhoneProvider?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Uses the same one-int marker and singleton-returning CREATOR scheme as GuestProvider.
     */
    object EmailProvider : LoginProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<EmailProvider?> =
            object : Parcelable.Creator<EmailProvider?> {

                override fun createFromParcel(parcel: Parcel): EmailProvider? {
                    parcel.readInt()
                    return EmailProvider
                }


                override fun newArray(size: Int): Array<out EmailProvider?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Adds no members of its own; each subclass supplies its own Parcelable methods and CREATOR.
     */
    abstract class OAuthProvider: LoginProvider()

    /**
     * Parcels like the other singletons, with one int written and then read back before the shared
     * instance is returned.
     */
    object GoogleProvider : OAuthProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<GoogleProvider?> =
            object : Parcelable.Creator<GoogleProvider?> {

                override fun createFromParcel(parcel: Parcel): GoogleProvider? {
                    parcel.readInt()
                    return GoogleProvider
                }


                override fun newArray(size: Int): Array<out GoogleProvider?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Parcels like the other singletons, with one int written and then read back before the shared
     * instance is returned.
     */
    object AppleProvider : OAuthProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AppleProvider?> =
            object : Parcelable.Creator<AppleProvider?> {

                override fun createFromParcel(parcel: Parcel): AppleProvider? {
                    parcel.readInt()
                    return AppleProvider
                }


                override fun newArray(size: Int): Array<out AppleProvider?>? {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Parcels like the other singletons, with one int written and then read back before the shared
     * instance is returned.
     */
    object FacebookProvider : OAuthProvider() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<FacebookProvider?> =
            object : Parcelable.Creator<FacebookProvider?> {

                override fun createFromParcel(parcel: Parcel): FacebookProvider? {
                    parcel.readInt()
                    return FacebookProvider
                }


                override fun newArray(size: Int): Array<out FacebookProvider?>? {
                    return arrayOfNulls(size)
                }
            }
    }
}
