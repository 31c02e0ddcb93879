package com.jalnenor.scoutingapp.networking.dto

import serialization.FieldName

/**
 * name is nullable yet has no default, so it must be passed explicitly.
 */
data class ProviderResponseDTO(
    @FieldName("name")
    val name: String?
)
