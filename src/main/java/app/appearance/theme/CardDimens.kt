/*
 * Bundles five dimension groups into one value that dimensLocal hands down the composition.
 */
package app.appearance.theme

class CardDimens(
    val core: Core,
    val elevation: Elevation,
    val fontSize: FontSize,
    val learnMore: LearnMoreDimen,
    val notifications: NotificationsDimen
)
