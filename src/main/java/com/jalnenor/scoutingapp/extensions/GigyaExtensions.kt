/*
 * Translates between Gigya SDK objects and the app's own models. Error data is parsed with
 * org.json for tokens, UIDs, validation messages and profile fields, and each lookup falls back to
 * an empty string or an EMPTY model. Response bodies are deserialized with Gson into ResponseBase
 * or GigyaAccount. Both login mappers build the same UserPersonalInfoResponseDataModel and hand it
 * to toLoginResponseDomainModel. A Profile is serialized into GigyaProfile JSON for the SDK.
 */
package com.jalnenor.scoutingapp.extensions

import app.di.json.CodedException
import app.scouting.SocialLoginRepository.RegistrationResponse
import com.jalnenor.scoutingapp.usecase.authentication.data.UserPersonalInfoResponseDataModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginProvider
import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginResultDomainModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.interruption.link.models.ConflictingAccounts
import com.gigya.android.sdk.network.GigyaError
import com.google.gson.Gson
import component.util.emptyString
import org.json.JSONException
import org.json.JSONObject

/**
 * The try covers only the key lookup, so a missing key returns the default while the data string
 * is parsed before it.
 */
fun GigyaError.getStringOrDefault(key: String, default: String): String =
    JSONObject(this.data).let {
        try {
            it.getString(key)
        } catch (e: JSONException) {
            default
        }
    }

/**
 * Deserializes the whole response into ResponseBase and keeps only its conflictingAccount.
 */
fun GigyaApiResponse.toConflictingAccounts(): ConflictingAccounts {
    val json = this.asJson()
    return Gson().fromJson(json, ResponseBase::class.java).conflictingAccount
}

/**
 * Scans validationErrors in order and returns the message of the first entry whose errorCode is
 * 400003. A missing array, a bad cast or no match all return an empty string.
 */
fun GigyaError.extractValidationMessage(): String {
    try {
        JSONObject(data)
            .getJSONArray("validationErrors")
            .also {
                for (i in 0 until it.length()) {
                    (it[i] as JSONObject).also { jsonObject ->
                        if (jsonObject.getInt("errorCode") == 400003) {
                            return jsonObject.getString("message")
                        }
                    }
                }
            }
    } catch (ignored: Exception) {
    }
    return String.emptyString()
}

fun GigyaApiResponse.parseLoginResult(
    loginMethod: LoginMethod
): LoginResultDomainModel? {
    // Deserializes the response JSON into a GigyaAccount and then maps it exactly as toLoginResult
    // does.
    val fullName = Gson().fromJson(asJson(), GigyaAccount::class.java)
    val uid = fullName.uid
    val loginProvider = fullName.loginProvider
    val profileDataModel = UserPersonalInfoResponseDataModel.ProfileDataModel(
        firstName = fullName.profile?.firstName,
        lastName = fullName.profile?.lastName,
        email = fullName.profile?.email
    )
    val firstName = fullName.profile?.firstName
    val lastName = fullName.profile?.lastName
    val email = fullName.profile?.email
    // emails stays null unless the account carries a verified list.
    val emailList = fullName.emails?.verified?.let {
        UserPersonalInfoResponseDataModel.EmailListDataModel(
            verified = it
        )
    }

    // The profile names and email go both into the nested profile and into the top-level fields.
    return UserPersonalInfoResponseDataModel(
        UID = uid,
        loginProvider = loginProvider,
        profile = profileDataModel,
        firstName = firstName,
        lastName = lastName,
        email = email,
        emails = emailList
    ).toLoginResponseDomainModel(loginMethod)
}

/**
 * Same mapping as parseLoginResult, but it starts from an account that is already deserialized.
 */
fun GigyaAccount.toLoginResult(loginMethod: LoginMethod): LoginResultDomainModel? {
    val uid = this.uid
    val loginProvider = this.loginProvider
    val profileDataModel = UserPersonalInfoResponseDataModel.ProfileDataModel(
        firstName = this.profile?.firstName,
        lastName = this.profile?.lastName,
        email = this.profile?.email
    )
    val firstName = this.profile?.firstName
    val lastName = this.profile?.lastName
    val email = this.profile?.email
    val emailList = this.emails?.verified?.let {
        UserPersonalInfoResponseDataModel.EmailListDataModel(
            verified = it
        )
    }

    return UserPersonalInfoResponseDataModel(
        UID = uid,
        loginProvider = loginProvider,
        profile = profileDataModel,
        firstName = firstName,
        lastName = lastName,
        email = email,
        emails = emailList
    ).toLoginResponseDomainModel(loginMethod)
}

fun GigyaAccount.toAccountInfo(): RegistrationResponse? {
    // Returns null when uid is null; otherwise regToken is always an empty string.
    return this.uid?.let { uid -> RegistrationResponse(regToken = "", uid = uid) }
}


/**
 * Needs a profile object that holds firstName, lastName and email. Null data or any missing key
 * gives EMPTY, and a success always reports EmailProvider.
 */
fun GigyaError.parseUserPersonalInfo(): UserPersonalInfoDomainModel {
    val json = data
    return if (json != null) {
        try {
            val jsonObject = JSONObject(json)
            val profileJson = jsonObject.getJSONObject("profile")

            val firstName = profileJson.getString("firstName")
            val lastName = profileJson.getString("lastName")
            val email = profileJson.getString("email")
            UserPersonalInfoDomainModel(
                email = email,
                firstName = firstName,
                lastName = lastName,
                loginProvider = LoginProvider.EmailProvider
            )
        } catch (e: JSONException) {
            UserPersonalInfoDomainModel.EMPTY
        }
    } else {
        UserPersonalInfoDomainModel.EMPTY
    }
}


fun GigyaError.getRegToken(): String = getStringOrDefault("regToken", String.emptyString())

fun GigyaError.getUid(): String = getStringOrDefault("UID", String.emptyString())

/**
 * Keeps the Gigya error code and localized message as a CodedException.
 */
fun GigyaError.toErrorInfo(): CodedException = CodedException(
    errorCode = this.errorCode,
    message = this.localizedMessage
)

/**
 * countryCode is written under the JSON key country.
 */
fun com.jalnenor.scoutingapp.models.Profile.toGigyaProfileJson(): String =
    Gson().toJson(
        GigyaProfile(
            firstName = this.firstName,
            lastName = this.lastName,
            country = this.countryCode
        )
    )
