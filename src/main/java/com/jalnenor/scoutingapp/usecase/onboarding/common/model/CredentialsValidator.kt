package com.jalnenor.scoutingapp.usecase.onboarding.common.model

import android.util.Patterns
import app.core.resources.ResourceProvider
import app.di.status.PasswordValidator
import app.di.status.PasswordValidator.PasswordStrength
import com.jalnenor.cs.scouting.R
import component.util.emptyString
import java.util.Calendar
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * A class for providing the text validators and error messages used in the onboarding UI
 */

class CredentialsValidator(
    resourceProvider: ResourceProvider,
    private val passwordValidator: PasswordValidator,
    private val phoneNumberUtil: PhoneNumberUtil,
) {

    private val errorNoName =
        resourceProvider.getString(R.string.register_user_form_first_name_error)
    private val errorMaxValue =
        resourceProvider.getString(R.string.max_amount_of_chars_reached)
    private val errorNoEmail =
        resourceProvider.getString(R.string.register_user_form_empty_email_error_2020)
    private val errorInvalidEmail =
        resourceProvider.getString(R.string.register_user_form_invalid_email_error_2020)
    private val errorNoMobileNumber =
        resourceProvider.getString(R.string.register_user_empty_phone_number_error)
    private val errorIncorrectNumber =
        resourceProvider.getString(R.string.register_user_invalid_phone_number_error)
    /**
     * These two strings are resolved only on the first password validation. The others are read at
     * construction.
     */
    private val errorPasswordRequirements by lazy {
        resourceProvider.getString(R.string.register_user_form_password_error)
    }
    private val errorNoPassword by lazy {
        resourceProvider.getString(R.string.register_user_form_password_is_required)
    }

    /**
     * Validates a value against the standard email address pattern
     * @param string the string to test
     * @return true if the text matches a standard email format
     */

    private fun isEmailValid(string: String?): Boolean =
        if (string.isNullOrBlank()) false else Patterns.EMAIL_ADDRESS.matcher(string).matches()

    /**
     * Validator for an email address
     * @param fieldEntry entry text from the input field
     * @return validation result indicating success of validation with associated text entry
     * or failure with associated error text
     */

    fun validateEmail(fieldEntry: String?): ValidationResult {
        // Blank is checked first so an empty field gets the missing-email message rather than the
        // invalid-format one.
        return if (fieldEntry.isNullOrBlank()) ValidationResult.ValidationFailed(errorNoEmail)
        else {
            // matches() requires the whole entry to fit the pattern, not just a substring of it.
            if (!isEmailValid(fieldEntry)) ValidationResult.ValidationFailed(errorInvalidEmail)
            else ValidationResult.ValidationSuccessful(fieldEntry)
        }
    }

    /**
     * Validator for a first name text field.  Must have a value no longer than [MAX_FIRST_NAME_LENGTH]
     * @param fieldEntry entry text from the input field
     * @return validation result indicating success of validation with associated text entry
     * or failure with associated error text
     */

    fun validateFirstName(fieldEntry: String?): ValidationResult {
        // Whitespace-only input counts as no name. The length check counts UTF-16 units: 50
        // passes, 51 fails.
        return when {
            fieldEntry.isNullOrBlank() ->
                ValidationResult.ValidationFailed(errorNoName)
            fieldEntry.length > MAX_FIRST_NAME_LENGTH -> {
                ValidationResult.ValidationFailed(errorMaxValue)
            }
            else -> {
                ValidationResult.ValidationSuccessful(fieldEntry)
            }
        }
    }

    /**
     * Validator for a last name text field.  Must have a value no longer than [MAX_LAST_NAME_LENGTH]
     * @param fieldEntry entry text from the input field
     * @return validation result with associated success: blank or valid text string or failure
     * with associated error text
     */

    fun validateLastName(fieldEntry: String?): ValidationResult = when {
        // Last name is optional: null or blank passes and is returned exactly as entered.
        fieldEntry.isNullOrBlank() -> ValidationResult.ValidationSuccessful(fieldEntry)
        fieldEntry.length > MAX_LAST_NAME_LENGTH ->
            ValidationResult.ValidationFailed(errorMaxValue)
        else -> ValidationResult.ValidationSuccessful(fieldEntry)
    }

    /**
     * Validator for a password field
     * @param fieldEntry entry text from the input field
     * @return validation result with associated success: the entered text or failure
     * with associated error text
     */

    fun validatePassword(fieldEntry: String?): ValidationResult {
        val passwordStrength = passwordValidator.checkStrength(fieldEntry)
        // Only the Empty rejection gets the required message. Every other non-Valid strength gets
        // the general requirements message.
        return when (passwordStrength) {
            is PasswordStrength.Valid -> ValidationResult.ValidationSuccessful(fieldEntry)
            is PasswordStrength.Rejected.Empty ->
                ValidationResult.ValidationFailed(errorNoPassword)
            else -> ValidationResult.ValidationFailed(errorPasswordRequirements)
        }
    }

    /**
     * Validator for a phone number field
     * @param fieldEntry entry text from the input field
     * @param countryDiallingCode the country code associated with the number
     * @return validation result with associated success: the national number or failure
     * with associated error text
     */

    fun validatePhoneNumber(fieldEntry: String?, countryDiallingCode: String?): ValidationResult {

        return when {
            fieldEntry.isNullOrBlank() -> ValidationResult.ValidationFailed(errorNoMobileNumber)
            else -> {
                // Code and entry are joined with no separator before parsing. The thrown exception
                // is turned into null so it ends in the same invalid-number error as a failed
                // check.
                val p: Phonenumber.PhoneNumber? = try {
                    phoneNumberUtil.parse(
                        "$countryDiallingCode$fieldEntry",
                        String.emptyString()
                    )
                } catch (ex: NumberParseException) {
                    null
                }

                when {
                    p == null -> ValidationResult.ValidationFailed(errorIncorrectNumber)

                    // On success the result holds the national number of p, not the raw entry.
                    phoneNumberUtil.isValidNumber(p) ->
                        ValidationResult.ValidationSuccessful(p.nationalNumber.toString())

                    else -> ValidationResult.ValidationFailed(errorIncorrectNumber)
                }
            }
        }
    }

    /**
     * Each result records its creation time in milliseconds, and data-class equality includes that
     * private field. Two results with the same text made in different milliseconds are therefore
     * unequal, so observers that drop equal values still receive a repeated result.
     */
    sealed class ValidationResult {
        data class ValidationSuccessful(
            val result: String?,
            private val timestamp: Long = timeNow()
        ) : ValidationResult()

        data class ValidationFailed(
            val error: String,
            private val timestamp: Long = timeNow()
        ) : ValidationResult() {

        }

        companion object {
            private fun timeNow(): Long = Calendar.getInstance().timeInMillis
        }
    }

    companion object {
        private const val MAX_FIRST_NAME_LENGTH = 50
        private const val MAX_LAST_NAME_LENGTH = 50
    }
}
