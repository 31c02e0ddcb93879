/*
 * Popup message with resource id 0 that adds an optional secondary resource id and a
 * dismiss-on-tap flag, both readable from outside but settable only inside the class.
 */
package app.popup

class FlaggedPopupMessage protected constructor() : PopupMessage(0) {

    var secondaryResId: Int? = null
        private set

    var isDismissOnTap: Boolean = false
        private set
}
