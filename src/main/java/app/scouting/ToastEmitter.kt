/*
 * Relays popup messages through a PublishSubject. emitToast pushes a message, and subscribers to
 * toasts() receive only the messages emitted after they subscribe.
 */
package app.scouting

import app.popup.PopupMessage
import app.toast.ToastService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

open class ToastEmitter : ToastService {
    private val toastSubject: PublishSubject<PopupMessage> = PublishSubject.create()

    override fun emitToast(toast: PopupMessage) {
        toastSubject.onNext(toast)
    }

    override fun toasts(): Observable<PopupMessage> = toastSubject
}
