/*
 * Intent action enum with a single constant, looked up by its string value.
 */
package com.jalnenor.scoutingapp.models.enums

import app.support.Logger

enum class IntentAction(val value: String) {
    NOTIFICATION_LIST("ACTION_NOTIFICATION_LIST");

    companion object {
        /**
         * Logs first, then throws NoSuchElementException for any string but that value.
         */
        fun get(value: String): IntentAction {
            Logger.log(2, "Getting $value IntentAction")
            return values().first { it.value == value }
        }
    }
}
