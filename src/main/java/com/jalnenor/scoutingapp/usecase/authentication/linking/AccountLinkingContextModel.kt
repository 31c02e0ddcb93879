/*
 * Carries a user email and a registration token between screens as a ContextModel that can be
 * parceled. Equality and hash code use both fields. writeToParcel writes the email and then the
 * token, and ParcelCreator reads them back in that same order to rebuild the model.
 */
package com.jalnenor.scoutingapp.usecase.authentication.linking

import android.os.Parcel
import android.os.Parcelable

import com.jalnenor.scoutingapp.models.navigation.ContextModel

class AccountLinkingContextModel(
    val userEmail: String,
    val regToken: String,
) : ContextModel {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLinkingContextModel) return false

        if (userEmail != other.userEmail) return false
        if (regToken != other.regToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userEmail.hashCode()
        result = 31 * result + regToken.hashCode()
        return result
    }

    override fun toString(): String = "AccountLinkingContextModel(userEmail=$userEmail, regToken=$regToken)"

    /**
     * This write order must match the read order in createFromParcel; swapping either side would
     * put the token into userEmail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userEmail)
        dest.writeString(regToken)
    }

    class ParcelCreator : Parcelable.Creator<AccountLinkingContextModel> {
        /**
         * Both reads are non-null asserted, so a parcel holding a null string throws
         * NullPointerException instead of producing a model.
         */
        override fun createFromParcel(
            source: Parcel,
        ): AccountLinkingContextModel = AccountLinkingContextModel(
            userEmail = source.readString()!!,
            regToken = source.readString()!!,
        )

        override fun newArray(size: Int): Array<AccountLinkingContextModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountLinkingContextModel> = ParcelCreator()

    }

}
