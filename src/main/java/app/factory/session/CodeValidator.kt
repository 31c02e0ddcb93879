package app.factory.session

/**
 * A contract for validating country codes such as [CountryCode].
 *
 * Implementations must provide logic to assess whether
 * a given raw [String] has a valid code format.
 */
sealed interface CodeValidator {

    /**
     * Validates the format of the provided [code]
     *
     * @param code The raw code to validate.
     * @return `true` if the code is valid; `false` otherwise.
     */
    fun isValid(code: String): Boolean
}
