/*
 * Adapts SelectCountryMapViewModelBuilder to SavedStateViewModelFactory, so that create yields a
 * PopupSelectSubdivisionViewModel for the given SavedStateHandle. The constructor is
 * package-private, so other packages come in through createProvider. Its InstanceFactory hands
 * back the same adapter on every get().
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.PopupSelectSubdivisionViewModel;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryMapViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryMapViewModelBuilder builder;

  SelectCountryMapViewModelProvider(SelectCountryMapViewModelBuilder builder) {
    this.builder = builder;
  }

  public static javax.inject.Provider<Object> createProvider(
      SelectCountryMapViewModelBuilder builder) {
    return InstanceFactory.create(new SelectCountryMapViewModelProvider(builder));
  }

  @Override
  public PopupSelectSubdivisionViewModel create(SavedStateHandle savedState) {
    return builder.createViewModel(savedState);
  }
}
