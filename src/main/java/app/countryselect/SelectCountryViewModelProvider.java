/*
 * Adapts SelectCountryViewModelBuilder to SavedStateViewModelFactory, so create returns a
 * DefaultSelectCountryViewModel built for the given SavedStateHandle. The constructor is
 * package-private, so other packages get an adapter only through createProvider, whose
 * InstanceFactory returns that same adapter each time.
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.DefaultSelectCountryViewModel;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryViewModelBuilder builder;

  SelectCountryViewModelProvider(SelectCountryViewModelBuilder builder) {
    this.builder = builder;
  }

  public static javax.inject.Provider<Object> createProvider(SelectCountryViewModelBuilder builder) {
    return InstanceFactory.create(new SelectCountryViewModelProvider(builder));
  }

  @Override
  public DefaultSelectCountryViewModel create(SavedStateHandle savedState) {
    return builder.createViewModel(savedState);
  }
}
