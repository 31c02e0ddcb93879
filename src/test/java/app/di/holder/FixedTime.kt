package app.di.holder

import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/** Test helper: the device's time stands at [now] (epoch milliseconds, UTC) until a test moves it. */
class FixedTime(var now: Long = 0L) : TimeSource {
    override fun currentMillis() = now
    override fun offsetId() = "Z"
    override fun defaultZone(): ZoneId = ZoneOffset.UTC
    override fun clockFor(zoneId: ZoneId): Clock = Clock.fixed(Instant.ofEpochMilli(now), zoneId)
}
