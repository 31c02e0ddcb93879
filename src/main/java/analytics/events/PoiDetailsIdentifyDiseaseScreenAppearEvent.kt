/*
 * Declares a singleton results-page event for the disease identification screen appearing.
 */
package analytics.events

object PoiDetailsIdentifyDiseaseScreenAppearEvent : SimpleUseCaseEvent(
    "PoiDetails_IdentifyDisease_Screen_Appear",
    Chapter.RESULTS_PAGE
)
