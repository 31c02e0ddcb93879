/*
 * Puts the current time, as a Date, behind an interface.
 */
package app.repository

import java.util.Date

interface TimeProvider {
    val now: Date
}
