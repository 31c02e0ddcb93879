/*
 * Drives the consents step of onboarding: it loads the consents for the country held in the saved
 * context model, lets the user open policy and consent links, and hands the accepted result to the
 * onboarding store. Progress is not kept locally. showProgress and hideProgress dispatch
 * ChangeProgress actions, and getProgress exposes the progress flag that ProgressSelector reads
 * back from OnboardingState. Submitting and going back are dispatched as store actions, while link
 * screens open through a navigator bound to ConsentsOnboardingDestination.
 */
package app.consents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.events.AnalyticsEventTracker
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.consents.filter.DefaultConsentFilter
import app.core.resources.ResourceProvider
import app.core.tasks.LinkUrlResolver
import app.di.holder.TimeSource
import app.di2.ConsentItemMapper
import app.factory.session.CountryCode
import app.navigation4.ConsentsOnboardingDestination
import app.navigation4.GlobalNode
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.sync2.MultiConsentsHolder
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import consents.viewmodel.BaseConsentsViewModel
import consents.viewmodel.ProgressManager
import io.reactivex.Single
import java.util.Locale
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.OnboardingStore

/**
 * The context model is built from savedStateHandle alone, with no default model passed, and
 * DefaultConsentFilter is the filter handed to the base class.
 */
class ConsentsContextViewModel(
    navigation: NavigatorProvider,
    resourceProvider: ResourceProvider,
    consentsItemsFactory: ConsentItemMapper,
    consentsFilterStrategy: DefaultConsentFilter,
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
    savedStateHandle: SavedStateHandle,
    adHocConsentsManager: MultiConsentsHolder,
) : BaseConsentsViewModel<
        BaseConsentsContextModel,
        OnboardingState,
        OnboardingAction>(
    toastService = toastService,
    resourceProvider = resourceProvider,
    consentsItemsFactory = consentsItemsFactory,
    consentsStrategy = consentsFilterStrategy,
    consentsRepository = consentsRepository,
    progressManager = progressManager,
    authRepository = authRepository,
    onboardingStore = onboardingStore,
    dateTimeProvider = dateTimeProvider,
    consentsHelper = consentsHelper,
    spannableTextHelper = spannableTextHelper,
    contextModel = ContextViewModel(savedStateHandle),
    tracker = tracker,
    adHocConsentsManager = adHocConsentsManager
) {

    private val navigationChannel = navigation.createNavigator(
        node = ConsentsOnboardingDestination
    )
    /**
     * This is the same LiveData object as the base class's requiredAcceptedState, exposed under
     * the name the view binds to.
     */
    val loading: LiveData<Boolean> = requiredAcceptedState
    /**
     * Computed once at construction by comparing the context country code, as a string, with
     * Locale.US.country, which is "US". A code rendering as "US" gives true and "CA" gives false,
     * and this class does not post a new value later.
     */
    val usCountry = MutableLiveData<Boolean>(
        CountryCode.asString(contextModel.contextModel.country.code) == Locale.US.country
    )
    /**
     * Holds what the base class's liveProperty builds from ProgressSelector, and getProgress
     * returns its value.
     */
    private val progress = liveProperty(ProgressSelector)

    fun openCaliforniaPolicyDetails() {
        navigationChannel.navigate(
            GlobalNode.CcpaConsentNode(
                title = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_title),
                description = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_anonymous),
                countryCode = CountryCode.asString(contextModel.contextModel.country.code)
            )
        )
    }

    /**
     * Offline, only a toast is shown and nothing is dispatched. Online, setupDecisionDateIfNeeded
     * stamps the current consents with the current time and they are sent as ConsentsAccepted. If
     * currentConsentsRef holds null, nothing is dispatched and no message is shown.
     */
    fun submitConsents() {
        if (connectionService.isConnected) {
            currentConsentsRef.get()?.let { model ->
                onboardingStore.dispatch(
                    OnboardingAction.ConsentsAccepted(
                        consentsHelper.setupDecisionDateIfNeeded(
                            model,
                            dateTimeProvider.currentMillis()
                        )
                    )
                )
            }
        } else {
            toastService.show(StyledPopupMessage(R.string.message_offline_please_connect))
        }
    }

    /**
     * Back is not popped on the navigator here. It is sent to the onboarding store as GoBack, so
     * the step change is handled through the store's state.
     */
    fun onBackClick() {
        onboardingStore.dispatch(OnboardingAction.GoBack)
    }

    /**
     * checkNotNull inside map turns a null result from the repository into an
     * IllegalStateException, so the returned Single fails instead of emitting null.
     */
    override fun fetchConsents(): Single<MultiConsentsDomainModel> {
        return consentsRepository.getConsentsForCountry(
            country = CountryCode.asString(contextModel.contextModel.country.code)
        ).map { checkNotNull(it) }
    }

    /**
     * A null url is passed on as an empty string, and the consents model may still be null if
     * nothing has loaded.
     */
    override fun handleConsentLink(url: String?, consent: SingleConsentDomainModel) {
        navigationChannel.navigate(
            GlobalNode.WebConsentNode(
                url = url.orEmpty(),
                title = consent.displayName,
                consentModel = consent,
                consentsModel = currentConsentsRef.get()
            )
        )
    }

    /**
     * Progress goes through the store so it lands in OnboardingState.progress, the same flag
     * ProgressSelector reads for getProgress.
     */
    override fun showProgress() {
        onboardingStore.dispatch(OnboardingAction.ChangeProgress(true))
    }

    override fun hideProgress() {
        onboardingStore.dispatch(OnboardingAction.ChangeProgress(false))
    }

    fun getProgress(): LiveData<Boolean> {
        return progress.value
    }

    /**
     * A stateless object, so it captures nothing from the view model and only maps a state to its
     * progress flag.
     */
    private object ProgressSelector : (OnboardingState) -> Boolean {
        override fun invoke(state: OnboardingState): Boolean = state.progress
    }
}
