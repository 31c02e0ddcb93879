/*
 * Trip properties as read, adding three Long time values to name and note.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ScoutingTripPropertiesReadDTO(
    val name: String,
    val note: String,
    val startTime: Long,
    val modificationTime: Long,
    val lastPhotoTime: Long,
)
