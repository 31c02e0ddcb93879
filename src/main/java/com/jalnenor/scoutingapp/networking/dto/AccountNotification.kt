/*
 * Moshi-generated adapter reads one required notification code from JSON.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountNotification(
    val code: String,
)
