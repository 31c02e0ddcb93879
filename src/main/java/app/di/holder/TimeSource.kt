/*
 * Abstracts current time and zone; getClock builds a clock for defaultZone.
 */
package app.di.holder

import java.time.Clock
import java.time.ZoneId

interface TimeSource {
  fun currentMillis(): Long

  fun offsetId(): String

  fun defaultZone(): ZoneId

  fun clockFor(zoneId: ZoneId = defaultZone()): Clock

  fun getClock(): Clock = clockFor()
}
