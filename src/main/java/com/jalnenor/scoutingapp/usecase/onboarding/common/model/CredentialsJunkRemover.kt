package com.jalnenor.scoutingapp.usecase.onboarding.common.model

/**
 * Common code for removing any unauthorized characters from onboarding inputs
 */
class CredentialsJunkRemover {
    fun stripEmojis(string: String): String = string.replace(EMOJIS_FILTER, "")
    fun stripToNumbers(string: String): String = string.replace(NUMBERS_FILTER, "")

    companion object Filter {
        /**
         * Removes symbols other than:
         * Letters \p{L},
         * Marks \p{M},
         * Number \p{N},
         * punctuation \p{P} ,
         * separator \p{Z}
         * Other (\p{Cs},\p{Cf}),
         * whitespace \s
         */
        private val EMOJIS_FILTER = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]")
        // Only ASCII 0-9 are kept, so digits from other scripts are removed. Input with no digits
        // becomes an empty string.
        private val NUMBERS_FILTER = Regex("[^0-9]")
    }

}
