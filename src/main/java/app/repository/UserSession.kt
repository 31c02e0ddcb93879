/*
 * Declares the user's session state: personal info, language, uid and tokens, with setters,
 * getters and several clear and reset methods.
 */
package app.repository

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

/**
 * Language, uid and access token are read-only here and change only through their setters.
 */
interface UserSession
{
	val personalInfo: UserPersonalInfoDomainModel
	fun isProfileComplete(): Boolean
	val language: String
	val uid: String
	fun isLoggedIn(): Boolean
	val accessToken: String

	fun setJwt(jwt: String)
	fun setPersonalInfo(personalInfoDomainModel: UserPersonalInfoDomainModel)
	fun setAccessToken(accessToken: String)
	fun setSignUpPhoneNumber(phoneNumber: String)
	fun setSignUpEmail(email: String)
	fun getUserId(): String

	// The JWT is read through getJwt, while the access token is read through the accessToken
	// property.
	fun getJwt(): String
	fun clearSignUpEmail()
	fun clearSignUpPhoneNumber()
	// The clear and reset methods are separate members, so callers must pick the one they need.
	fun clearSession()
	fun clearCredentials()
	fun resetSession()

	fun setUserId(userId: String)
}
