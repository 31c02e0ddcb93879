/*
 * Backs a language picker used both during onboarding and outside it. Each change to the selected
 * tag drives an Rx subscription that rebuilds the item list on a computation thread and posts it.
 * The list is a default entry followed by the supported locales, sorted by translated name. The
 * first list holding real languages sets the selected index once. Outside onboarding, a pick is
 * saved and the screen is left at once; during onboarding it waits for confirmLanguage. Both
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package app.language2

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.deviceinfo.DeviceInfoCallback
import app.locale.LocaleProvider
import app.locale.UserLocaleProvider
import app.navigation4.AppLanguageOnboardingDestination
import app.repository.UserSettings
import app.viewmodel.base.BaseFlowViewModel
import app.state.createContextModelState
import app.core.resources.ErrorRethrower
import analytics.events.AnalyticsEventTracker
import analytics.events.LanguageTapSelectedEvent
import com.jalnenor.scoutingapp.extensions.toObservable
import com.jalnenor.scoutingapp.extensions.toRxObservableWithNullableSupport
import com.jalnenor.scoutingapp.screen.language.model.AppLanguageContextModel
import com.jalnenor.scoutingapp.screen.language.model.LanguageSettingItem
import component.util.emptyString
import java.util.Locale
import navigation.NavAction
import navigation.NavigatorProvider
import io.reactivex.disposables.CompositeDisposable

class LanguageSettingsViewModel(
    navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val selectedLocaleProvider: UserLocaleProvider,
    private val supportedLocaleProvider: LocaleProvider,
    private val deviceInfoService: DeviceInfoCallback,
    savedState: SavedStateHandle,
    private val tracker: AnalyticsEventTracker
) : BaseFlowViewModel() {
    /**
     * The same navigator serves both the onboarding restart and the back-stack pops.
     */
    private val commands = navigation.createNavigator(AppLanguageOnboardingDestination)
    private val disposables = CompositeDisposable()

    /**
     * The onboarding flag read here decides whether picking a language saves and leaves
     * immediately.
     */
    val languageContext: AppLanguageContextModel =
        createContextModelState(savedState, AppLanguageContextModel()).getContextModel()
    /**
     * An empty tag stands for the default entry; the item list and the selected index are both
     * derived from this field.
     */
    val selectedLanguage = ObservableField(String.emptyString())
    val languageItems = MutableLiveData<List<LanguageSettingItem>>()
    val onboardingState = ObservableBoolean(false)
    val selectedIndex = MutableLiveData<Int>()

    init {
        loadInitialLanguage()
        subscribeToLanguageChanges()
        updateOnboardingState()
        observeLanguageItems()
    }

    private fun updateOnboardingState() {
        onboardingState.set(languageContext.onboarding)
    }

    /**
     * Only the first stored locale is used. With no stored locales, the field keeps its empty tag,
     * which selects the default entry.
     */
    private fun loadInitialLanguage() {
        selectedLocaleProvider.locales
            .takeIf { it.isNotEmpty() }
            ?.first()?.toLanguageTag()
            ?.let(selectedLanguage::set)
    }

    /**
     * Synchronized so that concurrent calls cannot interleave the tag write with the device-info
     * notification.
     */
    @Synchronized
    private fun saveLanguage(languageCode: String) {
        userSettingsRepository.languageTag = languageCode
        deviceInfoService.onDeviceInfoCleared()
    }

    @SuppressLint("Scouting.MissingOnErrorCallback")
    private fun observeLanguageItems() {
        languageItems.toObservable()
            // only once the list holds more than the default entry
            .filter { it.size > 1 }
            .firstElement()
            .onErrorComplete()
            .subscribe(::updateSelectedIndex)
            .apply { disposables.add(this) }
    }

    private fun subscribeToLanguageChanges() {
        // Every emitted tag triggers a full rebuild on the computation scheduler, which is why
        // buildLanguageItems posts its result instead of setting it.
        selectedLanguage.toRxObservableWithNullableSupport("")
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(
                { buildLanguageItems() },
                ErrorRethrower::invoke
            )
            .apply { disposables.add(this) }
    }

    /**
     * The default entry occupies position 0, so the second sorted language gets index 2. An empty
     * tag matches nothing and posts nothing.
     */
    private fun updateSelectedIndex(items: List<LanguageSettingItem>) {
        val selectedItem = items.find {
            it is LanguageSettingItem.AvailableLanguage && it.language.languageCode == selectedLanguage.get()
        }
        selectedItem?.let { items.indexOf(it) }?.let { selectedIndex.postValue(it) }
    }


    private fun buildLanguageItems() {
        val items = mutableListOf<LanguageSettingItem>()

        items.add(LanguageSettingItem.DefaultLanguage(
            selectedLanguage.get().isNullOrEmpty(),
            ::onDefaultLanguageClicked
        ))

        // A country is added in brackets when one exists. For example, a German-in-Switzerland
        // locale reads "Deutsch (Schweiz)" in its own language and "German (Switzerland)" under an
        // English default locale.
        val languageItems = toDisplayLanguages(supportedLocaleProvider.getSupportedLocales())
            .map {
                val original = when (it.countryOriginalName.isEmpty()) {
                    true -> it.languageOriginalName
                    else -> "${it.languageOriginalName} (${it.countryOriginalName})"
                }
                val translation = when (it.countryCurrentName.isEmpty()) {
                    true -> it.languageCurrentName
                    else -> "${it.languageCurrentName} (${it.countryCurrentName})"
                }
                LanguageSettingItem.AvailableLanguage(
                    selectedLanguage.get() == it.languageCode,
                    it,
                    original,
                    translation,
                    ::onLanguageClicked
                )
            }
            .sortedWith { first, second ->
                compareValues(
                    first.translatedLanguageDisplayName,
                    second.translatedLanguageDisplayName
                )
            }
        items.addAll(languageItems)

        this.languageItems.postValue(items)
    }

    private fun toDisplayLanguages(locales: List<Locale>) = locales.map { locale ->
        locale.toLanguageTag().let { toLanguageDisplay(locale, it) }
    }

    /**
     * Only the first character is capitalised, and the default locale is used for this even on the
     * original names.
     */
    private fun toLanguageDisplay(locale: Locale, languageCode: String) =
        LanguageDisplay(
            languageCurrentName = locale.getDisplayLanguage(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) },
            countryCurrentName = locale.getDisplayCountry(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) },
            languageOriginalName = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(Locale.getDefault()) },
            countryOriginalName = locale.getDisplayCountry(locale).replaceFirstChar { it.titlecase(Locale.getDefault()) },
            languageCode = languageCode
        )

    /**
     * An analytics event is recorded only when the tag actually changes. During onboarding nothing
     * is saved here.
     */
    fun selectLanguage(languageCode: String) {
        if (selectedLanguage.get() != languageCode) {
            tracker.track(LanguageTapSelectedEvent)
        }
        selectedLanguage.set(languageCode)
        if (!languageContext.onboarding) {
            saveLanguage(languageCode)
            navigateToNextScreen()
        }
    }

    fun confirmLanguage() {
        // A null tag skips saving but still navigates.
        selectedLanguage.get()?.let { saveLanguage(it) }
        navigateToNextScreen()
    }

    @SuppressLint("CheckResult")
    private fun navigateToNextScreen() {
        if (languageContext.onboarding) {
            // During onboarding, navigation restarts into the onboarding content; otherwise the
            // restart wraps a back-stack pop.
            commands.navigate(NavAction.Restart(AppLanguageOnboardingDestination.AppLanguageOnboardingContent))
        } else {
            commands.navigate(NavAction.Restart(NavAction.PopBackStackAction))
        }
    }

    fun onDefaultLanguageClicked() {
        selectLanguage(String.emptyString())
    }

    fun onLanguageClicked(language: LanguageDisplay) {
        selectLanguage(language.languageCode)
    }

    fun navigateBack() {
        commands.navigate(NavAction.PopBackStackAction)
    }

    /**
     * This rebuild runs on the caller's thread, unlike the builds driven by the subscription.
     */
    fun refreshLanguages() {
        buildLanguageItems()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends both subscriptions, so no rebuild or index update posts after the view
        // model is cleared.
        disposables.dispose()
    }

    data class LanguageDisplay(
        val languageCurrentName: String,
        val countryCurrentName: String,
        val languageOriginalName: String,
        val countryOriginalName: String,
        val languageCode: String
    )
}
