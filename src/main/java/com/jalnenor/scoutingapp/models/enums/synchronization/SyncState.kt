/*
 * Stages of a sync event, each with a string value equal to its constant name.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

enum class SyncState(val typeValue: String) {
    NEW("NEW"),
    IN_PROGRESS("IN_PROGRESS"),
    SENT("SENT"),
    CANCELLED("CANCELLED")
}
