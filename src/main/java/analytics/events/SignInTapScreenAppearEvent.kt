/*
 * Declares a singleton analytics event SignIn_Tap_Screen_Appear in the settings chapter.
 */
package analytics.events

object SignInTapScreenAppearEvent :
    SimpleUseCaseEvent("SignIn_Tap_Screen_Appear", Chapter.SETTINGS)
