package app.country4

/**
 * Attempt to fetch the country code from a single source.
 */
interface CountryCodeSource {

    /**
     * Attempt to fetch the country code.
     *
     * @return The ISO country code or an empty string if
     * no country could be found.
     */
    suspend fun getIsoCountryCode(): String

    /**
     * The name of the country code source.
     */
    val name: String
}
