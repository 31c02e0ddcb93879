/*
 * Holds sort settings as nullable, mutable fields, each defaulting to null so any of them may be
 * left unset.
 */
package com.jalnenor.scoutingapp.networking.dto.auditlog

data class SortDTO(
    var direction: String? = null,
    var property: String? = null,
    var ignoreCase: Boolean? = null,
    var nullHandling: String? = null,
    var ascending: Boolean? = null,
    var descending: Boolean? = null
)
