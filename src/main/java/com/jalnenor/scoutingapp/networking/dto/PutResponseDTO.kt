/*
 * Carries only a uuid, which stays null when none is set.
 */
package com.jalnenor.scoutingapp.networking.dto

data class PutResponseDTO(var uuid: String? = null)
