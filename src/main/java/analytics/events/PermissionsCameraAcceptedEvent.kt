/*
 * Fixed-name event whose chapter is set by the caller; instances with the same chapter are equal.
 */
package analytics.events

class PermissionsCameraAcceptedEvent(chapter: Chapter) : SimpleUseCaseEvent(
    eventName = "Permissions_Camera_Accepted",
    chapter = chapter,
)
