/*
 * Wraps a single profession string that must not be null.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ProfessionRequestDTO(
    val profession: String
)
