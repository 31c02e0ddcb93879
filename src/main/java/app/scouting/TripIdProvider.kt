/*
 * Declares a single source of a trip id as a Long.
 */
package app.scouting

interface TripIdProvider {
    fun getId(): Long
}
