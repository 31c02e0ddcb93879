/*
 * Request body for creating a trip; all three fields are required.
 */
package com.jalnenor.scoutingapp.networking.dto

data class NewTripRequestDTO (
    val name: String,
    val modifiedAt: Long,
    val startTimestamp: Long
)
