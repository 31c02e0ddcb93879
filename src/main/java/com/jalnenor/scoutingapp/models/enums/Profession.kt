/*
 * Professions whose string value serves both as their toString output and as their lookup key.
 */
package com.jalnenor.scoutingapp.models.enums

enum class Profession(private val value: String) {
    FARMER("FARMER"),
    RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY("RESEARCH_AND_DEVELOPMENT_OR_UNIVERSITY"),
    ADVISOR("ADVISOR"),
    DISTRIBUTOR("DISTRIBUTOR"),
    CUSTOMER_APPLICATOR("CUSTOMER_APPLICATOR"),
    INDUSTRY("INDUSTRY"),
    OTHER("OTHER"),
    NOTHING("NOTHING");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null for a null or unmatched value instead of throwing, unlike a valueOf lookup.
         */
        fun fromValue(value: String?): Profession? {
            return values().find { it.value == value }
        }
    }
}
