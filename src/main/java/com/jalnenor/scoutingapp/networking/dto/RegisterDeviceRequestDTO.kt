/*
 * Device registration request; platform, declared in the body, stays ANDROID and is excluded from
 * equals and copy.
 */
package com.jalnenor.scoutingapp.networking.dto

data class RegisterDeviceRequestDTO(
    var token: String? = null,
    var accountUuid: String? = null
) {
    val platform: String = "ANDROID"
}
