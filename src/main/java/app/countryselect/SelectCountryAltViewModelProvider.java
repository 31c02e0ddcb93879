package app.countryselect;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectSubdivisionViewModel;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryAltViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryAltViewModelBuilder builder;

  /**
   * Package-private, so other packages obtain this only through createProvider, whose result is
   * typed as Object rather than as this class.
   */
  SelectCountryAltViewModelProvider(SelectCountryAltViewModelBuilder builder) {
    this.builder = builder;
  }

  public static yv.a_2<Object> createProvider(
      SelectCountryAltViewModelBuilder builder) {
    return f_2.a(new SelectCountryAltViewModelProvider(builder));
  }

  @Override
  public DefaultSelectSubdivisionViewModel create(k0_2 lifecycleOwnerProvider) {
    return builder.createViewModel(lifecycleOwnerProvider);
  }
}
