/*
 * Singleton RESULTS_PAGE-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object PoiDetailsIdentifySpeciesScreenAppearEvent : SimpleUseCaseEvent(
    eventName = "PoiDetails_IdentifySpecies_Screen_Appear",
    chapter = Chapter.RESULTS_PAGE,
)
