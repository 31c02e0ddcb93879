package app.data

import app.di.holder.TimeSource
import com.jalnenor.scoutingapp.notification.model.Notification
import component.util.emptyString
import java.time.Instant

/**
 * Converts push data to domain model.
 *
 * Extracts notification fields from the push data payload and creates a [Notification]
 * with source set to [Notification.Source.PUSH].
 */
class NotificationMapper(
    private val linkConverter: LinkConverter,
    private val dateTimeProvider: TimeSource,
) {

    /**
     * Creates Notification from external push data.
     *
     * @param data Map containing all push notification fields
     * @return Notification domain model with source=PUSH, or null if uuid is missing
     */
    fun fromPushData(data: Map<String, String>): Notification? {
        // Payloads without a uuid are dropped instead of given a generated id.
        val uuid = data["uuid"] ?: return null

        // Push notifications are always sent
        val sendStatus = Notification.SendStatus.Sent

        // getOrDefault only covers a missing key; a key present with an empty value stays empty.
        val langKey = data.getOrDefault("langKey", String.emptyString())
        val imageUrl = data.getOrDefault("imageUrl", String.emptyString())
        val body = data.getOrDefault("body", String.emptyString())
        val title = data.getOrDefault("title", String.emptyString())

        val link = linkConverter.toLink(
            link = data["link"],
            linkLabel = data["linkLabel"]
        )

        // A missing or non-numeric timestamp falls back to the clock's current time. A numeric one
        // is read as epoch milliseconds, not seconds.
        val timestamp = data["timestamp"]
            ?.toLongOrNull()
            ?.let { Instant.ofEpochMilli(it) }
            ?: Instant.now(dateTimeProvider.getClock())

        // Push notifications are always GENERIC type
        val type = Notification.Type.GENERIC

        return Notification(
            uuid = uuid,
            sendStatus = sendStatus,
            langKey = langKey,
            imageUrl = imageUrl,
            message = body,
            subject = title,
            link = link,
            dateSinceVisibleForMobile = timestamp,
            seen = false,
            source = Notification.Source.PUSH,
            type = type
        )
    }
}
