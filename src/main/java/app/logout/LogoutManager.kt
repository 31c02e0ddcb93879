package app.logout

/**
 * Either callback may be null and is then skipped. On success, the implementation calls onSuccess
 * first and then navigates to GlobalNode.HelpNode.
 */
interface LogoutManager {
    /**
     * Performs logout with optional callbacks
     */
    fun logoutWithCallbacks(
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?
    ): io.reactivex.disposables.Disposable

    /**
     * Logs out when the sign-out setting asks for it, otherwise completes right away
     */
    fun ensureLogoutComplete(
            onSuccess: (() -> Unit)? = null,
            onFailure: (() -> Unit)? = null
    ): io.reactivex.disposables.Disposable

    /**
     * Deletes the user account, then logs out
     */
    fun deleteAccountAndLogout(
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?
    ): io.reactivex.disposables.Disposable
}
