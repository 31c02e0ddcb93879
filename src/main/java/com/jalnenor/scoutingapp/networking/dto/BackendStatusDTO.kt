/*
 * Carries a single flag reporting whether the backend is in offline mode.
 */
package com.jalnenor.scoutingapp.networking.dto

data class BackendStatusDTO(
    val offlineMode: Boolean,
)
