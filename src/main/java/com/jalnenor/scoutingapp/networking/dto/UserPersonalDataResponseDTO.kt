/*
 * Converts the user personal data response into the domain model. Missing strings become empty and
 * a missing verification flag becomes false. The login provider is chosen from the phone number
 * and the providers list.
 */
package com.jalnenor.scoutingapp.networking.dto

import app.scouting.SocialLoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import component.util.emptyString
import com.google.gson.annotations.SerializedName

data class UserPersonalDataResponseDTO(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("providers")
    val providers: List<ProviderResponseDTO>?,
    @SerializedName("emailVerified")
    val emailVerified: Boolean?
) {

    fun toUserPersonalInfoDomainModel(): UserPersonalInfoDomainModel {
        // Provider names counted as known social logins; a provider not in this list wins only
        // when it comes first.
        val result = listOf(
            SocialLoginProvider.FACEBOOK.getValue(),
            SocialLoginProvider.LINKEDIN.getValue(),
            SocialLoginProvider.GOOGLE.getValue(),
            "googleplus"
        )

        // A phone number means a phone login; otherwise prefer a known social provider, then the first listed one.
        val provider = providers?.let {
            // The phone is checked only when providers is non-null, so a null list gives
            // GuestProvider even if a phone is present.
            if (!phone.isNullOrEmpty()) {
                LoginProvider.PhoneProvider
            } else {
                // An empty providers list passes null to fromValue, and its result then decides
                // the provider.
                SocialLoginProvider.fromValue(
                    it.firstOrNull { item -> result.contains(item.name) }?.name
                        ?: it.firstOrNull()?.name
                ).toDomainType()
            }
        } ?: LoginProvider.GuestProvider

        return UserPersonalInfoDomainModel(
            email = this.email ?: String.emptyString(),
            phoneNumber = this.phone ?: String.emptyString(),
            firstName = this.firstName ?: String.emptyString(),
            lastName = this.lastName ?: String.emptyString(),
            loginProvider = provider,
            emailVerified = this.emailVerified ?: false
        )
    }
}
