/*
 * These tests run CredentialsValidator with a real PasswordValidator and libphonenumber's
 * PhoneNumberUtil. Its ResourceProvider is a proxy that answers every call with "string:" followed
 * by the first argument. `describe` turns a result into either "ok:<value>" or the error text.
 * Each assertion therefore compares a single string that names either the accepted value or the
 * chosen resource id.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.common.model

import app.core.resources.ResourceProvider
import app.di.status.PasswordValidator
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The sign-up and sign-in forms (J6, J7) accept or reject each field through these rules. */
class CredentialsValidatorTest {

    /** Resolves a string resource to its id, so a message tells which error was chosen. */
    private val resources = Proxy.newProxyInstance(
        ResourceProvider::class.java.classLoader, arrayOf(ResourceProvider::class.java)
    ) { _, _, args -> "string:${args[0]}" } as ResourceProvider

    private val validator = CredentialsValidator(resources, PasswordValidator(), PhoneNumberUtil.getInstance())

    /**
     * Gives the same text the proxy returns for a resource id; for example, error(5) is
     * "string:5".
     */
    private fun error(id: Int) = "string:$id"

    /**
     * This `when` has no else branch, so it compiles only while these two result types are the
     * only ones.
     */
    private fun describe(result: ValidationResult): String = when (result) {
        is ValidationResult.ValidationSuccessful -> "ok:${result.result}"
        is ValidationResult.ValidationFailed -> result.error
    }

    @Test
    fun emailIsRequiredAndMustBeWellFormed() {
        // An email of only whitespace counts as empty. A missing domain or trailing text after a
        // space is invalid, and a valid address is returned unchanged.
        assertEquals(error(R.string.register_user_form_empty_email_error_2020), describe(validator.validateEmail("  ")))
        assertEquals(error(R.string.register_user_form_invalid_email_error_2020), describe(validator.validateEmail("farmer@")))
        assertEquals(error(R.string.register_user_form_invalid_email_error_2020), describe(validator.validateEmail("farmer@field.de x")))
        assertEquals("ok:farmer@field.de", describe(validator.validateEmail("farmer@field.de")))
    }

    @Test
    fun firstNameIsRequiredLastNameOptionalBothAtMostFiftyCharacters() {
        // A blank first name is an error. Exactly 50 characters pass, while 51 get the
        // max-characters error.
        assertEquals(error(R.string.register_user_form_first_name_error), describe(validator.validateFirstName(" ")))
        assertEquals("ok:" + "a".repeat(50), describe(validator.validateFirstName("a".repeat(50))))
        assertEquals(error(R.string.max_amount_of_chars_reached), describe(validator.validateFirstName("a".repeat(51))))
        // A null last name is accepted and returned as null.
        assertEquals("ok:null", describe(validator.validateLastName(null)))
        assertEquals(error(R.string.max_amount_of_chars_reached), describe(validator.validateLastName("b".repeat(51))))
    }

    @Test
    fun anEmptyPasswordIsRequiredAWeakOneBreaksTheRequirements() {
        assertEquals(error(R.string.register_user_form_password_is_required), describe(validator.validatePassword("")))
        // The two passwords differ only in the capital A, which is what makes the second one pass.
        assertEquals(error(R.string.register_user_form_password_error), describe(validator.validatePassword("abcdefg1")))
        assertEquals("ok:Abcdefg1", describe(validator.validatePassword("Abcdefg1")))
    }

    @Test
    fun aPhoneNumberIsCheckedWithItsDiallingCodeAndKeptAsTheNationalNumber() {
        // The dialling code needs its "+": the same number fails with "1" and passes with "+1".
        // The value returned is the national number, without the code.
        assertEquals(error(R.string.register_user_empty_phone_number_error), describe(validator.validatePhoneNumber("", "+1")))
        assertEquals(error(R.string.register_user_invalid_phone_number_error), describe(validator.validatePhoneNumber("123", "+1")))
        assertEquals(error(R.string.register_user_invalid_phone_number_error), describe(validator.validatePhoneNumber("2015550123", "1")))
        assertEquals("ok:2015550123", describe(validator.validatePhoneNumber("2015550123", "+1")))
    }
}
