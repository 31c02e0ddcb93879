package com.jalnenor.scoutingapp.networking.dto.enums

/**
 * value holds the short form, ASC or DESC, rather than the name.
 */
enum class SortType(val value: String) {
    ASCENDING("ASC"),
    DESCENDING("DESC");
}
