package app.di.status

import app.di.status.PasswordValidator.PasswordStrength
import org.junit.Assert.assertEquals
import org.junit.Test

/** Sign-up (J7) accepts a password only when every rule passes; the first failing rule is reported. */
class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun reportsTheFirstFailingRuleInOrder() {
        assertEquals(PasswordStrength.Rejected.Empty, validator.checkStrength("   "))
        assertEquals(PasswordStrength.Rejected.TooShort, validator.checkStrength("abc"))
        assertEquals(PasswordStrength.Rejected.MissingUppercase, validator.checkStrength("abcdefg1"))
        assertEquals(PasswordStrength.Rejected.MissingLowercase, validator.checkStrength("ABCDEFG1"))
        assertEquals(PasswordStrength.Valid, validator.checkStrength("Abcdefg1"))
    }
}
