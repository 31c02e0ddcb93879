/*
 * Hands back the given SystemTimeSource unchanged, typed as a TimeSource.
 */
package app.datetime

import app.di.holder.SystemTimeSource
import app.di.holder.TimeSource

object DateTimeProviders {

  @JvmStatic
  fun asDateTimeProvider(concreteDateTimeProvider: SystemTimeSource): TimeSource {
    return concreteDateTimeProvider
  }
}
