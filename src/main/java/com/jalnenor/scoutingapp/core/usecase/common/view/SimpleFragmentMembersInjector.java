/*
 * Dagger members injector for the non-generic InjectableFragment: injectMembers takes the current
 * value of the android-injector provider, then of the view-model-factory provider, and assigns
 * them to the fragment's androidInjector and viewModelFactory fields. The two static methods do
 * one assignment each for callers that already hold the value.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected members of an {@link InjectableFragment}.
 */
public final class SimpleFragmentMembersInjector implements dagger.MembersInjector<InjectableFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SimpleFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InjectableFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Plain field write with no check, so a null argument leaves the field null.
   */
  public static void injectAndroidInjector(InjectableFragment instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(InjectableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
