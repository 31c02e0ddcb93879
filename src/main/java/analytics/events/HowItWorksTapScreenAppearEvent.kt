/*
 * Declares a singleton settings-chapter event for the how-it-works screen appearing.
 */
package analytics.events

object HowItWorksTapScreenAppearEvent :
    SimpleUseCaseEvent("HowItWorks_Tap_Screen_Appear", Chapter.SETTINGS)
