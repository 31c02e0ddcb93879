package app.factory.session

import android.os.Parcel
import android.os.Parcelable
import component.util.emptyString
import java.util.Locale

/**
 * Represents a strongly-typed country code in ISO 3166-1 alpha-2 format.
 *
 * Validated codes are:
 * - Either empty or exactly two uppercase letters
 * - Never null
 *
 * Example: "US", "DE", "CA"
 */
@JvmInline
value class CountryCode private constructor(val code: String) : Parcelable {

    object CountryCodeValidator : CodeValidator {
        // An empty code is accepted; otherwise exactly two letters are required.
        override fun isValid(code: String): Boolean {
            return code.isEmpty() || (code.length == 2 && code.all { it.isLetter() })
        }
    }

    class CountryCodeCreator : Parcelable.Creator<CountryCode> {

        private fun readCode(source: Parcel): String = validateCode(source.readString()!!)
        override fun createFromParcel(source: Parcel): CountryCode = create(readCode(source))

        override fun newArray(size: Int): Array<CountryCode?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = describeContentsOf(code)

    override fun toString(): String = asString(code)

    fun asString(): String = asString(code)

    fun sameCode(otherCode: String): Boolean = sameCode(code, otherCode)

    fun isEmpty(): Boolean = isEmpty(code)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeCode(code, dest, flags)
    }

    companion object {

        private val defaultCode: Lazy<CountryCode> = lazy {
            create(validateCode(String.emptyString()))
        }

        @JvmField
        val CREATOR = CountryCodeCreator()

        /**
         * Normalizes and validates the given [code] into a valid [CountryCode] string.
         *
         * This method performs:
         * - Uppercase transformation (to ensure ISO compliance)
         * - Format validation via [CountryCodeValidator]
         *
         * ⚠️ Note: This function does **not** verify whether the code is
         * a true ISO 3166-1 alpha-2 code or exists in any official list.
         * Validation is limited to format (empty, or 2 uppercase letters).
         *
         * @param code Raw input code (e.g. "us", "De")
         * @return Normalized valid code (e.g. "US", "DE")
         * @throws IllegalArgumentException if the code does not conform to the allowed format
         */
        fun normalize(code: String): String {
            val uppercase = code.uppercase(Locale.ROOT)
            return validateCode(uppercase)
        }

        fun getDefault(): String = defaultCode.value.code

        fun defaultLazy(): CountryCode = defaultCode.value

        fun validateCode(isoCountryCode: String): String {
            require(
                CountryCodeValidator.isValid(isoCountryCode) && isoCountryCode.all { char ->
                    char.isUpperCase()
                },
            )

            return isoCountryCode
        }

        fun create(code: String): CountryCode {
            return CountryCode(code)
        }

        fun describeContentsOf(code: String): Int {
            return 0
        }

        fun sameCode(code: String, otherCode: String): Boolean {
            return code == otherCode
        }

        fun hashCodeOf(code: String): Int {
            return code.hashCode()
        }

        fun isEmpty(code: String): Boolean {
            return code.isEmpty()
        }

        fun asString(code: String): String {
            return code
        }

        fun writeCode(code: String, dest: Parcel, flags: Int) {
            dest.writeString(code)
        }
    }
}
