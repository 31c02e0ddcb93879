/*
 * Converts notification DTOs from the backend into Notification models. Send status and link
 * parsing are handed to injected converters, and missing text fields become empty strings.
 */
package app.factory

import com.jalnenor.scoutingapp.notification.data.remote.dto.NotificationContentDTO
import com.jalnenor.scoutingapp.notification.model.Notification

import app.data.LinkConverter
import app.data.SendStatusMapper

import java.time.Instant

internal class NotificationMapper(
    private val sendStatusConverter: SendStatusMapper,
    private val linkConverter: LinkConverter,
) {

    /**
     * Converts NotificationContentDTO to Notification model
     * @param dto received from backend
     * @return Notification model, or null when the DTO has no uuid
     */
    fun toNotification(dto: NotificationContentDTO): Notification? {
        // The uuid is the only required field. Without it the whole notification is dropped, and
        // NotificationRepository's mapNotNull then skips the null.
        val uuid = dto.uuid ?: return null
        // The three trailing positional arguments give every mapped notification false, the API
        // source and the GENERIC type.
        return Notification(
            uuid = uuid,
            sendStatus = toSendStatus(dto.sendStatus),
            langKey = dto.langKey ?: "",
            imageUrl = dto.imageUrl ?: "",
            message = dto.message ?: "",
            subject = dto.subject ?: "",
            link = toLink(dto.link, dto.linkLabel),
            dateSinceVisibleForMobile = toInstant(dto.dateSinceVisibleForMobile),
            false,
            Notification.Source.API,
            Notification.Type.GENERIC,
        )
    }

    private fun toLink(dtoLink: String?, dtoLinkLabel: String?): Notification.Link {
        return linkConverter.toLink(dtoLink, dtoLinkLabel)
    }

    private fun toSendStatus(dtoSendStatus: String?): Notification.SendStatus {
        return sendStatusConverter.parseSendStatus(dtoSendStatus)
    }

    /**
     * A null timestamp becomes Instant.MIN rather than null. For example, 1500 gives one and a
     * half seconds after the epoch.
     */
    fun toInstant(millis: Long?): Instant = millis
        ?.let { Instant.ofEpochMilli(it) }
        ?: Instant.MIN
}
