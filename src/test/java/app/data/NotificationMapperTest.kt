/*
 * Feeds push data maps to NotificationMapper, which uses LinkConverter and a clock fixed at now.
 * One map has every key; the other has missing or unusable values.
 */
package app.data

import app.di.holder.FixedTime
import com.jalnenor.scoutingapp.notification.model.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant

/** A push message's data becomes an inbox notification: its text, its link, and the time it shows from. */
class NotificationMapperTest {

    /**
     * now is what a timestamp that cannot be parsed falls back to.
     */
    private val now = Instant.parse("2026-05-04T10:00:00Z")
    private val time = FixedTime(now.toEpochMilli())
    private val mapper = NotificationMapper(LinkConverter(), time)

    @Test
    fun aReminderCarriesItsTextLinkAndSendTime() {
        // title becomes subject, body becomes message, and link with linkLabel becomes an external
        // link.
        val n = mapper.fromPushData(mapOf("uuid" to "n1", "title" to "Check your trap", "body" to "Pollen beetles fly today",
            "link" to "https://example.org/trap", "linkLabel" to "Open", "timestamp" to "1700000000000", "langKey" to "de"))!!
        assertEquals("Check your trap", n.subject)
        assertEquals("Pollen beetles fly today", n.message)
        assertEquals(Notification.Link.External("https://example.org/trap", "Open"), n.link)
        // the timestamp is epoch milliseconds
        assertEquals(Instant.ofEpochMilli(1_700_000_000_000), n.dateSinceVisibleForMobile)
        // These three hold for a push whatever its keys carry.
        assertEquals(Notification.Source.PUSH, n.source)
        assertEquals(Notification.Type.GENERIC, n.type)
        assertEquals(false, n.seen)
    }

    @Test
    fun missingPartsFallBackAndAMessageWithoutIdIsDropped() {
        // Without a uuid the mapper returns null, not a notification.
        assertNull(mapper.fromPushData(mapOf("title" to "no id")))
        // "yesterday" is no number, so the time falls back to the clock's now; a blank link gives
        // Link.None even with a label; absent title and image become empty strings.
        val n = mapper.fromPushData(mapOf("uuid" to "n2", "timestamp" to "yesterday", "link" to "  ", "linkLabel" to "Open"))!!
        assertEquals(now, n.dateSinceVisibleForMobile)
        assertEquals(Notification.Link.None, n.link)
        assertEquals("", n.subject)
        assertEquals("", n.imageUrl)
    }
}
