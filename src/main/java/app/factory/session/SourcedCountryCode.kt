package app.factory.session

import app.country4.CountryCodeSource

/**
 * Represents a country code derived from a specific source.
 *
 * Some scenarios may have an unknown [CountryCode] source when [source] property equals SourcedCountryCode.DEFAULT.source
 *
 * This class is used to track where the country information came from.
 *
 * @property countryCode The resolved country code (ISO 3166-1 alpha-2).
 * @property source The name of the source that provided this country code.
 */
class SourcedCountryCode private constructor(
    val countryCode: String,
    private val source: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        other as SourcedCountryCode
        if (!CountryCode.sameCode(countryCode, other.countryCode)) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return CountryCode.hashCodeOf(countryCode) * 31 + source.hashCode()
    }

    override fun toString(): String = "SourcedCountryCode(" +
        "countryCode=${CountryCode.asString(countryCode)}, " +
        "source='$source')"

    companion object {

        private val DEFAULT = SourcedCountryCode(
            CountryCode.getDefault(),
            "no_source",
        )

        fun getDefault(): SourcedCountryCode = DEFAULT

        /**
         * Returns a new [SourcedCountryCode] from the given source.
         *
         * @param source The provider of the code and its name.
         * @return A validated [SourcedCountryCode] instance.
         * @throws IllegalArgumentException if the fetched code is not a valid country code.
         */
        suspend fun fromSource(source: CountryCodeSource): SourcedCountryCode {
            val code = source.getIsoCountryCode()
            return SourcedCountryCode(
                CountryCode.normalize(code),
                source.name,
            )
        }
    }
}
