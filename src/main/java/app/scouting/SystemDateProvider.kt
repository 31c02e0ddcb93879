/*
 * Supplies the current time, building a new Date on every read of now.
 */
package app.scouting

import app.repository.TimeProvider
import java.util.Date

class SystemDateProvider : TimeProvider {
    override val now: Date get() = Date()
}
