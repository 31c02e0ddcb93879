/*
 * Reads a provider's name from the JSON key "name"; the value may be null.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName

data class ProviderResponseDTO(
    @SerializedName("name")
    val name: String?
)
