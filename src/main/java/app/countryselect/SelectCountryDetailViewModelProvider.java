package app.countryselect;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectCountryViewModel;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryDetailViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryDetailViewModelBuilder builder;

  /**
   * Package-private, so other packages obtain this only through createProvider, whose result is
   * typed as Object rather than as this class.
   */
  SelectCountryDetailViewModelProvider(SelectCountryDetailViewModelBuilder builder) {
    this.builder = builder;
  }

  public static yv.a_2<Object> createProvider(
      SelectCountryDetailViewModelBuilder builder) {
    return f_2.a(new SelectCountryDetailViewModelProvider(builder));
  }

  @Override
  public OnboardingSelectCountryViewModel create(k0_2 lifecycleOwnerProvider) {
    return builder.createViewModel(lifecycleOwnerProvider);
  }
}
