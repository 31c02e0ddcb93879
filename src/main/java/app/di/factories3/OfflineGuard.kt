/*
 * Runs the action only when the connectivity monitor reports online. Otherwise it skips the action
 * and shows a styled popup with the given message, which defaults to the offline text.
 */
package app.di.factories3

import app.connectivity.ConnectivityMonitor
import app.popup.TimedPopupMessage
import com.jalnenor.cs.scouting.R
import app.toast.ToastService

class OfflineGuard(
    private val connectionService: ConnectivityMonitor,
    private val toastService: ToastService,
) {
    fun runIfOnline(messageResId: Int = R.string.toast_error_offline, action: () -> Unit) {
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(messageResId))
        } else {
            action()
        }
    }
}
