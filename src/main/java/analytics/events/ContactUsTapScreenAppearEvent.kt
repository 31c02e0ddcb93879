/*
 * Singleton SETTINGS-chapter event; sent with the string MY_SETTINGS as its chapter.
 */
package analytics.events

object ContactUsTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "ContactUs_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
