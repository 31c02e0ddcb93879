package com.jalnenor.scouting.computervision.view;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer;
import com.jalnenor.scouting.computervision.view.taptofocus.TapToFocusManager;
import com.jalnenor.scoutingapp.core.usecase.common.view.BindingStatusBarActivityMembersInjector;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

import app.camera.CameraStateHolder;
import app.image2.ImageResourceSource;

import ku.b_2;

import lu.c_2;

import yv.a_2;

/**
 * Fills the fields of an ArAndOpenCvCameraFragment that already exists and never creates one.
 * injectMembers must run on the fragment before any of these fields are read.
 */
public final class ArAndOpenCvCameraFragment_MembersInjector implements b_2<ArAndOpenCvCameraFragment> {
  private final a_2<c_2<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<StatusBarManager> statusBarManagerProvider;

  private final a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider;

  private final a_2<TapToFocusManager> tapToFocusManagerProvider;

  private final a_2<ImageResourceSource> hiResolutionImageProvider;

  private final a_2<ArSceneRenderer> arSceneRendererProvider;

  private final a_2<StatusBarColor> statusBarColorProvider;

  private final a_2<xu.b_2> compositeDisposableProvider;

  private final a_2<CameraStateHolder> cameraPropertiesHolderProvider;

  public ArAndOpenCvCameraFragment_MembersInjector(
      a_2<c_2<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<StatusBarManager> statusBarManagerProvider,
      a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      a_2<TapToFocusManager> tapToFocusManagerProvider,
      a_2<ImageResourceSource> hiResolutionImageProvider,
      a_2<ArSceneRenderer> arSceneRendererProvider,
      a_2<StatusBarColor> statusBarColorProvider,
      a_2<xu.b_2> compositeDisposableProvider,
      a_2<CameraStateHolder> cameraPropertiesHolderProvider) {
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
    // The three fields handled by BindingStatusBarActivityMembersInjector are set first and the
    // fragment's own fields after them. While the shared ones are being assigned, the fragment's
    // own fields are still unset.
    BindingStatusBarActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingStatusBarActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BindingStatusBarActivityMembersInjector.injectStatusBarManager(instance, statusBarManagerProvider.get());
    // Each provider is asked once per injectMembers call. Running it again on the same fragment
    // overwrites every field with whatever the providers return at that moment.
    injectOpenCvCameraConfigurationManager(instance, openCvCameraConfigurationManagerProvider.get());
    injectTapToFocusManager(instance, tapToFocusManagerProvider.get());
    injectHiResolutionImageProvider(instance, hiResolutionImageProvider.get());
    injectArSceneRenderer(instance, arSceneRendererProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectCameraPropertiesHolder(instance, cameraPropertiesHolderProvider.get());
  }

  /**
   * Returns the injector typed by the interface it implements. The parameter order must match the
   * constructor, since each argument is passed by position.
   */
  public static b_2<ArAndOpenCvCameraFragment> create(
      a_2<c_2<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<StatusBarManager> statusBarManagerProvider,
      a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      a_2<TapToFocusManager> tapToFocusManagerProvider,
      a_2<ImageResourceSource> hiResolutionImageProvider,
      a_2<ArSceneRenderer> arSceneRendererProvider,
      a_2<StatusBarColor> statusBarColorProvider,
      a_2<xu.b_2> compositeDisposableProvider,
      a_2<CameraStateHolder> cameraPropertiesHolderProvider) {
    return new ArAndOpenCvCameraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, statusBarManagerProvider, openCvCameraConfigurationManagerProvider, tapToFocusManagerProvider, hiResolutionImageProvider, arSceneRendererProvider, statusBarColorProvider, compositeDisposableProvider, cameraPropertiesHolderProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. A null argument is
   * stored without any check.
   */
  public static void injectArSceneRenderer(ArAndOpenCvCameraFragment instance,
      ArSceneRenderer arSceneRenderer) {
    instance.arSceneRenderer = arSceneRenderer;
  }

  /**
   * The field named cameraPropertiesHolder receives a CameraStateHolder.
   */
  public static void injectCameraPropertiesHolder(ArAndOpenCvCameraFragment instance,
      CameraStateHolder cameraPropertiesHolder) {
    instance.cameraPropertiesHolder = cameraPropertiesHolder;
  }

  public static void injectCompositeDisposable(ArAndOpenCvCameraFragment instance,
      xu.b_2 compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  /**
   * The field named hiResolutionImageProvider holds an ImageResourceSource value, not a provider.
   */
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
