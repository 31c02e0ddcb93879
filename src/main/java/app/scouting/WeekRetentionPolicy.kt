/*
 * Supplies a fixed Long as the ValueProvider value, the same on every read.
 */
package app.scouting

class WeekRetentionPolicy : ValueProvider {
    override val value: Long
        get() = 604800000L
}
