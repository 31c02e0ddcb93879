/*
 * Holds one notification's content, send status, seen flag and the time from which mobile shows
 * it, as an immutable data class that compares by value.
 */
package app.notifications2

import java.time.Instant

data class NotificationEntity(
    val uuid: String,
    val sendStatus: String,
    val langKey: String,
    val imageUrl: String,
    val message: String,
    val subject: String,
    val link: String,
    val linkLabel: String,
    val dateSinceVisibleForMobile: Instant,
    val seen: Boolean,
    val source: String,
    val type: String
)
