/*
 * Turns a list of account notifications into one Completable that runs a handler for each
 * notification, one after another. Only the subdivision-required code has a handler, and that
 * handler is fetched lazily through a Provider. Any other code is logged as a warning and
 * completes at once.
 */
package app.account

import app.support.Logger
import com.jalnenor.scoutingapp.networking.dto.AccountNotification
import javax.inject.Inject
import io.reactivex.Completable

class AccountNotificationHandler @Inject constructor() {

    @Inject
    lateinit var subdivisionNotSetHandler: javax.inject.Provider<SubdivisionNotSetHandler>

    /**
     * Completable.concat subscribes to each source only after the previous one completes, so an
     * error in one stops the rest.
     */
    fun handleNotifications(accountNotifications: List<AccountNotification>): Completable {
        if (accountNotifications.isEmpty()) {
            return Completable.complete()
        }
        val completableList = ArrayList<Completable>()
        for (accountNotification in accountNotifications) {
            val completable = handleNotification(accountNotification)
            completableList.add(completable)
        }
        return Completable.concat(completableList)
    }

    private fun handleNotification(accountNotification: AccountNotification): Completable {
        return if (accountNotification.code == "ACCOUNT_SETUP_SUBDIVISION_REQUIRED") {
            subdivisionNotSetHandler.get().handle()
        } else {
            Logger.warning(Logger.SETTINGS, "Unknown account notification: " + accountNotification.code)
            Completable.complete()
        }
    }
}
