/*
 * Sync error kinds, each with a priority number; GENERAL sits at Int.MAX_VALUE, above every other
 * value.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

enum class SyncEventErrorType(val priority: Int) {
    OUT_OF_SPACE(priority = 0),
    OFFLINE(priority = 1),
    SERVER_FAILURE(priority = 2),
    GENERAL(priority = Int.MAX_VALUE)
}
