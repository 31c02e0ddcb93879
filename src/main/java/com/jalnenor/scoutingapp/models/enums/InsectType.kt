/*
 * Maps insect code strings to constants, and each value must match exactly.
 */
package com.jalnenor.scoutingapp.models.enums

import app.support.Logger

enum class InsectType(val value: String) {
    PSYICH("PSYICH"),
    CEUTG("1CEUTG"),
    CEUTAS("CEUTAS"),
    MELIAE("MELIAE");

    companion object {
        /**
         * Logs the lookup, then throws NoSuchElementException when no constant's value matches.
         */
        fun get(value: String): InsectType {
            Logger.log(2, "Getting $value InsectType")
            return values().first { it.value == value }
        }
    }
}
