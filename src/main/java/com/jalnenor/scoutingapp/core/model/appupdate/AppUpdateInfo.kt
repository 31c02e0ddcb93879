/*
 * Update rule read by a Moshi-generated adapter: a store type plus the oldest version still
 * allowed.
 */
package com.jalnenor.scoutingapp.core.model.appupdate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppUpdateInfo(
    val storeType: String,
    val oldestAllowedVersion: VersionData
)
