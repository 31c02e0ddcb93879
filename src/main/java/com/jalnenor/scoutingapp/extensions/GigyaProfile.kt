/*
 * Gson payload for a Gigya profile update, with Keep holding field names.
 */
package com.jalnenor.scoutingapp.extensions

import androidx.annotation.Keep

@Keep
internal data class GigyaProfile(
    val firstName: String,
    val lastName: String,
    val country: String
)
