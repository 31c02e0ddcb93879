/*
 * Declares a singleton login-screen event for the Facebook icon tap screen appearing.
 */
package analytics.events

object FacebookIconTapScreenAppearEvent : SimpleUseCaseEvent(
    "FacebookIcon_Tap_Screen_Appear",
    Chapter.LOGIN_SCREEN
)
