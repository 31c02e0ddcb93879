/*
 * Holds eight providers and, on each injectMembers call, writes one value from each into an
 * OpenCVFragment that has already been constructed. Two of the fragment fields receive RxJava
 * PublishProcessors, one of FocusPointCoordinates and one of Boolean. If a provider hands the same
 * processor to other classes, items the fragment emits reach those classes too. create is a static
 * alternative to the constructor with the same parameter order.
 */
package com.jalnenor.scouting.computervision.view;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scoutingapp.core.usecase.common.view.BindingStatusBarActivityMembersInjector;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

import app.camera.focus.FocusPointCoordinates;
import app.image2.ImageResourceSource;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the fields of an existing OpenCVFragment. Three shared fields are set through
 * BindingStatusBarActivityMembersInjector, then five of the fragment's own.
 */
public final class OpenCVFragment_MembersInjector implements MembersInjector<OpenCVFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StatusBarManager> statusBarManagerProvider;

  private final Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider;

  /**
   * A PublishProcessor delivers only items emitted after a subscriber joins. A subscriber that
   * attaches late misses earlier focus-point selections.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  private final Provider<ImageResourceSource> hiResolutionImageProvider;

  private final Provider<StatusBarColor> statusBarColorProvider;

  /**
   * The same rule applies here: a Boolean published before a listener subscribes is not replayed
   * to it.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Boolean>> previewSurfaceReadyProvider;

  public OpenCVFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarManager> statusBarManagerProvider,
      Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      Provider<io.reactivex.processors.PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      Provider<ImageResourceSource> hiResolutionImageProvider,
      Provider<StatusBarColor> statusBarColorProvider,
      Provider<io.reactivex.processors.PublishProcessor<Boolean>> previewSurfaceReadyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
    this.openCvCameraConfigurationManagerProvider = openCvCameraConfigurationManagerProvider;
    this.focusPointSelectionEventsProvider = focusPointSelectionEventsProvider;
    this.hiResolutionImageProvider = hiResolutionImageProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.previewSurfaceReadyProvider = previewSurfaceReadyProvider;
  }

  @Override
  public void injectMembers(OpenCVFragment instance) {
    // Every provider is queried once per call, with no caching between calls. The shared fields
    // are filled before the fragment's own fields.
    BindingStatusBarActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingStatusBarActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BindingStatusBarActivityMembersInjector.injectStatusBarManager(instance, statusBarManagerProvider.get());
    injectOpenCvCameraConfigurationManager(instance, openCvCameraConfigurationManagerProvider.get());
    // The fragment is connected to other parts of the app only if this provider returns the same
    // processor instance to them.
    injectFocusPointSelectionEvents(instance, focusPointSelectionEventsProvider.get());
    injectHiResolutionImageProvider(instance, hiResolutionImageProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
    injectPreviewSurfaceReady(instance, previewSurfaceReadyProvider.get());
  }

  /**
   * Assigns the processor with no check, so a null from the provider leaves previewSurfaceReady
   * null.
   */
  public static void injectPreviewSurfaceReady(OpenCVFragment instance,
      io.reactivex.processors.PublishProcessor<Boolean> previewSurfaceReady) {
    instance.previewSurfaceReady = previewSurfaceReady;
  }

  /**
   * All eight provider types differ, including the two PublishProcessor element types. A reordered
   * argument list therefore fails to compile rather than filling the wrong fields.
   */
  public static MembersInjector<OpenCVFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarManager> statusBarManagerProvider,
      Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      Provider<io.reactivex.processors.PublishProcessor<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      Provider<ImageResourceSource> hiResolutionImageProvider,
      Provider<StatusBarColor> statusBarColorProvider,
      Provider<io.reactivex.processors.PublishProcessor<Boolean>> previewSurfaceReadyProvider) {
    return new OpenCVFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, statusBarManagerProvider, openCvCameraConfigurationManagerProvider, focusPointSelectionEventsProvider, hiResolutionImageProvider, statusBarColorProvider, previewSurfaceReadyProvider);
  }

  public static void injectFocusPointSelectionEvents(OpenCVFragment instance,
      io.reactivex.processors.PublishProcessor<FocusPointCoordinates> focusPointSelectionEvents) {
    instance.focusPointSelectionEvents = focusPointSelectionEvents;
  }

  /**
   * Despite its name, the field receives an ImageResourceSource that is already resolved, not a
   * Provider.
   */
  public static void injectHiResolutionImageProvider(OpenCVFragment instance,
      ImageResourceSource hiResolutionImageProvider) {
    instance.hiResolutionImageProvider = hiResolutionImageProvider;
  }

  public static void injectOpenCvCameraConfigurationManager(OpenCVFragment instance,
      OpenCvCameraConfigurationManager openCvCameraConfigurationManager) {
    instance.openCvCameraConfigurationManager = openCvCameraConfigurationManager;
  }

  public static void injectStatusBarColor(OpenCVFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
