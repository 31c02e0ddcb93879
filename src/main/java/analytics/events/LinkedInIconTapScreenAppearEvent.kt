/*
 * Singleton LOGIN_SCREEN-chapter event with a fixed name and no payload.
 */
package analytics.events

object LinkedInIconTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "LinkedInIcon_Tap_Screen_Appear",
    chapter = Chapter.LOGIN_SCREEN,
)
