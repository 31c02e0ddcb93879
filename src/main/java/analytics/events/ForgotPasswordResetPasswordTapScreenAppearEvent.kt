/*
 * Declares a singleton login-screen event for the forgot password reset screen appearing.
 */
package analytics.events

object ForgotPasswordResetPasswordTapScreenAppearEvent : SimpleUseCaseEvent(
    "ForgotPassword_ResetPasword_Tap_Screen_Appear",
    Chapter.LOGIN_SCREEN
)
