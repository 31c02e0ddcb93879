/*
 * Runs logout and account deletion as RxJava Completables from the auth repository and reports the
 * outcome through optional callbacks. Every operation goes through executeWithProgress, which
 * wraps it in the loading counter and moves the callbacks to the main thread. On success the
 * success callback runs first and the app then navigates to GlobalNode.HelpNode. On failure only
 * the failure callback runs, with no navigation.
 */
package app.logout

import app.core.resources.SchedulerProvider
import app.di.factories3.LoadingCounter
import app.navigation4.GlobalNode
import app.repository.AuthRepository
import app.repository.FeatureToggle
import navigation.NavigatorProvider

class LogoutManagerImpl(
        private val navigation: NavigatorProvider,
        private val signOutSettingsRepository: FeatureToggle,
        private val authRepository: AuthRepository,
        private val progressManager: LoadingCounter,
        private val schedulerProvider: SchedulerProvider
) : LogoutManager {

    private fun executeWithProgress(
            operation: io.reactivex.Completable,
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?
    ): io.reactivex.disposables.Disposable {
        // startAction fires on subscribe and stopAction in doFinally, so the counter is released
        // after success, error or disposal; the work itself runs on the io scheduler.
        return operation
            .doOnSubscribe(progressManager.startAction)
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.mainThread())
            .doFinally(progressManager.stopAction)
            .subscribe(
                { notifyLogoutSuccess(onSuccess) },
                { error -> notifyLogoutFailure(onFailure, error) }
            )
    }

    private fun notifyLogoutSuccess(onSuccess: (() -> Unit)?) {
        onSuccess?.invoke()
        navigateToLogin()
    }

    private fun notifyLogoutFailure(onFailure: (() -> Unit)?, error: Throwable) {
        onFailure?.invoke()
    }

    private fun navigateToLogin() {
        navigation.createNavigator(GlobalNode).navigate(GlobalNode.HelpNode)
    }

    override fun deleteAccountAndLogout(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?): io.reactivex.disposables.Disposable {
        // andThen subscribes to logout only after deletion completes, so a failed deletion skips
        // logout and goes straight to onFailure.
        val deletionOperation = authRepository.deleteAccount()
            .andThen(authRepository.logout())
        return executeWithProgress(deletionOperation, onSuccess, onFailure)
    }

    override fun ensureLogoutComplete(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?): io.reactivex.disposables.Disposable {
        return if (signOutSettingsRepository.isEnabled) {
            logoutWithCallbacks(onSuccess, onFailure)
        } else {
            // With the toggle off neither callback runs, and the returned disposable belongs to an
            // already completed Completable.
            io.reactivex.Completable.complete().subscribe()
        }
    }

    override fun logoutWithCallbacks(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?): io.reactivex.disposables.Disposable {
        return executeWithProgress(authRepository.logout(), onSuccess, onFailure)
    }
}
