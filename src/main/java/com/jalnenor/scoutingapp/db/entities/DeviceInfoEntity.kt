package com.jalnenor.scoutingapp.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ORM for retrieving information about device.
 */
@Entity
data class DeviceInfoEntity(@PrimaryKey val id: Long = 0,
							@ColumnInfo(name = "countryCode") val countryCode: String?,
							@ColumnInfo(name = "subdivisionCode") val subdivisionCode: String?,
							@ColumnInfo(name = "deviceAppVersion") val deviceAppVersion: String?,
							@ColumnInfo(name = "deviceLangKey") val deviceLangKey: String?,
							@ColumnInfo(name = "deviceOsVersion") val deviceOsVersion: String?,
							@ColumnInfo(name = "deviceGpsPermission", defaultValue = "0") val deviceGpsPermission: Boolean = false,
							@ColumnInfo(name = "deviceNotificationsPermission", defaultValue = "0") val deviceNotificationsPermission: Boolean = false,
							@ColumnInfo(name = "deviceTimeZone") val deviceTimeZone: String?)
