/*
 * Holds an optional error code for an API error, null by default.
 */
package com.jalnenor.scoutingapp.networking.dto

data class APIError (
    var errorCode: String? = null
)
