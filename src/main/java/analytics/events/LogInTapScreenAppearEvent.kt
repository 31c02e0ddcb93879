/*
 * Singleton LOGIN_SCREEN-chapter event with a fixed name and no payload.
 */
package analytics.events

object LogInTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "LogIn_Tap_Screen_Appear",
    chapter = Chapter.LOGIN_SCREEN,
)
