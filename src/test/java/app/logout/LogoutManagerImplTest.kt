/*
 * Drives LogoutManagerImpl against a proxy AuthRepository whose Completables append to the shared
 * calls list, so each test reads back the order of delete, logout and callbacks. Schedulers and
 * the arch task executor run on the calling thread, so every chain finishes before the call
 * returns and the assertions need no waiting. Setting deleteFails or logoutFails makes the
 * matching Completable throw after it has recorded itself. RecordingNavigators collects the
 * navigation targets.
 */
package app.logout

import androidx.arch.core.executor.ArchTaskExecutor
import app.core.resources.SameThreadSchedulers
import app.core.resources.SameThreadTasks
import app.di.factories3.LoadingCounter
import app.navigation4.GlobalNode
import app.popup.PopupMessage
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.FeatureToggle
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import io.reactivex.Completable
import io.reactivex.Observable
import navigation.RecordingNavigators
import navigation.fake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Sign-out, account deletion and forced logout: what runs, in which order, and where the user lands. */
class LogoutManagerImplTest {

    /**
     * Log of repository calls and callbacks in the order they happened; each test asserts the
     * whole sequence.
     */
    private val calls = mutableListOf<String>()
    private var deleteFails = false
    private var logoutFails = false
    private val navigators = RecordingNavigators()
    /**
     * A plain mutable flag the tests set directly; ensureLogoutComplete does nothing while it is
     * false.
     */
    private val toggle = object : FeatureToggle { override var isEnabled = false }
    private val progress = LoadingCounter()
    private val immediate = SameThreadSchedulers
    private val auth = fake<AuthRepository>(
        "deleteAccount" to { _ -> Completable.fromAction { calls += "delete"; if (deleteFails) error("offline") } },
        "logout" to { _ -> Completable.fromAction { calls += "logout"; if (logoutFails) error("offline") } },
    )
    /**
     * JUnit creates a new test instance for each test, so the manager, calls list and flags start
     * fresh every time.
     */
    private val manager = LogoutManagerImpl(navigators.provider(), toggle, auth, progress, immediate)

    @Before
    fun mainThreadIsHere() {
        // Routes arch-component main-thread work onto the test thread; restore clears the delegate
        // after each test so it does not leak into others.
        ArchTaskExecutor.getInstance().setDelegate(SameThreadTasks)
    }

    @After
    fun restore() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun deletingTheAccountLogsOutAfterwardsAndLeadsToTheLandingScreen() {
        manager.deleteAccountAndLogout(onSuccess = { calls += "success" }, onFailure = { calls += "failure" })
        assertEquals(listOf("delete", "logout", "success"), calls)
        assertEquals(listOf(GlobalNode.HelpNode), navigators.actions)
        assertEquals(false, progress.loading.value)
    }

    @Test
    fun aFailedDeletionKeepsTheSessionAndTheScreen() {
        deleteFails = true
        manager.deleteAccountAndLogout(onSuccess = { calls += "success" }, onFailure = { calls += "failure" })
        // No logout appears: a failed deletion ends the chain before logout and before any
        // navigation.
        assertEquals(listOf("delete", "failure"), calls)
        assertTrue(navigators.actions.isEmpty())
        assertEquals(false, progress.loading.value)
    }

    @Test
    fun anUnfinishedSignOutIsCompletedOnlyWhenItsFlagIsSet() {
        manager.ensureLogoutComplete()
        assertTrue(calls.isEmpty())
        toggle.isEnabled = true
        manager.ensureLogoutComplete(onSuccess = { calls += "success" })
        assertEquals(listOf("logout", "success"), calls)
        assertEquals(listOf(GlobalNode.HelpNode), navigators.actions)
    }

    @Test
    fun aForcedLogoutTellsWhyOnlyOnceItHasSucceeded() {
        val toasts = mutableListOf<PopupMessage>()
        val toastService = object : ToastService {
            override fun emitToast(toast: PopupMessage) { toasts += toast }
            override fun toasts(): Observable<PopupMessage> = Observable.never()
        }
        val subscriber = ForceLogoutSubscriber(manager, toastService)
        subscriber.accept(ForceLogoutCode.ACCOUNT_DELETED)
        subscriber.accept(ForceLogoutCode.ACCOUNTS_ATH)
        // A null code causes no logout and no toast, so the three logouts counted below are the
        // two codes above plus the failing one.
        subscriber.accept(null)
        logoutFails = true
        // This logout is recorded in calls before it throws, so it counts among the three. Its
        // failure gives the unknown-error toast instead of the reason and no navigation, which is
        // why only two navigator actions exist.
        subscriber.accept(ForceLogoutCode.ACCOUNT_DELETED)
        assertEquals(listOf("logout", "logout", "logout"), calls)
        assertEquals(
            listOf(R.string.force_logout_account_deleted_message, R.string.force_logout_other_message, R.string.toast_error_unknown),
            toasts.map { it.messageResId })
        assertTrue(toasts.all { it is TimedPopupMessage.StyledPopupMessage })
        assertEquals(2, navigators.actions.size)
        assertFalse(toggle.isEnabled)
    }
}
