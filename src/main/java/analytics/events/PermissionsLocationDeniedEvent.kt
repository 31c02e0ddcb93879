/*
 * Fixed-name event whose chapter is set by the caller; instances with the same chapter are equal.
 */
package analytics.events

class PermissionsLocationDeniedEvent(chapter: Chapter) : SimpleUseCaseEvent(
    eventName = "Permissions_Location_Denied",
    chapter = chapter,
)
