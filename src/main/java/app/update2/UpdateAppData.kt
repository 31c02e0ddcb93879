/*
 * Holds an app link with a timestamp; data class equality compares both.
 */
package app.update2

data class UpdateAppData(val appUri: String, val timestamp: Long)
