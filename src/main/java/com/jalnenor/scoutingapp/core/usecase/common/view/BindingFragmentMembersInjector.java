/*
 * Dagger members injector for BaseBottomSheetFragment: injectMembers takes the current value of
 * each provider and writes it into the fragment's androidInjector and viewModelFactory fields. The
 * static inject methods each do one of those writes and can be used alone; because they assign the
 * fields directly, those fields must not be private.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected members of a {@link BaseBottomSheetFragment}.
 */
public final class BindingFragmentMembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
    implements dagger.MembersInjector<BaseBottomSheetFragment<VB, VM>> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BindingFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<VB, VM> instance) {
    // Providers are queried on each call, so every injected fragment gets what they return at that
    // moment; the android injector is written before the factory.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectAndroidInjector(
      BaseBottomSheetFragment<VB, VM> instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectViewModelFactory(
      BaseBottomSheetFragment<VB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
