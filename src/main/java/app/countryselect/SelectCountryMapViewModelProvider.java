package app.countryselect;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.PopupSelectSubdivisionViewModel;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryMapViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryMapViewModelBuilder builder;

  /**
   * Package-private, so other packages obtain this only through createProvider, whose result is
   * typed as Object rather than as this class.
   */
  SelectCountryMapViewModelProvider(SelectCountryMapViewModelBuilder builder) {
    this.builder = builder;
  }

  public static yv.a_2<Object> createProvider(
      SelectCountryMapViewModelBuilder builder) {
    return f_2.a(new SelectCountryMapViewModelProvider(builder));
  }

  @Override
  public PopupSelectSubdivisionViewModel create(k0_2 lifecycleOwnerProvider) {
    return builder.createViewModel(lifecycleOwnerProvider);
  }
}
