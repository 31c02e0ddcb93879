/*
 * Declares a singleton settings-chapter event for the recommend-the-app screen appearing.
 */
package analytics.events

object RecommendTheAppTapScreenAppearEvent : SimpleUseCaseEvent(
    "RecommendTheApp_Tap_Screen_Appear",
    Chapter.SETTINGS
)
