/*
 * Holds one audit log event for JSON transfer: three required properties, and four optional ones
 * that default to null.
 */
package com.jalnenor.scoutingapp.networking.dto.auditlog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuditLogEventDTO(
    val eventType: String,
    val resourceUuid: String,
    val updatedAt: Long,
    val parentResourceUuid: String? = null,
    val modifiedAt: Long? = null,
    val deviceUuid: String? = null,
    val accountUid: String? = null,
)
