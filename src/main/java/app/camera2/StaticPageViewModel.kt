/*
 * Loads a static page for the type named in a context model restored from saved state, and exposes
 * the result, an error flag and the page title as LiveData. Each context emission hides the error,
 * then the repository loads the page on the io scheduler using the user profile's normalized
 * country code. The loaded page's url is posted to titleSource. A failed load shows the error flag
 * and a toast, and the chain then waits until retry is called before subscribing again.
 */
package app.camera2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.context.ContextViewModel
import app.state.createContextModelState
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.core.resources.SchedulerProvider
import app.staticpages.StaticPageRepository
import app.viewmodel.base.BaseFlowViewModel
import app.repository.UserSettings
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import app.navigation4.StaticPageDestination
import app.popup.TimedPopupMessage
import app.factory.session.CountryCode
import app.di.factories3.ErrorMessageMapper
import com.jalnenor.scoutingapp.models.navigation.BackButtonEvent
import com.jalnenor.scoutingapp.models.navigation.StaticPageContextModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.toast.ToastService
import timber.log.Timber

class StaticPageViewModel(
    private val navigation: NavigatorProvider,
    private val staticPageRepository: StaticPageRepository,
    private val toastService: ToastService,
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
    private val userSettingsRepository: UserSettings,
    savedState: SavedStateHandle
) : BaseFlowViewModel() {

    private val navigator: Navigator<StaticPageDestination> = navigation.createNavigator(StaticPageDestination)
    private val contextModel: ContextViewModel<StaticPageContextModel> = createContextModelState(savedState)
    /**
     * Re-resolves the title string from the context's resource id each time the context LiveData
     * changes.
     */
    private val pageTitle = contextModel.contextLiveData.map {
        resourceProvider.getString(it.title)
    }
    private val titleSource = MutableLiveData<String>()
    private val titleLiveData: LiveData<String> = titleSource
    private val errorVisibleSource = MutableLiveData<Boolean>()
    private val errorVisibleData: LiveData<Boolean> = errorVisibleSource
    private val backButtonSource = MutableLiveData<BackButtonEvent>()
    private val backButtonEvents: LiveData<BackButtonEvent> = backButtonSource
    private val disposables = CompositeDisposable()

    fun getErrorVisible(): LiveData<Boolean> = errorVisibleData
    fun getPageTitle(): LiveData<String> = pageTitle
    fun getTitleUpdates(): LiveData<String> = titleLiveData

    /**
     * Emitted by retry; retryWhen uses it to subscribe to the load chain again after a failure.
     */
    private val retrySubject = PublishSubject.create<Unit>()

    init {
        contextModel.getContextObservable()
            .doOnNext {
                // Hides the error state before every load, including loads after a retry.
                errorVisibleSource.postValue(false)
            }
            .observeOn(schedulerProvider.io())
            .switchMapSingle {
                staticPageRepository.loadStaticPage(it.staticPageType, CountryCode.normalize(userSettingsRepository.userProfile.code))
            }
            .doOnError { onLoadError(it) }
            // A failed load is retried each time a retry is requested.
            .retryWhen { retrySubject }
            .subscribeBy (ErrorRethrower, onNext = {
                titleSource.postValue(it.url)
            }).addTo(disposables)
    }

    private fun onLoadError(err: Throwable) {
        errorVisibleSource.postValue(true)
        // The toast text is the message id that ErrorMessageMapper picks for this error.
        toastService.show(TimedPopupMessage.StyledPopupMessage(ErrorMessageMapper.getErrorMessageId(err)))
        Timber.e(err, "Failed to load static page URL")
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes the load chain so it stops reacting to context and retry emissions.
        disposables.clear()
    }

    private fun emitRetry() {
        retrySubject.onNext(Unit)
    }

    fun navigateBack() {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    fun retry() {
        emitRetry()
    }

    /**
     * Same effect as navigateBack: pops the back stack.
     */
    fun onBackClicked() {
        navigateBack()
    }
}
