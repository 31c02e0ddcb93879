/*
 * Maps notifications between the domain Notification model and the NotificationEntity database
 * row, field by field, handing each enum-like field to its own mapper. Plain fields are copied as
 * they are. The link is the one field whose shape differs: it is a single object in the domain
 * model but two columns in the row.
 */
package app.di.sync

import app.data.LinkConverter
import app.data.SendStatusMapper
import app.data.SourceMapper
import app.data.TypeMapper
import app.notifications2.NotificationEntity
import com.jalnenor.scoutingapp.notification.model.Notification

class NotificationConverter(
    private val sendStatusConverter: SendStatusMapper,
    private val linkConverter: LinkConverter,
    private val sourceConverter: SourceMapper,
    private val typeConverter: TypeMapper,
) {

    /**
     * Rebuilds the link from the stored link and linkLabel columns through linkConverter.toLink,
     * and turns the stored names for send status, source and type back into values through the
     * matching parse methods.
     */
    fun toNotification(entity: NotificationEntity): Notification {
        return Notification(
            uuid = entity.uuid,
            sendStatus = sendStatusConverter.parseSendStatus(entity.sendStatus),
            langKey = entity.langKey,
            imageUrl = entity.imageUrl,
            message = entity.message,
            subject = entity.subject,
            link = linkConverter.toLink(entity.link, entity.linkLabel),
            dateSinceVisibleForMobile = entity.dateSinceVisibleForMobile,
            seen = entity.seen,
            source = sourceConverter.parseSource(entity.source),
            type = typeConverter.parseType(entity.type),
        )
    }

    /**
     * Inverse of toNotification: the link is split into its uri and label columns, and the three
     * mapped fields are written as the names the mappers produce, which toNotification later
     * parses.
     */
    fun toEntity(notification: Notification): NotificationEntity {
        return NotificationEntity(
            uuid = notification.uuid,
            sendStatus = sendStatusConverter.toSendStatusName(notification.sendStatus),
            langKey = notification.langKey,
            imageUrl = notification.imageUrl,
            message = notification.message,
            subject = notification.subject,
            link = notification.link.uri,
            linkLabel = notification.link.label,
            dateSinceVisibleForMobile = notification.dateSinceVisibleForMobile,
            seen = notification.seen,
            source = sourceConverter.toSourceName(notification.source),
            type = typeConverter.toTypeName(notification.type),
        )
    }
}
