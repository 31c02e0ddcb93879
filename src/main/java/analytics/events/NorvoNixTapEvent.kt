/*
 * Event with a fixed name whose chapter is chosen per instance; instances compare equal when their
 * chapters match.
 */
package analytics.events

class NorvoNixTapEvent(chapter: Chapter): SimpleUseCaseEvent(
    eventName = "NorvoNix_Tap",
    chapter = chapter,
)
