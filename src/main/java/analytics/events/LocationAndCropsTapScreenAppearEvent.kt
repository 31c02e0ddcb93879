/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object LocationAndCropsTapScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "LocationAndCrops_Tap_Screen_Appear",
    chapter = Chapter.SETTINGS,
)
