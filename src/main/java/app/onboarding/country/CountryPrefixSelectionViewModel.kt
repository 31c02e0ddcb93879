/*
 * Drives the dialling-prefix selection step of onboarding. On creation it binds the onboarding
 * store to a disposable and starts a fetch that toggles isLoading. Separately, every list the
 * repository emits is mapped to sorted list items and exposed through countries, which starts
 * empty. Clicking an item dispatches its dialling code to the onboarding store, and back
 * dispatches GoBack.
 */
package app.onboarding.country

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.country.SupportedCountryRepository
import app.factory.session.CountryFormatter
import app.factory.util.StoreStateBinder
import app.popup.PopupMessage
import app.viewmodel.base.BaseFlowViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.applyStrategy
import com.jalnenor.scoutingapp.usecase.onboarding.selectprefix.model.CountryListItem
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import app.toast.ToastService

open class CountryPrefixSelectionViewModel(
  private val countriesRepository: SupportedCountryRepository,
  private val toastService: ToastService,
  private val phoneNumberUtil: com.google.i18n.phonenumbers.PhoneNumberUtil,
  private val countryNameResolver: CountryFormatter,
  private val countryListItemSortingStrategy: CountryListItemSorter,
  private val onboardingStore: OnboardingStore,
  sideEffectKeepActiveService: StoreStateBinder
) : BaseFlowViewModel() {

  private var disposable = io.reactivex.disposables.CompositeDisposable()

  val countries = CountryFlowMapper(countriesRepository.observeCountries())
    .toStateFlow(emptyList())

  /**
   * Starts true so the screen shows loading before the launched fetch runs.
   */
  val isLoading = MutableLiveData<Boolean>(true)

  init {
    // The disposable filled here is the one onCleared clears.
    sideEffectKeepActiveService.subscribeToChildState(onboardingStore, disposable)
    fetchCountries()
  }

  private fun fetchCountries() {
    viewModelScope.launch {
      isLoading.value = true
      // The list reaches countries only through the observed repository flow. Here, any Exception
      // just becomes a toast, and finally resets isLoading on success and failure alike.
      try {
        countriesRepository.fetchCountries(forceRemoteAndDelete = false)
      } catch (error: Exception) {
        showFetchError(error)
      } finally {
        isLoading.value = false
      }
    }
  }

  private fun showFetchError(throwable: Throwable) {
    toastService.show(app.popup.TimedPopupMessage.StyledPopupMessage(R.string.select_country_list_error))
  }

  private fun toCountryListItems(
    availableCountries: List<SupportedCountry>
  ): List<CountryListItem> {
    return availableCountries
      .map { country ->
        val countryDiallingCode = phoneNumberUtil.getCountryCodeForRegion(country.code.asString())
        // Falls back to the country's own name when no localized name is available
        val countryName = countryNameResolver.getCountryName(country.code.asString())
          .ifBlank { country.name }
        // Each item carries a reference to onCountryClicked. Sorting runs after mapping, so it
        // orders the built items rather than the raw countries.
        CountryListItem(country, countryDiallingCode, countryName, ::onCountryClicked)
      }
      .applyStrategy(countryListItemSortingStrategy)
  }

  fun onCountryClicked(countryDiallingCode: Int) {
    onboardingStore.dispatch(OnboardingAction.CountryPrefixChosen(countryDiallingCode))
  }

  open fun onBackClicked() {
    onboardingStore.dispatch(OnboardingAction.GoBack)
  }

  override fun onCleared() {
    disposable.clear()
  }

  // Maps every emitted list of supported countries to sorted list items
  private inner class CountryFlowMapper(private val source: Flow<List<SupportedCountry>>) :
    Flow<List<CountryListItem>> {
    /**
     * Every collector of this flow starts its own collection of the source, and each emitted list
     * is mapped anew, much like calling map on the source.
     */
    override suspend fun collect(collector: FlowCollector<List<CountryListItem>>) {
      source.collect(CountryMappingCollector(collector))
    }

    private inner class CountryMappingCollector(private val collector: FlowCollector<List<CountryListItem>>) :
      FlowCollector<List<SupportedCountry>> {
      override suspend fun emit(value: List<SupportedCountry>) {
        collector.emit(toCountryListItems(value))
      }
    }
  }
}
