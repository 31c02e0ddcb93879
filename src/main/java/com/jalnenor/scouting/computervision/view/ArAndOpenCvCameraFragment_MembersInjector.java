/*
 * Fills the injectable fields of an ArAndOpenCvCameraFragment that has already been constructed,
 * using values from ten providers. injectMembers first passes the Android injector, the ViewModel
 * factory and the status-bar manager to BindingStatusBarActivityMembersInjector. It then assigns
 * the remaining seven fragment fields through the static inject methods declared here. Those
 * methods write the fragment's fields directly, so the fields cannot be private.
 */
package com.jalnenor.scouting.computervision.view;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;
import com.jalnenor.scouting.computervision.view.taptofocus.TapToFocusManager;
import com.jalnenor.scoutingapp.core.usecase.common.view.BindingStatusBarActivityMembersInjector;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

import app.camera.CameraStateHolder;
import app.image2.ImageResourceSource;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArAndOpenCvCameraFragment_MembersInjector implements MembersInjector<ArAndOpenCvCameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StatusBarManager> statusBarManagerProvider;

  private final Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider;

  private final Provider<TapToFocusManager> tapToFocusManagerProvider;

  /**
   * The name matches the fragment field it fills. It is a Provider of ImageResourceSource, and
   * each injectMembers call resolves it to one source.
   */
  private final Provider<ImageResourceSource> hiResolutionImageProvider;

  private final Provider<ArSceneRenderer> arSceneRendererProvider;

  private final Provider<StatusBarColor> statusBarColorProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  /**
   * Feeds the fragment's cameraPropertiesHolder field, whose declared type is CameraStateHolder.
   */
  private final Provider<CameraStateHolder> cameraPropertiesHolderProvider;

  public ArAndOpenCvCameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarManager> statusBarManagerProvider,
      Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      Provider<TapToFocusManager> tapToFocusManagerProvider,
      Provider<ImageResourceSource> hiResolutionImageProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<StatusBarColor> statusBarColorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
    this.openCvCameraConfigurationManagerProvider = openCvCameraConfigurationManagerProvider;
    this.tapToFocusManagerProvider = tapToFocusManagerProvider;
    this.hiResolutionImageProvider = hiResolutionImageProvider;
    this.arSceneRendererProvider = arSceneRendererProvider;
    this.statusBarColorProvider = statusBarColorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.cameraPropertiesHolderProvider = cameraPropertiesHolderProvider;
  }

  @Override
  public void injectMembers(ArAndOpenCvCameraFragment instance) {
    // The three shared fields are set before the fragment's own fields. Every provider is asked
    // exactly once per call, so injecting two fragments queries each provider twice.
    BindingStatusBarActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingStatusBarActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BindingStatusBarActivityMembersInjector.injectStatusBarManager(instance, statusBarManagerProvider.get());
    injectOpenCvCameraConfigurationManager(instance, openCvCameraConfigurationManagerProvider.get());
    injectTapToFocusManager(instance, tapToFocusManagerProvider.get());
    injectHiResolutionImageProvider(instance, hiResolutionImageProvider.get());
    injectArSceneRenderer(instance, arSceneRendererProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
    // The fragment gets whatever CompositeDisposable the provider yields. Whether each fragment
    // gets its own instance depends on the scope of that provider.
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectCameraPropertiesHolder(instance, cameraPropertiesHolderProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers do not depend on this class. All ten
   * provider types differ, so a reordered argument list fails to compile instead of filling the
   * wrong fields.
   */
  public static MembersInjector<ArAndOpenCvCameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarManager> statusBarManagerProvider,
      Provider<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      Provider<TapToFocusManager> tapToFocusManagerProvider,
      Provider<ImageResourceSource> hiResolutionImageProvider,
      Provider<ArSceneRenderer> arSceneRendererProvider,
      Provider<StatusBarColor> statusBarColorProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
      Provider<CameraStateHolder> cameraPropertiesHolderProvider) {
    return new ArAndOpenCvCameraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, statusBarManagerProvider, openCvCameraConfigurationManagerProvider, tapToFocusManagerProvider, hiResolutionImageProvider, arSceneRendererProvider, statusBarColorProvider, compositeDisposableProvider, cameraPropertiesHolderProvider);
  }

  /**
   * Each static inject method only assigns one field and performs no null check, so a null from a
   * provider leaves that field null. These methods can also be called on their own to set a single
   * field.
   */
  public static void injectArSceneRenderer(ArAndOpenCvCameraFragment instance,
      ArSceneRenderer arSceneRenderer) {
    instance.arSceneRenderer = arSceneRenderer;
  }

  public static void injectCameraPropertiesHolder(ArAndOpenCvCameraFragment instance,
      CameraStateHolder cameraPropertiesHolder) {
    instance.cameraPropertiesHolder = cameraPropertiesHolder;
  }

  public static void injectCompositeDisposable(ArAndOpenCvCameraFragment instance,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectHiResolutionImageProvider(ArAndOpenCvCameraFragment instance,
      ImageResourceSource hiResolutionImageProvider) {
    instance.hiResolutionImageProvider = hiResolutionImageProvider;
  }

  public static void injectOpenCvCameraConfigurationManager(ArAndOpenCvCameraFragment instance,
      OpenCvCameraConfigurationManager openCvCameraConfigurationManager) {
    instance.openCvCameraConfigurationManager = openCvCameraConfigurationManager;
  }

  public static void injectStatusBarColor(ArAndOpenCvCameraFragment instance,
      StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }

  public static void injectTapToFocusManager(ArAndOpenCvCameraFragment instance,
      TapToFocusManager tapToFocusManager) {
    instance.tapToFocusManager = tapToFocusManager;
  }
}
