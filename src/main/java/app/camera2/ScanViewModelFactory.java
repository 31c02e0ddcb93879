package app.camera2;

import androidx.lifecycle.SavedStateHandle;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.repository.UserSettings;

import app.staticpages.StaticPageRepository;

import app.toast.ToastService;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Builds StaticPageViewModel from six dependencies and the caller's SavedStateHandle. All
 * references are resolved again on each build.
 */
public final class ScanViewModelFactory {
  private final Provider<NavigatorProvider> repository;

  private final Provider<StaticPageRepository> detectorProvider;

  private final Provider<ToastService> cameraProvider;

  private final Provider<ResourceProvider> settingsProvider;

  private final Provider<SchedulerProvider> sessionProvider;

  private final Provider<UserSettings> clockProvider;

  public ScanViewModelFactory(Provider<NavigatorProvider> repository,
      Provider<StaticPageRepository> detectorProvider,
      Provider<ToastService> cameraProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<SchedulerProvider> sessionProvider,
      Provider<UserSettings> clockProvider) {
    this.repository = repository;
    this.detectorProvider = detectorProvider;
    this.cameraProvider = cameraProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    return;
  }

  public StaticPageViewModel build(SavedStateHandle owner) {
    // Order follows the StaticPageViewModel constructor, and owner always goes last.
    return newInstance(this.repository.get(), this.detectorProvider.get(), this.cameraProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.clockProvider.get(), owner);
  }

  public static ScanViewModelFactory create(Provider<NavigatorProvider> repository,
      Provider<StaticPageRepository> detectorProvider,
      Provider<ToastService> cameraProvider,
      Provider<ResourceProvider> settingsProvider,
      Provider<SchedulerProvider> sessionProvider,
      Provider<UserSettings> clockProvider) {
    return new ScanViewModelFactory(repository, detectorProvider, cameraProvider, settingsProvider, sessionProvider, clockProvider);
  }

  /**
   * This static entry point skips the held references. Callers can pass instances they have
   * already resolved.
   */
  public static StaticPageViewModel newInstance(NavigatorProvider repository,
      StaticPageRepository detectorProvider, ToastService cameraProvider,
      ResourceProvider settingsProvider, SchedulerProvider sessionProvider,
      UserSettings clockProvider, SavedStateHandle owner) {
    return new StaticPageViewModel(repository, detectorProvider, cameraProvider, settingsProvider, sessionProvider, clockProvider, owner);
  }
}
