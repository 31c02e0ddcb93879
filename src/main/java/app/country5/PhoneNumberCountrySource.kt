package app.country5

import app.country4.CountryCodeSource
import app.personalinfo.UserPersonalInfoRepository
import c10.a_2
import component.util.emptyString
import ru.i_2
import ru.n_2

class PhoneNumberCountrySource(
  private val userPersonalInfoRepository: UserPersonalInfoRepository,
  private val phoneNumberUtil: i_2,
) : CountryCodeSource {

  override suspend fun fetchCountryCode(): String {
    val phoneNumber = userPersonalInfoRepository.getPersonalInfo().phoneNumber
    val phoneNumberParsed = parsePhoneNumber(phoneNumber)
    // An empty string means this source found no country, whether parsing or region lookup failed.
    return phoneNumberParsed?.let { regionCodeOf(it) } ?: String.emptyString()
  }

  private fun parsePhoneNumber(phoneNumber: String) =
    try {
      phoneNumberUtil.P(phoneNumber, null)
    } catch (e: Exception) {
      a_2.k(e, "Could not parse provided phone number")
      null
    }

  private fun regionCodeOf(phoneNumber: n_2): String {
    val regionCode = phoneNumberUtil.x(phoneNumber.c())
    // "ZZ" and "001" are reported as empty, the same as having no country.
    return if (regionCode == "ZZ" || regionCode == "001") String.emptyString() else regionCode
  }

  override val name = "phone_number"

  companion object
}
