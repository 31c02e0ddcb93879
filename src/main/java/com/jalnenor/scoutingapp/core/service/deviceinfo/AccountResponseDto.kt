package com.jalnenor.scoutingapp.core.service.deviceinfo

/**
 * DTO с информацией об аккаунте и устройстве
 */
data class AccountResponseDto(

    val uuid: String?,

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
