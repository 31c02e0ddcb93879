/*
 * Dagger members injector whose target is BaseDataBindingFragment: injectMembers reads one value
 * from each of its three providers and assigns the fragment's androidInjector, viewModelFactory
 * and statusBarManager fields in that order. Each assignment is also a static method, usable on
 * its own when a caller already holds the value; since they write the fields directly, the fields
 * must be reachable from this package.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected members of a {@link BaseDataBindingFragment}.
 */
public final class BindingStatusBarActivityMembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
    implements dagger.MembersInjector<BaseDataBindingFragment<VB, VM>> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Third provider, beyond the two that the bottom-sheet injector also has; its value goes to the
   * fragment's statusBarManager.
   */
  private final javax.inject.Provider<StatusBarManager> statusBarManagerProvider;

  public BindingStatusBarActivityMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<StatusBarManager> statusBarManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
  }

  @Override
  public void injectMembers(BaseDataBindingFragment<VB, VM> instance) {
    // Each provider is asked once per injection, so injecting two fragments calls every get twice.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStatusBarManager(instance, statusBarManagerProvider.get());
  }


  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectAndroidInjector(
      BaseDataBindingFragment<VB, VM> instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectStatusBarManager(
      BaseDataBindingFragment<VB, VM> instance, StatusBarManager statusBarManager) {
    instance.statusBarManager = statusBarManager;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectViewModelFactory(
      BaseDataBindingFragment<VB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
