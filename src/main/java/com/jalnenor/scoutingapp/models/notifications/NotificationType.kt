package com.jalnenor.scoutingapp.models.notifications

enum class NotificationType(val typeValue: String) {
    REMINDER("REMINDER"),
    DEFAULT(""),
    RECOGNITION("RESULTS_READY"),
    SYNCHRONIZATION("SYNC");

    companion object {
        // Matches the type value first, then the constant name; null if neither fits.
        fun parseString(stringValue: String?): NotificationType? {
            // runCatching absorbs the `!!` failure on null and valueOf's exception on unknown
            // names. For example, "SYNC" and "SYNCHRONIZATION" both map to SYNCHRONIZATION.
            return kotlin.runCatching {
                values().find { it.typeValue == stringValue }
                    ?: valueOf(stringValue!!)
            }.getOrNull()
        }
    }
}
