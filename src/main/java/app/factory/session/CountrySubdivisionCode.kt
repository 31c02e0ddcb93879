package app.factory.session

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an ISO 3166-2 subdivision code in the format `ISO3166-1` + `-` followed `ISO3166-2`
 *
 * Example: US-NY
 * - US is the country (ISO 3166-1 alpha-2)
 * - NY is the subdivision (ISO 3166-2)
 *
 * This is used to validate and parse ISO 3166-2 subdivision codes.
 */
class CountrySubdivisionCode private constructor(
    val isoCountryCode: String,
    private val subdivisionCode: String,
) : Parcelable {

    init {
        require(
            !CountryCode.isEmpty(isoCountryCode) && CountrySubdivisionCodeValidator.isValid(
                subdivisionCode,
            ),
        )
    }

    class CountrySubdivisionCodeCreator : Parcelable.Creator<CountrySubdivisionCode> {

        override fun createFromParcel(source: Parcel): CountrySubdivisionCode =
            CountrySubdivisionCode(
                CountryCode.CREATOR.createFromParcel(source).code,
                source.readString()!!,
            )

        override fun newArray(size: Int): Array<CountrySubdivisionCode?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other::class.java) return false
        other as CountrySubdivisionCode
        if (!CountryCode.sameCode(isoCountryCode, other.isoCountryCode)) return false
        if (subdivisionCode != other.subdivisionCode) return false
        return true
    }

    override fun hashCode(): Int {
        return CountryCode.hashCodeOf(isoCountryCode) * 31 + subdivisionCode.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "${CountryCode.asString(isoCountryCode)}-$subdivisionCode"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        CountryCode.writeCode(isoCountryCode, dest, flags)
        dest.writeString(subdivisionCode)
    }

    internal object CountrySubdivisionCodeValidator {
        fun isValid(code: String): Boolean {
            val split = code.split('-')

            if (split.size == 2) {
                if (!CountryCode.CountryCodeValidator.isValid(split.first())) return false
            }

            val subdivisionCode = split.lastOrNull() ?: return false
            return subdivisionCode.length in 1..<4 && subdivisionCode.all { it.isLetterOrDigit() }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CountrySubdivisionCode> = CountrySubdivisionCodeCreator()

        /**
         * Parses a raw ISO 3166-2 code string into a [CountrySubdivisionCode] object.
         *
         * This method is intended for parsing code like "US-CA" or "DE-BE"
         *
         * NOTE: This validation does **not** guarantee that the code is a true ISO 3166-2 code or refers to an
         * existing region; it only enforces the correct structure
         *
         * @param isoCode A string expected to contain a two-letter country code, a hyphen and one to three
         * letters or digits.
         * @return A validated [CountrySubdivisionCode] representing the parsed code.
         * @throws IllegalArgumentException If the input string does not match the expected ISO 3166-2 format.
         */
        fun parse(isoCode: String): CountrySubdivisionCode {
            val split = isoCode.split('-')

            require(
                split.size == 2,
            ) { "Provided code: $isoCode is not a valid ISO-3166-2 code" }

            return CountrySubdivisionCode(
                CountryCode.normalize(split.first().trim()),
                split.last().trim(),
            )
        }
    }
}
