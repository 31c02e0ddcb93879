/*
 * Builds StaticPageViewModel from six resolved dependencies plus a SavedStateHandle supplied on
 * each call. build resolves each provider on every call and hands the values, with the handle, to
 * newInstance, which calls the constructor. ScanViewModelAdapter wraps an instance for
 * SavedStateViewModelFactory callers. create forwards to the constructor, which only stores the
 * providers.
 */
package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.repository.UserSettings;

import app.staticpages.StaticPageRepository;

import app.toast.ToastService;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class ScanViewModelFactory {
  /**
   * Six final provider fields, set once, are the only state, so build never depends on earlier
   * calls.
   */
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<StaticPageRepository> staticPageRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserSettings> userSettingsRepositoryProvider;

  public ScanViewModelFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<StaticPageRepository> staticPageRepositoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.staticPageRepositoryProvider = staticPageRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    return;
  }

  /**
   * Returns a new StaticPageViewModel on each call, with nothing cached between calls. If a
   * provider throws, no view model is built.
   */
  public StaticPageViewModel build(SavedStateHandle savedState) {
    // Order follows the StaticPageViewModel constructor, and savedState always goes last.
    return newInstance(this.navigationProvider.get(), this.staticPageRepositoryProvider.get(), this.toastServiceProvider.get(), this.resourceProviderProvider.get(), this.schedulerProviderProvider.get(), this.userSettingsRepositoryProvider.get(), savedState);
  }

  /**
   * Static entry point that forwards the six providers unchanged and resolves none of them.
   */
  public static ScanViewModelFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<StaticPageRepository> staticPageRepositoryProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<UserSettings> userSettingsRepositoryProvider) {
    return new ScanViewModelFactory(navigationProvider, staticPageRepositoryProvider, toastServiceProvider, resourceProviderProvider, schedulerProviderProvider, userSettingsRepositoryProvider);
  }

  /**
   * Maps by position onto the StaticPageViewModel constructor, so the order must stay aligned with
   * build. Callers with resolved instances can use it directly.
   */
  public static StaticPageViewModel newInstance(NavigatorProvider navigation,
      StaticPageRepository staticPageRepository, ToastService toastService,
      ResourceProvider resourceProvider, SchedulerProvider schedulerProvider,
      UserSettings userSettingsRepository, SavedStateHandle savedState) {
    return new StaticPageViewModel(navigation, staticPageRepository, toastService, resourceProvider, schedulerProvider, userSettingsRepository, savedState);
  }
}
