/*
 * Four radar data load states, including empty and network error.
 */
package com.jalnenor.scoutingapp.models.enums

enum class RadarDataState {
    READY,
    EMPTY,
    NOT_READY,
    NETWORK_ERROR
}
