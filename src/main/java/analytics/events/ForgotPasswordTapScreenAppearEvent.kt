/*
 * Declares a singleton login-screen event for the forgot password screen appearing.
 */
package analytics.events

object ForgotPasswordTapScreenAppearEvent : SimpleUseCaseEvent(
    "ForgotPassword_Tap_Screen_Appear",
    Chapter.LOGIN_SCREEN
)
