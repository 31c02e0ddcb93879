/*
 * Third-party link status; the JSON key fieldManagerApplication maps to fieldManagerConnected.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.google.gson.annotations.SerializedName

data class ThirdPartyConnectionsDTO(
    @SerializedName("fieldManagerApplication") val fieldManagerConnected: Boolean?,
)
