/*
 * Declares a screen-appear event whose chapter each caller chooses per instance.
 */
package analytics.events

class NotificationsIconTapScreenAppearEvent(chapter: Chapter) :
    SimpleUseCaseEvent("NotificationsIcon_Tap_Screen_Appear", chapter)
