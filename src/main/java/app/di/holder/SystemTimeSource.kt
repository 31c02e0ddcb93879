/*
 * Implements TimeSource with the device's system clock and default time zone, reading fresh values
 * on every call.
 */
package app.di.holder

import android.annotation.SuppressLint
import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZoneId

class SystemTimeSource : TimeSource {
  override fun currentMillis(): Long {
    return System.currentTimeMillis()
  }

  override fun offsetId(): String {
    // The offset of the system default zone at this moment, for example +02:00, or Z at UTC.
    return OffsetDateTime.now().offset.toString()
  }

  override fun defaultZone(): ZoneId {
    return ZoneId.systemDefault()
  }

  @SuppressLint("NewApi")
  override fun clockFor(zoneId: ZoneId): Clock {
    return Clock.system(zoneId)
  }
}
