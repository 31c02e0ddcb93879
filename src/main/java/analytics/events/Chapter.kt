/*
 * Lists the analytics chapters with the strings sent for them; SETTINGS is sent as MY_SETTINGS.
 */
package analytics.events

enum class Chapter(
    val value: String,
) {
    GENERAL("GENERAL"),
    CAMERA("CAMERA"),
    LOCATION("LOCATION"),
    ONBOARDING("ONBOARDING"),
    RADAR("RADAR"),
    RESULTS_PAGE("RESULTS_PAGE"),
    SETTINGS("MY_SETTINGS"),
    NOTIFICATIONS("NOTIFICATIONS"),
    LOGIN_SCREEN("LOGIN_SCREEN"),
}
