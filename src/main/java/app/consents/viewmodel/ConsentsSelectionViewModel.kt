/*
 * Backs a settings screen where each consent toggle is uploaded at once, and only while online.
 * latestModel keeps the last confirmed consents, set when fetchConsents succeeds and again by
 * modelSetter after each successful upload. When an upload fails, errorHandler shows a toast and
 * puts that model back into currentConsentsRef and the item list, dropping the unsaved toggle.
 * SelectableConsentFilter limits toggling to consents that are checkable and not required.
 */
package app.consents.viewmodel

import androidx.lifecycle.SavedStateHandle
import analytics.events.AnalyticsEventTracker
import app.context.ContextViewModel
import app.consents.filter.PermissionConsentFilter
import app.core.resources.ResourceProvider
import app.core.tasks.LinkUrlResolver
import app.di.factories3.OfflineGuard
import app.di.holder.TimeSource
import app.di2.ConsentItemMapper
import app.factory.session.Country
import app.navigation4.ConsentsMenuPermissionsDestination
import app.navigation4.GlobalNode
import app.popup.TimedPopupMessage.StyledPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.sync2.MultiConsentsHolder
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import consents.viewmodel.BaseConsentsViewModel
import consents.viewmodel.ProgressManager
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import navigation.NavAction.PopBackStackAction

/**
 * The default context model has the default country and null consents, while the consents shown
 * here come from the repository instead.
 */
class ConsentsSelectionViewModel(
    navigation: NavigatorProvider,
    resourceProvider: ResourceProvider,
    consentsItemsFactory: ConsentItemMapper,
    toastService: ToastService,
    consentsFilterStrategy: PermissionConsentFilter,
    consentsRepository: ConsentsRepository,
    progressManager: ProgressManager,
    authRepository: AuthRepository,
    dateTimeProvider: TimeSource,
    consentsHelper: ConsentsHelper,
    spannableTextHelper: LinkUrlResolver,
    private val connectionAwareClickHandler: OfflineGuard,
    tracker: AnalyticsEventTracker,
    onboardingStore: OnboardingStore,
    savedState: SavedStateHandle,
    adHocConsentsManager: MultiConsentsHolder
) : BaseConsentsViewModel<
        BaseConsentsContextModel,
        OnboardingState,
        OnboardingAction>(
    toastService = toastService,
    resourceProvider = resourceProvider,
    contextModel = ContextViewModel(
        savedState = savedState,
        model = BaseConsentsContextModel(Country.getDefault(), null)
    ),
    consentsItemsFactory = consentsItemsFactory,
    consentsStrategy = consentsFilterStrategy,
    consentsRepository = consentsRepository,
    progressManager = progressManager,
    authRepository = authRepository,
    onboardingStore = onboardingStore,
    tracker = tracker,
    dateTimeProvider = dateTimeProvider,
    consentsHelper = consentsHelper,
    spannableTextHelper = spannableTextHelper,
    adHocConsentsManager = adHocConsentsManager,
) {

    private val navigationChannel = navigation.createNavigator(
        node = ConsentsMenuPermissionsDestination
    )

    /**
     * Null until the first fetch or upload succeeds, and applyPendingModel does nothing while it
     * is null.
     */
    private val latestModel = AtomicReference<MultiConsentsDomainModel?>()
    /**
     * Replaces the base filter that decides which consents can be toggled.
     */
    override val checkableFilter: (SingleConsentDomainModel) -> Boolean =
        SelectableConsentFilter


    /**
     * Upload success callback that records the model it receives as the new fallback for
     * errorHandler.
     */
    private val modelSetter = { consentsModel: MultiConsentsDomainModel ->
        latestModel.set(consentsModel)
    }

    /**
     * The toast comes first, then the rollback to the last confirmed model.
     */
    private val errorHandler: (Throwable) -> Unit = {
        toastService.show(StyledPopupMessage(R.string.toast_error_unknown))
        applyPendingModel()
    }

    override fun fetchConsents(): Single<MultiConsentsDomainModel> {
        // doOnSuccess stores the model as a side effect without changing what subscribers receive.
        return consentsRepository.fetchConsents().doOnSuccess {
            latestModel.set(it)
        }
    }

    override fun onCategoryConsentChanged(isChecked: Boolean, consentCategory: ConsentCategory) {
        // The base handler and the upload both sit inside runIfOnline, so either both run or
        // neither does. The base handler runs before the upload is started.
        connectionAwareClickHandler.runIfOnline {
            super.onCategoryConsentChanged(isChecked, consentCategory)
            uploadConsents(modelSetter, errorHandler)
        }
    }

    override fun onConsentChanged(isChecked: Boolean, consentType: String) {
        connectionAwareClickHandler.runIfOnline {
            // Same order and callbacks as onCategoryConsentChanged: base handler first, then the
            // upload.
            super.onConsentChanged(isChecked, consentType)
            uploadConsents(modelSetter, errorHandler)
        }
    }

    fun onBackClick() {
        navigationChannel.navigate(PopBackStackAction)
    }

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

    // Restores the last known consents after a failed upload
    private fun applyPendingModel() {
        latestModel.get()?.let { pendingModel ->
            currentConsentsRef.set(pendingModel)
            // The model is rebuilt into items with toConsentItems so the list matches
            // currentConsentsRef again.
            updateItems(toConsentItems(pendingModel))
        }
    }

    /**
     * For example, a consent with isCheckable true and isRequired true gives false and cannot be
     * toggled, while isCheckable true and isRequired false gives true.
     */
    private object SelectableConsentFilter : (SingleConsentDomainModel) -> Boolean {
        override fun invoke(consent: SingleConsentDomainModel): Boolean =
            consent.isCheckable && !consent.isRequired
    }
}
