/*
 * Copies the cached "uuid" auth token of the first account of this app's account type into the
 * user session. It then invalidates that account's "uuid" and "status" tokens so they must be
 * fetched again. Nothing happens without the GET_ACCOUNTS permission or when no such account
 * exists.
 */
package account.sync

import android.Manifest
import android.accounts.AccountManager
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.repository.UserSession
import com.jalnenor.scoutingapp.ScoutingApplication

private const val ACCOUNT_TYPE = "com.jalnenor.cs.dfscouting.account"

class AccountTokenInvalidator(
    private val safeUserSettingsRepository: UserSession,
) {

    private val accountManager = AccountManager.get(ScoutingApplication.instance)

    /**
     * Only the first matching account is touched, the same one getAuthToken reads.
     */
    private fun invalidateTokens() {
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
        if (accounts.isNotEmpty()) {
            accountManager.invalidateAuthToken(
                ACCOUNT_TYPE,
                accountManager.peekAuthToken(accounts[0], "uuid")
            )
            accountManager.invalidateAuthToken(
                ACCOUNT_TYPE,
                accountManager.peekAuthToken(accounts[0], "status")
            )
        }
    }

    private fun getAuthToken(): String? {
        val accounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
        if (accounts.isEmpty()) {
            return null
        }
        return accountManager.peekAuthToken(accounts[0], "uuid")
    }

    fun refreshAuthToken() {
        if (hasAccountsPermission()) {
            // The token is read before invalidation, because invalidating removes it from
            // AccountManager's cache and a later peek would return null.
            getAuthToken()?.let { safeUserSettingsRepository.setAccessToken(it) }
            invalidateTokens()
        }
    }

    private fun hasAccountsPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            ScoutingApplication.instance,
            Manifest.permission.GET_ACCOUNTS
        ) == PackageManager.PERMISSION_GRANTED
    }
}
