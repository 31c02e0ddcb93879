/*
 * Declares a singleton analytics event AdsBanner_Tap in the results-page chapter.
 */
package analytics.events

object AdsBannerTapEvent : SimpleUseCaseEvent("AdsBanner_Tap", Chapter.RESULTS_PAGE)
