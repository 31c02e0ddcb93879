/*
 * Distinguishes having no network from being connected over Wi-Fi or mobile.
 */
package com.jalnenor.scoutingapp.core.networking.dto

enum class ConnectionState {

    NOT_CONNECTED,
    WIFI_CONNECTION,
    MOBILE_CONNECTION
}
