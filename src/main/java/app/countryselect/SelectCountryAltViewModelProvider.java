/*
 * Adapts SelectCountryAltViewModelBuilder to the SavedStateViewModelFactory interface. create
 * forwards its SavedStateHandle unchanged to the builder's createViewModel, and createProvider
 * wraps a new adapter in a Dagger InstanceFactory that returns it as a Provider<Object>.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectSubdivisionViewModel;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryAltViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryAltViewModelBuilder builder;

  SelectCountryAltViewModelProvider(SelectCountryAltViewModelBuilder builder) {
    this.builder = builder;
  }

  public static javax.inject.Provider<Object> createProvider(
      SelectCountryAltViewModelBuilder builder) {
    return InstanceFactory.create(new SelectCountryAltViewModelProvider(builder));
  }

  @Override
  public DefaultSelectSubdivisionViewModel create(SavedStateHandle savedState) {
    return builder.createViewModel(savedState);
  }
}
