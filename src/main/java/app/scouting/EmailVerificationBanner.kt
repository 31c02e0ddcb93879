/*
 * Shows or hides an email verification banner and resends the verification email on request.
 * observeConnectivity merges a private dismissal flag, the user's personal info stream and the
 * current navigation node into one visibility flag. stopMonitoring and refreshConnectivity only
 * write that flag, so the stream updates without resubscribing. startMonitoring tracks an
 * analytics event and hands the resend to the offline guard. The resend runs on the IO scheduler,
 * and its result, an info dialog or an error toast, is shown on the main thread.
 */
package app.scouting

import analytics.events.AnalyticsEventTracker
import analytics.events.EmailVerificationResendTapConfirmationPopupAppearEvent
import app.core.resources.ResourceProvider
import app.di.factories3.OfflineGuard
import app.factory.holder.AccountApi
import app.navigation4.Destination2
import app.navigation4.GlobalNode
import app.navigation4.InfoDialogDestination
import app.popup.PopupMessage
import app.resources.EmailVerificationStrings
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import app.repository.ConnectivityMonitor
import app.repository.UserSession
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import navigation.NavigationNodeInfo
import navigation.NavigationNodeSource
import navigation.NavigatorProvider

class EmailVerificationBanner(
    private val toastService: ToastService,
    private val resourceProvider: ResourceProvider,
    private val navigation: NavigatorProvider,
    private val restAccountClient: AccountApi,
    private val safeUserSettingsRepository: UserSession,
    private val connectionAwareClickHandler: OfflineGuard,
    private val emailVerificationBannerResources: EmailVerificationStrings,
    private val userPersonalInfoStream: BehaviorSubject<UserPersonalInfoDomainModel>,
    private val whitelist: List<Destination2>,
    private val tracker: AnalyticsEventTracker,
    private val navigationNodeProvider: NavigationNodeSource
) : ConnectivityMonitor {

    /**
     * Holds the in-flight resend request, so a repeated resend can dispose the earlier one before
     * starting another.
     */
    private var subscription: Disposable? = null
    /**
     * Dismissal flag written by the two methods below and read by observeConnectivity; true means
     * the user closed the banner.
     */
    private val bannerClosed: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun startMonitoring() {
        // The event is tracked before the online check, so it is recorded even when no resend
        // follows.
        tracker.track(EmailVerificationResendTapConfirmationPopupAppearEvent)
        connectionAwareClickHandler.runIfOnline {
            subscribeBanner()
        }
    }

    /**
     * combineLatest emits nothing until all three sources have emitted once. bannerClosed starts
     * as false, so the banner counts as not dismissed until refreshConnectivity runs. The
     * result is true only on a whitelisted node, when the banner is not dismissed and the user is
     * unverified. LATEST keeps just the newest flag under backpressure.
     */
    override fun observeConnectivity(): Flowable<Boolean> =
        Observable.combineLatest(
            bannerClosed,
            userPersonalInfoStream,
            navigationNodeProvider.nodeInfoStream
        ) { bannerClosedByUser: Boolean, userPersonalInfo: UserPersonalInfoDomainModel, nodeInfo: NavigationNodeInfo ->
            isWhitelisted(nodeInfo) &&
                !bannerClosedByUser &&
                !userPersonalInfo.isVerified()
        }.toFlowable(BackpressureStrategy.LATEST)

    override fun stopMonitoring() {
        // Writing false clears the dismissal, so the banner can show again on the next combined
        // emission.
        bannerClosed.onNext(false)
    }

    override fun refreshConnectivity() {
        // Writing true makes observeConnectivity emit false at once, whatever the user and node
        // state.
        bannerClosed.onNext(true)
    }

    private fun subscribeBanner() {
        // Disposing first means only the latest resend can open the dialog or show the toast.
        subscription?.dispose()
        subscription = restAccountClient.resendVerificationCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success, opens an info dialog from the global node whose body is formatted
                // with the email from the user session, not the one from userPersonalInfoStream.
                navigation.createNavigator(GlobalNode)
                    .navigate(
                        InfoDialogDestination(
                            title        = resourceProvider.getString(emailVerificationBannerResources.getEmailResentTitleId()),
                            text         = resourceProvider.getFormattedString(
                                emailVerificationBannerResources.getBodyTextId(),
                                safeUserSettingsRepository.personalInfo.email
                            ),
                            okText = resourceProvider.getString(emailVerificationBannerResources.getCloseButtonId())
                        )
                    )
            }, {
                // Any failure of the resend call shows the same generic unknown-error toast.
                toastService.show(app.popup.TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))
            })
    }

    /**
     * True when the node is in the whitelist, checked with the containsNode extension from
     * Destination2.HELPER.
     */
    private fun isWhitelisted(nodeInfo: NavigationNodeInfo): Boolean =
        with(Destination2.HELPER) { whitelist.containsNode(nodeInfo) }
}
