package app.countryselect;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectCountryViewModel;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryViewModelBuilder builder;

  /**
   * Package-private, so other packages obtain this only through createProvider, whose result is
   * typed as Object rather than as this class.
   */
  SelectCountryViewModelProvider(SelectCountryViewModelBuilder builder) {
    this.builder = builder;
  }

  public static yv.a_2<Object> createProvider(SelectCountryViewModelBuilder builder) {
    return f_2.a(new SelectCountryViewModelProvider(builder));
  }

  @Override
  public DefaultSelectCountryViewModel create(k0_2 lifecycleOwnerProvider) {
    return builder.createViewModel(lifecycleOwnerProvider);
  }
}
