package app.toast

import app.popup.PopupMessage
import io.reactivex.Observable

/**
 * Carries the toasts and popups that view models ask for to the screen that shows them.
 */
interface ToastService {

    fun emitToast(toast: PopupMessage)

    fun toasts(): Observable<PopupMessage>

    fun show(message: PopupMessage) = emitToast(message)

    fun showToast(message: PopupMessage) = emitToast(message)

    fun showPopup(message: PopupMessage) = emitToast(message)

    fun observeToasts(): Observable<PopupMessage> = toasts()
}
