/*
 * Turns each forced-logout code into a logout followed by a toast. A deleted account gets its own
 * message, every other code gets a shared one, and a failed logout shows the unknown-error toast.
 * subscribeForceLogout feeds a stream of codes into accept on a private single thread.
 */
package app.logout

import app.popup.TimedPopupMessage
import app.popup.ToastLayout
import app.toast.ToastService
import io.reactivex.functions.Consumer
import com.jalnenor.cs.scouting.R
import java.util.concurrent.Executors
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class ForceLogoutSubscriber(
    private val logoutManager: LogoutManager,
    private val toastService: ToastService,
) : Consumer<ForceLogoutCode> {

    override fun accept(forceLogoutCode: ForceLogoutCode?) {
        if (forceLogoutCode != null) {
            val messageRes = when (forceLogoutCode) {
                ForceLogoutCode.ACCOUNT_DELETED -> R.string.force_logout_account_deleted_message
                else -> R.string.force_logout_other_message
            }
            logoutManager.logoutWithCallbacks(
                onSuccess = {
                    toastService.show(
                        TimedPopupMessage.StyledPopupMessage(messageRes, style = ToastLayout.ActionToastLayout)
                    )
                },
                onFailure = {
                    toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))
                }
            )
        }
    }

    fun subscribeForceLogout(forceLogoutCode: Flowable<ForceLogoutCode>): Disposable {
        val executor = Executors.newSingleThreadExecutor()
        // onBackpressureLatest with a prefetch of 1 holds at most the newest waiting code while
        // accept runs, and accept returns as soon as the logout is started. The executor is shut
        // down when the stream ends or is disposed.
        return forceLogoutCode.onBackpressureLatest()
            .observeOn(Schedulers.from(executor), true, 1)
            .doFinally { executor.shutdown() }
            .subscribe(this)
    }
}
