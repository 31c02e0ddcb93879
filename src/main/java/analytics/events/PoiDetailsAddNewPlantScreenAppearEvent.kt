/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsAddNewPlantScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_AddNewPlant_Screen_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
