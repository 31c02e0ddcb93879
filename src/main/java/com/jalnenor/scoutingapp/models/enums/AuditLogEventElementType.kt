/*
 * Four audit-log event element kinds, with NONE among them.
 */
package com.jalnenor.scoutingapp.models.enums

enum class AuditLogEventElementType {
    NONE,
    PHOTO,
    PHOTO_BUCKET,
    TRIP
}
