/*
 * Immutable data holding a single flag, fieldManagerConnected, compared by value.
 */
package com.jalnenor.scoutingapp.models

data class ThirdPartyConnectionsModel(
    val fieldManagerConnected: Boolean
)
