/*
 * Response holding a numeric group id and a mobileId that may be null.
 */
package com.jalnenor.scoutingapp.networking.dto

data class CreatePersonalizedSuggestionGroupResponseDTO(
    val groupId: Long,
    val mobileId: String?
)
