/*
 * Gson-mapped user response converted into domain models. toUserPersonalInfoDomainModel takes
 * email, first name and last name from the nested profile before the top-level fields, turns
 * missing values into empty strings, and maps the provider string through SocialLoginProvider.
 * toLoginResponseDomainModel wraps that info with the UID and the given login method.
 */
package com.jalnenor.scoutingapp.usecase.authentication.data

import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.google.gson.annotations.SerializedName
import app.scouting.SocialLoginProvider
import component.util.emptyString

internal data class UserPersonalInfoResponseDataModel(
    @SerializedName("UID")
    val UID: String?,
    @SerializedName("loginProvider")
    val loginProvider: String?,
    @SerializedName("profile")
    val profile: ProfileDataModel?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("emails")
    val emails: EmailListDataModel?,
) {

    /**
     * The personal info is built even when UID is null. The result is nullable, and a null UID
     * yields null whatever the profile holds, so callers must handle it.
     */
    fun toLoginResponseDomainModel(loginMethod: LoginMethod) =
        toUserPersonalInfoDomainModel().let { userPersonalInfo ->
            UID?.let {
                LoginResultDomainModel(
                    it,
                    userPersonalInfo,
                    loginMethod
                )
            }
        }

    /**
     * Prefers the [ProfileDataModel] fields and falls back to the top-level fields.
     * A missing or unknown login provider maps to [LoginProvider.GuestProvider].
     */
    fun toUserPersonalInfoDomainModel(): UserPersonalInfoDomainModel {
        // Only the first verified entry is checked. For example, profile email "" and verified
        // ["", "b"] fall through to the top-level email; if that is null too, the result is an
        // empty string.
        val userMail = tryToGetValidEmail().orEmpty()
        val userFirstName = tryToGetValidFirstName().orEmpty()
        val userLastName = tryToGetValidLastName().orEmpty()
        // A present provider string goes to fromValue as is. Only a null string falls back to
        // GuestProvider at this point.
        val userLoginProvider =
            loginProvider?.let { SocialLoginProvider.fromValue(it).toDomainType() }
                ?: LoginProvider.GuestProvider

        return UserPersonalInfoDomainModel(
            email = userMail,
            firstName = userFirstName,
            lastName = userLastName,
            loginProvider = userLoginProvider,
        )
    }

    // Non-empty profile email first, then the first non-empty verified email, then the top-level email.
    private fun tryToGetValidEmail() = profile?.email?.takeIf { it.isNotEmpty() }
        ?: emails?.verified?.firstOrNull()?.takeIf { it.isNotEmpty() }
        ?: email

    /**
     * Unlike email, an empty profile name is not skipped: a profile firstName "" wins over a
     * top-level firstName "A", giving "".
     */
    private fun tryToGetValidFirstName() = profile?.firstName
        ?: firstName

    private fun tryToGetValidLastName() = profile?.lastName
        ?: lastName

    data class ProfileDataModel(
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("email")
        val email: String?,
    )

    data class EmailListDataModel(
        @SerializedName("verified")
        val verified: List<String>,
    )
}
