/*
 * Singleton RADAR-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object RadarInfoIconTapPopupAppearEvent : SimpleUseCaseEvent(
    eventName = "RadarInfoIcon_Tap_Popup_Appear",
    chapter = Chapter.RADAR,
)
