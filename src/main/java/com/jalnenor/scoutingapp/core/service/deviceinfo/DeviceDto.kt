package com.jalnenor.scoutingapp.core.service.deviceinfo

/**
 * DTO с информацией об устройстве
 */
data class DeviceDto(

    val countryCode: String?,

    val subdivisionCode: String?,

    val deviceAppVersion: String?,

    val deviceLangKey: String?,

    val deviceOsVersion: String?,

    val deviceGpsPermission: Boolean = false,

    val deviceNotificationsPermission: Boolean = false,

    val deviceTimeZone: String?,

    val deviceOs: String = "ANDROID"
)
