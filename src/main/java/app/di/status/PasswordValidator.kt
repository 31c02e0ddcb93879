/*
 * Grades a password by returning Valid or the first reason it fails, checked in a fixed order:
 * blank, shorter than eight characters, no uppercase letter, no lowercase letter.
 */
package app.di.status

class PasswordValidator {

    sealed class PasswordStrength {
        object Valid : PasswordStrength()

        sealed class Rejected : PasswordStrength() {
            object Empty : Rejected()

            object TooShort : Rejected()

            object MissingUppercase : Rejected()

            object MissingLowercase : Rejected()
        }
    }

    fun checkStrength(password: String?): PasswordStrength {
        // Order decides the result: null or whitespace-only input gives Empty, and "abc" gives
        // TooShort even though it also lacks an uppercase letter.
        return when {
            password.isNullOrBlank() -> PasswordStrength.Rejected.Empty
            !isLongEnough(password) -> PasswordStrength.Rejected.TooShort
            !hasUppercase(password) -> PasswordStrength.Rejected.MissingUppercase
            !hasLowercase(password) -> PasswordStrength.Rejected.MissingLowercase
            else -> PasswordStrength.Valid
        }
    }

    private fun isLongEnough(password: String): Boolean {
        return password.length >= MINIMUM_CHARACTERS_COUNT
    }

    private fun hasLowercase(password: String): Boolean {
        return password.filter {
            it.isLetter()
        }.any {
            it.isLowerCase()
        }
    }

    private fun hasUppercase(password: String): Boolean {
        return password.filter {
            it.isLetter()
        }.any {
            // Title-case letters count as uppercase here, while the lowercase check accepts only
            // isLowerCase letters.
            it.isUpperCase() || it.isTitleCase()
        }
    }

    companion object {
        private const val MINIMUM_CHARACTERS_COUNT = 8
    }
}
