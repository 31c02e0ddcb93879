/*
 * Carries a list of consent entries, which defaults to empty when constructed without one.
 */
package com.jalnenor.scoutingapp.networking.dto

data class ConsentsListResponseDTO(
    val consents: List<SingleConsentResponseDTO> = emptyList()
)
