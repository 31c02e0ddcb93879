package app.data

import com.jalnenor.scoutingapp.notification.model.Notification
import component.util.emptyString

/**
 * Converts link data to domain model.
 *
 * Creates [Notification.Link.External] objects for non-blank links.
 */
class LinkConverter {

    /**
     * Creates Link from nullable link and linkLabel pair.
     *
     * @param link The URL (may be null for no action)
     * @param linkLabel The display label (null becomes an empty string)
     * @return [Notification.Link.External] if link is not blank, [Notification.Link.None] otherwise
     */
    fun toLink(link: String?, linkLabel: String?): Notification.Link {
        return when {
            // A whitespace-only link counts as absent and drops the label; a present link keeps
            // even a blank label.
            link.isNullOrBlank() -> Notification.Link.None
            else -> Notification.Link.External(
                uri = link,
                label = linkLabel ?: String.emptyString()
            )
        }
    }
}
