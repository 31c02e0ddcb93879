/*
 * Singleton RADAR-chapter event; no unchecked counterpart is defined in this package.
 */
package analytics.events

object RadarFilterShowOnlyMyResultsTapCheckedEvent : SimpleUseCaseEvent(
    eventName = "RadarFilter_ShowOnlyMyResults_Tap_checked",
    chapter = Chapter.RADAR,
)
