/*
 * Carries one optional, mutable uuid string, which stays null unless set.
 */
package com.jalnenor.scoutingapp.networking.dto.register

data class PostResponseDTO (
    var uuid: String?= null
)
