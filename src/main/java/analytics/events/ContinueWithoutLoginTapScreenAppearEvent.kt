/*
 * Singleton LOGIN_SCREEN-chapter event with a fixed name and no payload.
 */
package analytics.events

object ContinueWithoutLoginTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "ContinueWithoutLogin_Tap_Screen_Appear",
    chapter = Chapter.LOGIN_SCREEN,
)
