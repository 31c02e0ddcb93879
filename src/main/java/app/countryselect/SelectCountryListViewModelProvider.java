package app.countryselect;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectSubdivisionViewModel;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryListViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryListViewModelBuilder builder;

  /**
   * Package-private, so other packages obtain this only through createProvider, whose result is
   * typed as Object rather than as this class.
   */
  SelectCountryListViewModelProvider(SelectCountryListViewModelBuilder builder) {
    this.builder = builder;
  }

  public static yv.a_2<Object> createProvider(
      SelectCountryListViewModelBuilder builder) {
    return f_2.a(new SelectCountryListViewModelProvider(builder));
  }

  @Override
  public OnboardingSelectSubdivisionViewModel create(k0_2 lifecycleOwnerProvider) {
    return builder.createViewModel(lifecycleOwnerProvider);
  }
}
