/*
 * getId always returns 4 * 3600 * 1000 = 14,400,000, four hours in milliseconds.
 */
package app.scouting

class FixedCacheDurationProvider: TripIdProvider {
    override fun getId(): Long {
        return 4 * 3600 * 1000L
    }
}
