/*
 * Singleton analytics event with a fixed name, filed under GENERAL.
 */
package analytics.events

object ApplicationOpenedEvent : SimpleUseCaseEvent(
    eventName = "Application_Opened",
    chapter = Chapter.GENERAL,
)
