/*
 * Request body pairing an eppoCode and modification time with float x/y coordinates and a
 * mobileId.
 */
package com.jalnenor.scoutingapp.networking.dto

data class CreatePersonalizedSuggestionGroupRequestDTO(
    val eppoCode: String,
    val modifiedAt: Long,
    val x: Float,
    val y: Float,
    val mobileId: String
)
