/*
 * Derives an ISO country code from the user's stored phone number, returning an empty string
 * whenever no region can be determined. The number is parsed first, then its calling code is
 * mapped to a region.
 */
package app.country5

import app.country4.CountryCodeSource
import app.personalinfo.UserPersonalInfoRepository
import timber.log.Timber
import component.util.emptyString
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberCountrySource(
  private val userPersonalInfoRepository: UserPersonalInfoRepository,
  private val phoneNumberUtil: PhoneNumberUtil,
) : CountryCodeSource {

  override suspend fun getIsoCountryCode(): String {
    val phoneNumber = userPersonalInfoRepository.getPersonalInfo().phoneNumber
    val phoneNumberParsed = parsePhoneNumber(phoneNumber)
    return phoneNumberParsed?.let { regionCodeOf(it) } ?: String.emptyString()
  }

  private fun parsePhoneNumber(phoneNumber: String) =
    try {
      // With a null default region, only numbers written in international form with a leading plus
      // parse; anything else throws, is logged and becomes null.
      phoneNumberUtil.parse(phoneNumber, null)
    } catch (e: Exception) {
      Timber.w(e, "Could not parse provided phone number")
      null
    }

  private fun regionCodeOf(phoneNumber: PhoneNumber): String {
    val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
    // A calling code that maps to either of these two codes yields an empty string instead of that
    // code.
    return if (regionCode == "ZZ" || regionCode == "001") String.emptyString() else regionCode
  }

  override val name = "phone_number"

  companion object
}
