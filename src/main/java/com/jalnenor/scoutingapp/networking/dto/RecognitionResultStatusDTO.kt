/*
 * Carries a recognition result status as a nullable code string.
 */
package com.jalnenor.scoutingapp.networking.dto

data class RecognitionResultStatusDTO(
    val code: String?
)
