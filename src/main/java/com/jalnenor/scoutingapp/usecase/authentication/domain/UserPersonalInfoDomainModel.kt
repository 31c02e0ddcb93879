/*
 * Immutable user profile that can travel in a Parcel together with its login provider.
 * writeToParcel and CREATOR must handle fields in the same order: four strings, the provider, then
 * the verified flag as an int.
 */
package com.jalnenor.scoutingapp.usecase.authentication.domain

import android.os.Parcel
import android.os.Parcelable

data class UserPersonalInfoDomainModel(
    val email: String = "",
    val phoneNumber: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val loginProvider: LoginProvider,
    val emailVerified: Boolean = false
): Parcelable {

    /**
     * Computed once on first access; the fields are vals, so the cached value cannot go stale, and
     * because it is declared in the body it is left out of equals, hashCode and parcelling.
     */
    val fullName: String by lazy {
        buildUserFullName()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(phoneNumber)
        out.writeString(firstName)
        out.writeString(lastName)
        // Writes the provider's class name and then its own int marker, so readParcelable can
        // later pick the right CREATOR.
        out.writeParcelable(loginProvider, flags)
        out.writeInt(if (emailVerified) 1 else 0)
    }

    private fun buildUserFullName(): String = when {

        // For example, "Ada" and "Lee" give "Ada Lee", and "Ada" alone gives "Ada"; if both are
        // empty, the else branch returns "".
        firstName.isNotEmpty() && lastName.isNotEmpty() -> "$firstName $lastName"

        firstName.isNotEmpty() -> firstName

        else -> lastName
    }

    /**
     * Only email logins depend on the stored flag; every other provider, including guest, counts
     * as verified.
     */
    fun isVerified(): Boolean = when (loginProvider) {
        is LoginProvider.EmailProvider -> emailVerified
        else -> true
    }

    companion object {

        /**
         * Guest profile with emailVerified left at false, yet isVerified returns true because the
         * provider is not EmailProvider.
         */
        val EMPTY = UserPersonalInfoDomainModel(
            email = "",
            phoneNumber = "",
            firstName = "",
            lastName = "",
            loginProvider = LoginProvider.GuestProvider
        )

        @JvmField
        val CREATOR: Parcelable.Creator<UserPersonalInfoDomainModel?> =
            object : Parcelable.Creator<UserPersonalInfoDomainModel?> {

                // Reads values in exactly the order writeToParcel wrote them; the !! operators
                // throw if a null string or provider is read.
                override fun createFromParcel(parcel: Parcel): UserPersonalInfoDomainModel? {
                    return UserPersonalInfoDomainModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        loginProvider = parcel.readParcelable<LoginProvider>(
                            UserPersonalInfoDomainModel::class.java.classLoader
                        )!!,
                        emailVerified = parcel.readInt() != 0
                    )
                }

                // Slots start null and are filled by the caller.
                override fun newArray(size: Int): Array<out UserPersonalInfoDomainModel?>? {
                    return arrayOfNulls(size)
                }
            }
    }
}
