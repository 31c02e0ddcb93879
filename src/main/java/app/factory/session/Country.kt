package app.factory.session

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a country, identified by its [code] (ISO 3166-1 alpha-2),
 * with optional [subdivisionCode] (ISO 3166-2).
 *
 * Provides country identification, display name resolution, and
 * equality/serialization support.
 *
 * Example:
 * ["US", "CA", "US-NY"]
 */
class Country private constructor(
    val code: String,
    val subdivisionCode: CountrySubdivisionCode?,
) : Parcelable {

    init {
        require(subdivisionCode == null || CountryCode.sameCode(code, subdivisionCode.isoCountryCode))
    }

    /**
     * Returns a display name:
     * - If [subdivisionCode] is set, delegates to its [toString].
     * - Otherwise, returns the raw country code as string.
     */
    fun getDisplayName(): String = subdivisionCode?.toString() ?: CountryCode.asString(code)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (!CountryCode.sameCode(code, other.code)) return false
        if (subdivisionCode != other.subdivisionCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = CountryCode.hashCodeOf(code)
        result = 31 * result + (subdivisionCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Country(code=${CountryCode.asString(code)}, subdivisionCode=$subdivisionCode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        CountryCode.writeCode(code, dest, flags)

        if (subdivisionCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subdivisionCode.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = CountryCreator()

        val DEFAULT: Country by lazy {
            Country(CountryCode.getDefault(), null)
        }

        /**
         * Returns the default [Country] from the default [CountryCode].
         */
        fun getDefault(): Country = DEFAULT

        /**
         * Creates a [Country] from an ISO 3166-1 or ISO 3166-2 code.
         *
         * - If [code] has no subdivision part (e.g. "US"), returns a [Country] with no subdivision.
         * - If [code] matches ISO 3166-2 (e.g. "US-NY"), returns a [Country] with [CountrySubdivisionCode].
         *
         * @throws IllegalArgumentException if code is invalid
         */
        fun fromCode(code: String): Country {
            return if (code.split('-').size == 2) {
                CountrySubdivisionCode.parse(code).let { Country(it.isoCountryCode, it) }
            } else {
                Country(CountryCode.normalize(code), null)
            }
        }
    }

    class CountryCreator : Parcelable.Creator<Country> {

        override fun createFromParcel(source: Parcel): Country {
            val code = CountryCode.CREATOR.createFromParcel(source).code
            val subdivisionCode = if (source.readInt() != 0) {
                CountrySubdivisionCode.CREATOR.createFromParcel(source)
            } else {
                null
            }
            return Country(code, subdivisionCode)
        }

        override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
    }
}
