package app.scouting

import app.popup.PopupMessage
import app.toast.ToastService
import uu.r_2
import wv.b_2

open class ToastEmitter : ToastService {
    /**
     * All toasts go through this single subject, and toasts() exposes it directly.
     */
    private val toastSubject: b_2<PopupMessage> = b_2.e1()

    override fun emitToast(toast: PopupMessage) {
        toastSubject.e(toast)
    }

    override fun toasts(): r_2<PopupMessage> = toastSubject
}
