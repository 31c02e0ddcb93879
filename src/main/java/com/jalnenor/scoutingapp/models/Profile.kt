/*
 * Holds the fields of an email-and-password sign-up and turns them into the login result model
 * used by authentication.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val languageCode: String,
    val countryCode: String,
    val tosAccepted: Boolean
) {


    /**
     * Builds a login result for the given UID, always marked as the email provider with password
     * login; the password, language, country and terms flag are not carried over.
     */
    fun toLoginResultDomainModel(UID: String) =
            LoginResultDomainModel(
                UID = UID,
                personalInfo = UserPersonalInfoDomainModel(
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    loginProvider = LoginProvider.EmailProvider
                ),
                loginMethod = LoginMethod.PasswordLoginMethod,
            )
}
