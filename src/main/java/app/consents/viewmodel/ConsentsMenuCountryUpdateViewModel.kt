/*
 * Drives the consents step of changing the country from the menu. The consents to show arrive
 * ready-made in the context model, and saving first uploads them, then stores the chosen country
 * and navigates on. The country is persisted only after uploadConsents reports success, inside a
 * viewModelScope coroutine that wraps the update in showProgress and hideProgress. If the upload
 * fails, a generic error toast is shown and the country is left unchanged. Back and link taps go
 * straight to a navigator bound to ConsentsMenuCountryUpdateDestination rather than through the
 * onboarding store.
 */
package app.consents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEventTracker
import analytics.events.SaveLocationTapEvent
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import app.core.tasks.LinkUrlResolver
import app.country2.CountryManager
import app.di.holder.TimeSource
import app.di2.ConsentItemMapper
import app.factory.session.Country
import app.factory.session.CountryCode
import app.consents.filter.NewUserConsentFilter
import app.navigation4.ConsentsMenuCountryUpdateDestination
import app.navigation4.GlobalNode
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.sync2.MultiConsentsHolder
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.ConsentsMenuCountryUpdateContextModel
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import consents.viewmodel.BaseConsentsViewModel
import consents.viewmodel.ProgressManager
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.launch
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import navigation.NavigatorProvider
import navigation.NavAction.PopBackStackAction
import app.navigation4.ConsentsMenuCountryUpdateDestination.ConsentsMenuCountryUpdateScreen

/**
 * The model given to ContextViewModel holds the default country and null consents, so
 * fetchConsents fails unless the model in use carries a consents object.
 */
class ConsentsMenuCountryUpdateViewModel(
    navigation: NavigatorProvider,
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
    private val countryManager: CountryManager,
    tracker: AnalyticsEventTracker,
    onboardingStore: OnboardingStore,
    savedState: SavedStateHandle,
    adHocConsentsManager: MultiConsentsHolder
) : BaseConsentsViewModel<
        ConsentsMenuCountryUpdateContextModel,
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
    contextModel = ContextViewModel(
        savedState = savedState,
        model = ConsentsMenuCountryUpdateContextModel(
            Country.getDefault(),
            null
        )
    ),
    tracker = tracker,
    adHocConsentsManager = adHocConsentsManager,
) {

    // This is the same LiveData as the base class's requiredAcceptedState.
    val loading: LiveData<Boolean> = requiredAcceptedState
    // Evaluated once from the context country at construction, so a later change of country in the
    // context model does not update it. For example, a code rendering as "US" gives true.
    val usCountry = MutableLiveData<Boolean>(
        CountryCode.asString(contextModel.contextModel.country.code) == Locale.US.country
    )
    private val navigationChannel = navigation.createNavigator(
        node = ConsentsMenuCountryUpdateDestination
    )

    fun showCaliforniaPolicyDetails() {
        navigationChannel.navigate(
            GlobalNode.CcpaConsentNode(
                title = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_title),
                description = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_anonymous),
                countryCode = CountryCode.asString(contextModel.contextModel.country.code)
            )
        )
    }

    fun onSubmitClick() {
        // The event is tracked before the connectivity check, so the tap is counted even when
        // offline and nothing is uploaded.
        tracker.track(SaveLocationTapEvent)
        if (connectionService.isConnected) {
            uploadConsents(
                onSuccess = {
                    // Persist the newly selected country once the consents are uploaded
                    viewModelScope.launch {
                        showProgress()
                        // The country is read when the upload succeeds, so it is whatever the
                        // context model holds at that moment, not at the time of the tap.
                        val country = contextModel.contextModel.country
                        countryManager.updateCountry(country)
                        hideProgress()
                        // Navigation follows updateCountry, so the next screen opens only after
                        // the new country has been handed to the country manager.
                        navigationChannel.navigate(ConsentsMenuCountryUpdateScreen)
                    }
                },
                onError = {
                    toastService.show(StyledPopupMessage(R.string.toast_error_unknown))
                }
            )
        } else {
            toastService.show(StyledPopupMessage(R.string.message_offline_please_connect))
        }
    }

    fun onBackClick() {
        // Pops the navigator's back stack directly, and no store action is dispatched.
        navigationChannel.navigate(PopBackStackAction)
    }

    override fun fetchConsents(): Single<MultiConsentsDomainModel> {
        // Nothing is loaded from the repository: the consents already in the context model are
        // wrapped in a Single. If they are null, checkNotNull throws IllegalStateException right
        // here, during the call, not inside the Single.
        return Single.just(checkNotNull(contextModel.contextModel.consentsModel))
    }

    // A null url becomes an empty string before navigating.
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
}
