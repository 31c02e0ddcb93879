package com.jalnenor.scoutingapp.networking.dto

import kt.c_2

/**
 * Nullable, so an absent connection state stays distinct from false.
 */
data class ThirdPartyConnectionsDTO(
    @c_2("fieldManagerApplication") val fieldManagerConnected: Boolean?,
)
