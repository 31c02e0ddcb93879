/*
 * Maps each audit log event to its string value and to the kind of element it concerns. Five
 * events are grouped under TRIP and nine under PHOTO_BUCKET. Apart from EMPTY, each value repeats
 * its constant name exactly, so renaming a constant leaves its string unchanged unless both are
 * edited.
 */
package com.jalnenor.scoutingapp.networking.dto.enums

import com.jalnenor.scoutingapp.models.enums.AuditLogEventElementType

enum class AuditLogEventType(
    val value: String,
    val elementType: AuditLogEventElementType
) {
    /**
     * EMPTY is the only entry tied to no element. Its value is the empty string and its element
     * type is NONE.
     */
    EMPTY("", AuditLogEventElementType.NONE),

    TRIP_CREATED("TRIP_CREATED", AuditLogEventElementType.TRIP),
    TRIP_DELETED("TRIP_DELETED", AuditLogEventElementType.TRIP),
    TRIP_EDITED("TRIP_EDITED", AuditLogEventElementType.TRIP),
    NOT_DELETED_TRIP_ACCOUNT_ASSIGNED("NOT_DELETED_TRIP_ACCOUNT_ASSIGNED", AuditLogEventElementType.TRIP),
    DELETED_TRIP_ACCOUNT_ASSIGNED("DELETED_TRIP_ACCOUNT_ASSIGNED", AuditLogEventElementType.TRIP),
    /**
     * From here to the end, every event is grouped under PHOTO_BUCKET, including the GPS and
     * snapshot updates.
     */
    IMAGE_PACKAGE_CREATED("IMAGE_PACKAGE_CREATED", AuditLogEventElementType.PHOTO_BUCKET),
    IMAGE_PACKAGE_NOTE_ADDED("IMAGE_PACKAGE_NOTE_ADDED", AuditLogEventElementType.PHOTO_BUCKET),
    IMAGE_PACKAGE_IMAGE_ADDED("IMAGE_PACKAGE_IMAGE_ADDED", AuditLogEventElementType.PHOTO_BUCKET),
    IMAGE_PACKAGE_RESULT_VALIDATED("IMAGE_PACKAGE_RESULT_VALIDATED", AuditLogEventElementType.PHOTO_BUCKET),
    IMAGE_PACKAGE_EDITED("IMAGE_PACKAGE_EDITED", AuditLogEventElementType.PHOTO_BUCKET),
    IMAGE_PACKAGE_DELETED("IMAGE_PACKAGE_DELETED", AuditLogEventElementType.PHOTO_BUCKET),
    GPS_COORDINATE_UPDATED("GPS_COORDINATE_UPDATED", AuditLogEventElementType.PHOTO_BUCKET),
    MAPBOX_SNAPSHOT_UPDATED("MAPBOX_SNAPSHOT_UPDATED", AuditLogEventElementType.PHOTO_BUCKET),
    TEAM_PHOTO_UPDATES("TEAM_PHOTO_UPDATES", AuditLogEventElementType.PHOTO_BUCKET),
}
