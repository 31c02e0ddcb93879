/*
 * Singleton SETTINGS-chapter event with a fixed name and an empty payload.
 */
package analytics.events

object TCAcceptedEvent : SimpleUseCaseEvent(
    eventName = "TC_Accepted",
    chapter = Chapter.SETTINGS,
)
