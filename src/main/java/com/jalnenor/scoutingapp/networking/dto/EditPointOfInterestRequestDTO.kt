/*
 * Mutable edit payload where note defaults to null and modifiedAt to 0.
 */
package com.jalnenor.scoutingapp.networking.dto

data class EditPointOfInterestRequestDTO(
    var note: String? = null,
    var modifiedAt: Long = 0,
)
