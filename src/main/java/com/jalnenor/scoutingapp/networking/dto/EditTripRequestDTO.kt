/*
 * Mutable edit payload whose crop codes, name and note default to null, and modifiedAt to 0.
 */
package com.jalnenor.scoutingapp.networking.dto

data class EditTripRequestDTO(
    var cropCodeSet: List<String>? = null,
    var name: String? = null,
    var note: String? = null,
    var modifiedAt: Long = 0
)
