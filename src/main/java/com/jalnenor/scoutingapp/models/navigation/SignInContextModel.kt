/*
 * Holds the mutable sign-in screen options (whether the user may continue without login or go
 * back, an optional social login provider, and whether that social login is in progress) as a
 * navigation context that travels through an Android Parcel. Booleans are stored as ints and
 * rebuilt by a nonzero check, in the same order writeToParcel uses.
 */
package com.jalnenor.scoutingapp.models.navigation

import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider

data class SignInContextModel(
    var continueWithoutLoginPossible: Boolean = true,
    var goingBackPossible: Boolean = true,
    var socialLogin: LoginProvider.OAuthProvider? = null,
    var socialLoginInProgress: Boolean = false
) : ContextModel, Parcelable {

    /**
     * socialLogin may be null, so it is read without !!; any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(SignInContextModel::class.java.classLoader),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes true as 1 and false as 0; this order must match the constructor's reads.
        parcel.writeInt(if (continueWithoutLoginPossible) 1 else 0)
        parcel.writeInt(if (goingBackPossible) 1 else 0)
        parcel.writeParcelable(socialLogin, flags)
        parcel.writeInt(if (socialLoginInProgress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInContextModel> {
        override fun createFromParcel(parcel: Parcel): SignInContextModel {
            return SignInContextModel(parcel)
        }

        override fun newArray(size: Int): Array<SignInContextModel?> {
            return arrayOfNulls(size)
        }
    }
}
