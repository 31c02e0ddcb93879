/*
 * Exposes SelectCountryDetailViewModelBuilder through SavedStateViewModelFactory, passing each
 * SavedStateHandle straight to createViewModel. The constructor is package-private, so code
 * outside app.countryselect gets an adapter only through createProvider. Its InstanceFactory
 * returns that one adapter on every get().
 */
package app.countryselect;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.selectcountry.viewmodel.OnboardingSelectCountryViewModel;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

public final class SelectCountryDetailViewModelProvider implements SavedStateViewModelFactory {

  private final SelectCountryDetailViewModelBuilder builder;

  SelectCountryDetailViewModelProvider(SelectCountryDetailViewModelBuilder builder) {
    this.builder = builder;
  }

  public static javax.inject.Provider<Object> createProvider(
      SelectCountryDetailViewModelBuilder builder) {
    return InstanceFactory.create(new SelectCountryDetailViewModelProvider(builder));
  }

  @Override
  public OnboardingSelectCountryViewModel create(SavedStateHandle savedState) {
    return builder.createViewModel(savedState);
  }
}
