/*
 * Keeps the editable consent list for a consents screen during onboarding, and exposes it to the
 * view as `ConsentItem` LiveData. The consents model comes from the context model if one is stored
 * there; otherwise `fetchConsents` supplies it on the io scheduler. The model is kept in an atomic
 * reference. Each toggle callback rebuilds the model through `consentsHelper` using the current
 * time, then maps it to items and posts them again. `uploadConsents` sends the model and then
 * saves it. `onCleared` writes the latest model back into the context model so that the next
 * instance's `init` reuses it. The fetch and the upload both raise the shared `ProgressManager`
 * count while they run.
 */
package consents.viewmodel

import analytics.events.AnalyticsEventTracker
import analytics.events.PrivacyPolicyAcceptedEvent
import analytics.events.TCAcceptedEvent
import analytics.events.TapPrivacyPolicyLinkScreenAppearEvent
import analytics.events.TapTermsAndConditionsLinkScreenAppearEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import app.consents.filter.ConsentFilter
import app.context.ContextViewModel
import app.core.resources.ResourceProvider
import app.core.tasks.LinkUrlResolver
import app.core.tasks.setCrashlyticsKey
import app.di.holder.TimeSource
import app.di2.ConsentItemMapper
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.statemodel.BaseStateViewModel
import app.sync2.MultiConsentsHolder
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.BaseConsentsContextModel
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import com.jalnenor.scoutingapp.usecase.consents.model.ConsentsHelper
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.SingleConsentDomainModel
import com.jalnenor.scoutingapp.usecase.consents.view.model.ConsentItem
import com.jalnenor.scoutingapp.usecase.consents.view.model.SingleConsentItem
import consent.ConsentListener
import consent.SingleConsentListener
import consents.errors.EmptyConsentsScreenException
import kotlinx.coroutines.flow.StateFlow
import app.support.Logger
import mvi.store.OnboardingAction
import mvi.store.OnboardingState2
import mvi.store.Store
import app.toast.ToastService
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements both listener interfaces so that `toConsentItems` can hand itself to the mapper as
 * the callback target for the items it builds.
 */
abstract class BaseConsentsViewModel<CM : BaseConsentsContextModel, TState : OnboardingState2, TAction : OnboardingAction>(
    val toastService: ToastService,
    val resourceProvider: ResourceProvider,
    private val consentsItemsFactory: ConsentItemMapper,
    private val consentsStrategy: ConsentFilter,
    val consentsRepository: ConsentsRepository,
    private val progressManager: ProgressManager,
    private val authRepository: AuthRepository,
    val onboardingStore: Store<TState, TAction>,
    val dateTimeProvider: TimeSource,
    internal val consentsHelper: ConsentsHelper,
    private val spannableTextHelper: LinkUrlResolver,
    protected val contextModel: ContextViewModel<CM>,
    val tracker: AnalyticsEventTracker,
    protected val adHocConsentsManager: MultiConsentsHolder,
) : BaseStateViewModel<TState>(), ConsentListener, SingleConsentListener
{
    // Written only through `updateItems`; the view reads the read-only `consentsItemsLive`.
    private val consentsItemsMutable = MutableLiveData<List<ConsentItem>>()
    val consentsItemsLive: LiveData<List<ConsentItem>> = consentsItemsMutable
    override val stateObservable: io.reactivex.Flowable<TState> = onboardingStore.stateFlowable

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    // Holds the working model. It stays null until a model is stored or fetched, and the toggle
    // and upload methods return early while it is null.
    private val currentConsents = AtomicReference<MultiConsentsDomainModel>()
    protected val currentConsentsRef: AtomicReference<MultiConsentsDomainModel> get() = currentConsents

    // Kotlin runs initializers in declaration order, so this block must stay below
    // `currentConsents` and `consentsItemsMutable`, which it uses.
    init {
        val consentsModel = contextModel.getContextModel().consentsModel
        if (consentsModel != null) {
            currentConsents.set(consentsModel)
            updateItems(toConsentItems(consentsModel))
        } else {
            subscribeToConsents()
        }
    }

    // Each access builds a new mapped LiveData, so an observer should read this once and keep that
    // instance.
    val requiredAcceptedState: LiveData<Boolean>
        get() = consentsItemsLive.map { items -> areRequiredConsentsAccepted(items) }

    val progressFlow: StateFlow<Boolean>
        get() = progressManager.loading

    // Only required `SingleConsentItem`s count. Example: a required unchecked item gives false,
    // other item kinds are ignored, and an empty list gives true.
    private fun areRequiredConsentsAccepted(items: List<ConsentItem>): Boolean {
        return items.all { item ->
            !(item is SingleConsentItem && item.isRequired && !item.state.isChecked())
        }
    }

    // Runs when the built item list is empty, recording the filter and whether a session exists so
    // such reports can be traced.
    private fun logConsentsStrategy() {
        setCrashlyticsKey("consentsStrategy", consentsStrategy.toString())
        // `sessionPresent` is set only when a token exists; it is never set to false here.
        authRepository.getSessionToken()?.let {
            setCrashlyticsKey("sessionPresent", "true")
        }
        Logger.d(EmptyConsentsScreenException())
    }

    // The model is stored in `doOnSuccess` before mapping, so later toggles work on it.
    // `doFinally` also runs on error or dispose, so the progress count always drops again. On
    // error only a toast is shown and no items are posted.
    private fun subscribeToConsents() {
        disposables.add(
            fetchConsents()
                .doOnSuccess { consentsModel -> currentConsents.set(consentsModel) }
                .map { consentsModel -> toConsentItems(consentsModel) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribe({ items ->
                    updateItems(items)
                }, {
                    toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.toast_error_unknown))
                }),
        )
    }

    // Analytics fire before the null checks. A tap is tracked even if no model is loaded yet or
    // the type is not in it, while an unknown type tracks nothing.
    override fun onConsentChanged(isAccepted: Boolean, consentType: String) {
        when (consentType) {
            ConsentType.Terms.value -> tracker.track(TCAcceptedEvent)
            ConsentType.Privacy.value -> tracker.track(PrivacyPolicyAcceptedEvent)
        }
        val consentsModel = currentConsents.get() ?: return
        val consent = consentsModel.getConsentsByType(consentType) ?: return
        applyConsentChanges(consentsModel, isAccepted, consent)
    }

    // `findUrl` locates the link within `fullText` from the tapped text. It may return null, and
    // the subclass's `handleConsentLink` decides what happens then.
    override fun onSingleConsentSaved(clickedText: String, fullText: String, consent: SingleConsentDomainModel) {
        when (consent.type) {
            ConsentType.Terms.value -> tracker.track(TapTermsAndConditionsLinkScreenAppearEvent)
            ConsentType.Privacy.value -> tracker.track(TapPrivacyPolicyLinkScreenAppearEvent)
        }
        handleConsentLink(spannableTextHelper.findUrl(clickedText, fullText), consent)
    }

    abstract fun handleConsentLink(link: String?, consent: SingleConsentDomainModel)


    // Only entries passing `checkableFilter` change. Example: a category of three consents, one
    // not checkable, updates two.
    override fun onCategoryConsentChanged(isAccepted: Boolean, consentCategory: ConsentCategory) {
        val consentsModel = currentConsents.get() ?: return
        val category = consentsModel.getConsentsByCategory(consentCategory).filter(checkableFilter).toTypedArray()
        applyConsentChanges(consentsModel, isAccepted, *category)
    }

    protected open val checkableFilter: (SingleConsentDomainModel) -> Boolean = { it.isCheckable }

    // Saves the latest model before `dispose` cancels any running fetch or upload.
    override fun onCleared() {
        currentConsents.get()?.let {
            contextModel.getContextModel().consentsModel = it
        }
        disposables.dispose()
    }

    // The parameter shadows the field, hence `this.currentConsents` below. Items are posted from
    // the new model before the reference is replaced.
    protected fun applyConsentChanges(currentConsents: MultiConsentsDomainModel,
                                      isAccepted: Boolean,
                                      vararg consentsToChange: SingleConsentDomainModel)
    {
        // One timestamp is taken, so every changed consent gets the same decision date.
        val map = consentsHelper.setupAcceptanceAndDecisionDate(
            isAccepted,
            dateTimeProvider.currentMillis(),
            *consentsToChange
        )
        val newModel = consentsHelper.updateConsentsModel(currentConsents, map)
        updateItems(toConsentItems(newModel))
        this.currentConsents.set(newModel)
    }

    // An empty list is logged but still posted. Because `postValue` is used, callers on any thread
    // may call this, and if several posts arrive before the main thread runs, only the last one is
    // delivered.
    open fun updateItems(newItems: List<ConsentItem>) {
        if (newItems.isEmpty()) {
            logConsentsStrategy()
        }

        consentsItemsMutable.postValue(newItems)
    }

    // Returns without calling either callback when no model is loaded. The save starts only after
    // the update completes; if the update fails, the save is skipped and `onError` receives the
    // failure. The uploaded model is passed to `onSuccess` but is not stored in `currentConsents`
    // here.
    protected fun uploadConsents(
        onSuccess: (MultiConsentsDomainModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val consentsModel = currentConsents.get() ?: return
        val updatedModel = consentsHelper.setupDecisionDateIfNeeded(consentsModel, dateTimeProvider.currentMillis())
        val updateConsents = consentsRepository.updateConsents(updatedModel)
        val saveConsents = consentsRepository.saveConsents(updatedModel)

        disposables.add(
            updateConsents.andThen(saveConsents)
                .toSingleDefault(updatedModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { progressManager.increment() }
                .doFinally { progressManager.decrement() }
                .subscribe({ onSuccess(it) }, { onError(it) }),
        )
    }

    // Used by the fetch only; `uploadConsents` calls `progressManager` directly, so overriding
    // these does not affect uploads.
    protected open fun showProgress() {
        progressManager.increment()
    }

    protected open fun hideProgress() {
        progressManager.decrement()
    }

    // Called from `init` only when the context model holds no consents.
    abstract fun fetchConsents(): io.reactivex.Single<MultiConsentsDomainModel>

    // Passes `this` twice, once as `ConsentListener` and once as `SingleConsentListener`.
    protected fun toConsentItems(consentsModel: MultiConsentsDomainModel): List<ConsentItem> {
        return consentsItemsFactory.buildConsentItems(consentsModel, consentsStrategy, this, this)
    }
}
