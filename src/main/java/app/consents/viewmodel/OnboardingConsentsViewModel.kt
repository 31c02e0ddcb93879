/*
 * Shows the onboarding consents popup on top of BaseConsentsViewModel. Its consents come from the
 * in-memory MultiConsentsHolder through fetchConsents rather than from a remote fetch.
 * confirmConsents uploads them through the base class, and on success it clears the holder and
 * leaves the popup. Three cases send the user to the start node resolver: no held consents, an
 * empty item list, or a successful upload. onCloseClick navigates up instead, and consent links
 * open a web consent node.
 */
package app.consents.viewmodel

import app.sync2.MultiConsentsHolder
import analytics.events.AnalyticsEventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.connectivity.ConnectivityMonitor
import app.consents.filter.NewUserConsentFilter
import app.di2.ConsentItemMapper
import consents.viewmodel.BaseConsentsViewModel
import consents.viewmodel.ProgressManager
import app.context.ContextViewModel
import app.navigation4.ConsentsPopupDestination
import app.navigation4.GlobalNode
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.core.resources.ResourceProvider
import io.reactivex.Single
import app.core.tasks.LinkUrlResolver
import app.di.holder.TimeSource
import app.toast.ToastService

class OnboardingConsentsViewModel(
    private val navigation: NavigatorProvider,
    resourceProvider: ResourceProvider,
    consentsItemsFactory: ConsentItemMapper,
    consentsFilterStrategy: NewUserConsentFilter,
    consentsRepository: ConsentsRepository,
    progressManager: ProgressManager,
    authRepository: AuthRepository,
    dateTimeProvider: TimeSource,
    toastService: ToastService,
    consentsHelper: ConsentsHelper,
    spannableTextHelper: LinkUrlResolver,
    private val connectionService: ConnectivityMonitor,
    tracker: AnalyticsEventTracker,
    onboardingStore: OnboardingStore,
    savedState: SavedStateHandle,
    adHocConsentsManager: MultiConsentsHolder
) : BaseConsentsViewModel<BaseConsentsContextModel, OnboardingState, OnboardingAction>(
    toastService,
    resourceProvider,
    consentsItemsFactory,
    consentsFilterStrategy,
    consentsRepository,
    progressManager,
    authRepository,
    onboardingStore,
    dateTimeProvider,
    consentsHelper,
    spannableTextHelper,
    ContextViewModel(savedState),
    tracker,
    adHocConsentsManager
) {

    /**
     * Navigator scoped to ConsentsPopupDestination. Every exit from this popup goes through it: to
     * the start node resolver, up, or to a consent's web page.
     */
    private val navigator: Navigator<ConsentsPopupDestination> = navigation.createNavigator(ConsentsPopupDestination)

    /**
     * Exposes the base class's requiredAcceptedState under another name, with no mapping applied.
     */
    val enabledState: LiveData<Boolean> = requiredAcceptedState

    /**
     * Offline, only a toast is shown and nothing is uploaded. Online, success clears the held
     * model before closing, so a later fetchConsents finds nothing. Any failure keeps the popup
     * open and shows a generic error toast.
     */
    fun confirmConsents() {
        if (connectionService.isConnected) {
            fun onSuccess(it: MultiConsentsDomainModel) {
                adHocConsentsManager.setModel(null)
                closeConsentsPopup()
            }
            val onError = { _: Throwable ->
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))
            }
            uploadConsents(::onSuccess, onError)
        } else {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.message_offline_please_connect))
        }
    }

    /**
     * An empty consentsMap is dropped by the filter, giving an empty Maybe. toSingle turns that
     * into a NoSuchElementException error, and doOnError then closes the popup, while the error
     * still reaches the subscriber.
     */
    override fun fetchConsents(): Single<MultiConsentsDomainModel> {
        val multiConsentsDomainModel =
            adHocConsentsManager.getModel() ?: MultiConsentsDomainModel.create(emptyList())
        return Single.just(multiConsentsDomainModel)
            .filter { it.consentsMap.isEmpty().not() }
            .toSingle()
            .doOnError { closeConsentsPopup() }
    }

    /**
     * The base update runs first, so its state holds the new list even when an empty list then
     * closes the popup.
     */
    override fun updateItems(newItems: List<ConsentItem>) {
        super.updateItems(newItems)
        if (newItems.isEmpty()) {
            closeConsentsPopup()
        }
    }

    /**
     * Goes to the start node resolver rather than back up, unlike onCloseClick.
     */
    private fun closeConsentsPopup() {
        navigator.navigate(GlobalNode.StartNodeResolver)
    }

    fun onCloseClick() {
        navigator.navigate(NavAction.NavigateUpAction)
    }

    /**
     * A null url becomes an empty string. The consents reference held at call time travels with
     * the destination.
     */
    override fun handleConsentLink(url: String?, consent: SingleConsentDomainModel) {
        navigator.navigate(
            GlobalNode.WebConsentNode(
                url = url.orEmpty(),
                consent.displayName,
                consent,
                currentConsentsRef.get()
            )
        )
    }

}
