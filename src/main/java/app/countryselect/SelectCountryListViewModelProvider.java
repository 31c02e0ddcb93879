/*
 * Lets SavedStateViewModelFactory callers obtain an OnboardingSelectSubdivisionViewModel: create
 * hands its SavedStateHandle unchanged to SelectCountryListViewModelBuilder.createViewModel.
 * Construction is package-private, so outside code gets an adapter only through createProvider,
 * whose InstanceFactory returns that same adapter on every get().
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectSubdivisionViewModel;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryListViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryListViewModelBuilder builder;

  SelectCountryListViewModelProvider(SelectCountryListViewModelBuilder builder) {
    this.builder = builder;
  }

  public static javax.inject.Provider<Object> createProvider(
      SelectCountryListViewModelBuilder builder) {
    return InstanceFactory.create(new SelectCountryListViewModelProvider(builder));
  }

  @Override
  public OnboardingSelectSubdivisionViewModel create(SavedStateHandle savedState) {
    return builder.createViewModel(savedState);
  }
}
