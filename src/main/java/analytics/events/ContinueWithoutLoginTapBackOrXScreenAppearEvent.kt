/*
 * Singleton LOGIN_SCREEN-chapter event with a fixed name and no payload.
 */
package analytics.events

object ContinueWithoutLoginTapBackOrXScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "ContinueWithoutLogin_Tap_BackOrX_Screen_Appear",
    chapter = Chapter.LOGIN_SCREEN,
)
