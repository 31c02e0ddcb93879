/*
 * Writable trip properties: only the name and note are sent.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ScoutingTripPropertiesWriteDTO(
    val name: String,
    val note: String
)
