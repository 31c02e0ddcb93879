/*
 * One notification as an immutable value, with its text, link, send status, visibility time, seen
 * flag, origin and kind. Link and SendStatus are sealed, so callers can read uri, label or name
 * from any variant without checking which one it is.
 */
package com.jalnenor.scoutingapp.notification.model

import component.util.EMPTY
import java.time.Instant

data class Notification(
    val uuid: String,
    val sendStatus: SendStatus,
    val langKey: String,
    val imageUrl: String,
    val message: String,
    val subject: String,
    val link: Link,
    val dateSinceVisibleForMobile: Instant,
    val seen: Boolean = false,
    val source: Source,
    val type: Type,
) {
    sealed class Link {
        abstract val uri: String
        abstract val label: String

        data class External(
            override val uri: String,
            override val label: String,
        ) : Link()

        /**
         * Means no link; both properties are String.EMPTY rather than null.
         */
        object None : Link() {
            override val label: String = String.EMPTY
            override val uri: String = String.EMPTY
        }
    }

    sealed class SendStatus {
        abstract val name: String

        object Sent : SendStatus() {
            override val name: String = "SENT"
        }

        object DailyLimitExceeded : SendStatus() {
            override val name: String = "DAILY_LIMIT_EXCEEDED"
        }

        /**
         * Keeps a status name that matches neither fixed object, so the name is not lost.
         */
        data class Unknown(override val name: String) : SendStatus()
    }

    enum class Source {
        API, PUSH, LOCAL
    }

    enum class Type {
        GENERIC, RECOMMENDATION
    }
}
