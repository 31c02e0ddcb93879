/*
 * Formats a phone number in libphonenumber's international style.
 */
package app.core.tasks

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import component.util.emptyString

class PhoneNumberFormatter(private val phoneNumberUtil: PhoneNumberUtil) {
    fun formatPhoneNumber(phoneNumber: String?): String? {
        return try {
            val phoneNumber = phoneNumberUtil.parse(phoneNumber, String.emptyString())
            val formattedPhoneNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            // Spaces become no-break spaces so the number does not wrap across lines, e.g. "+44 20
            // 1234 5678" keeps its groups together.
            formattedPhoneNumber.replace(" ", "\u00A0")
        } catch (e: NumberParseException) {
            // Unparseable input is returned as given, and null becomes String.emptyString().
            phoneNumber ?: String.emptyString()
        }
    }
}
