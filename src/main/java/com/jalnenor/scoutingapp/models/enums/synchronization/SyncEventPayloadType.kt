/*
 * Lists the kinds of identifier or update that a sync event payload can carry.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

enum class SyncEventPayloadType {
    PHOTO_ID,
    PHOTO_BUCKET_ID,
    TRIP_ID,
    SELECTION_OF_THREAT_SUGGESTION_ID,
    UPDATE_OF_SUGGESTION_GROUP,
    SUGGESTION_GROUP_MOBILE_ID
}
