/*
 * Dagger members injector whose target is BaseDialogFragment: on injectMembers it pulls the
 * android injector, the view model factory and the status bar manager from their providers, in
 * that order, and stores each in the fragment's field of the same name. The three static methods
 * perform those single assignments for callers that already hold a value, writing the fields
 * directly.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the injected members of a {@link BaseDialogFragment}.
 */
public final class BindingStatusBarFragmentMembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
    implements dagger.MembersInjector<BaseDialogFragment<VB, VM>> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value ends up in the dialog fragment's statusBarManager field.
   */
  private final javax.inject.Provider<StatusBarManager> statusBarManagerProvider;

  public BindingStatusBarFragmentMembersInjector(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<StatusBarManager> statusBarManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment<VB, VM> instance) {
    // Nothing is cached between calls, so each fragment receives the provider values current at
    // its own injection.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStatusBarManager(instance, statusBarManagerProvider.get());
  }


  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectAndroidInjector(
      BaseDialogFragment<VB, VM> instance, dagger.android.DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Overwrites any manager already set; passing null clears the field.
   */
  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectStatusBarManager(
      BaseDialogFragment<VB, VM> instance, StatusBarManager statusBarManager) {
    instance.statusBarManager = statusBarManager;
  }

  public static <VB extends ViewDataBinding, VM extends ViewModel> void injectViewModelFactory(
      BaseDialogFragment<VB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
