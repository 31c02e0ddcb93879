package com.jalnenor.scouting.computervision.view;

import androidx.lifecycle.ViewModelProvider;

import com.jalnenor.scoutingapp.core.usecase.common.view.BindingStatusBarActivityMembersInjector;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarColor;
import com.jalnenor.scoutingapp.core.usecase.common.view.StatusBarManager;

import app.camera.focus.FocusPointCoordinates;
import app.image2.ImageResourceSource;

import ku.b_2;

import lu.c_2;

import yv.a_2;

/**
 * Fills the fields of an existing OpenCVFragment. Three shared fields are set through
 * BindingStatusBarActivityMembersInjector, then four of the fragment's own.
 */
public final class OpenCVFragment_MembersInjector implements b_2<OpenCVFragment> {
  private final a_2<c_2<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<StatusBarManager> statusBarManagerProvider;

  private final a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider;

  private final a_2<tv.c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider;

  private final a_2<ImageResourceSource> hiResolutionImageProvider;

  private final a_2<StatusBarColor> statusBarColorProvider;

  public OpenCVFragment_MembersInjector(
      a_2<c_2<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<StatusBarManager> statusBarManagerProvider,
      a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      a_2<tv.c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      a_2<ImageResourceSource> hiResolutionImageProvider,
      a_2<StatusBarColor> statusBarColorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarManagerProvider = statusBarManagerProvider;
    this.openCvCameraConfigurationManagerProvider = openCvCameraConfigurationManagerProvider;
    this.focusPointSelectionEventsProvider = focusPointSelectionEventsProvider;
    this.hiResolutionImageProvider = hiResolutionImageProvider;
    this.statusBarColorProvider = statusBarColorProvider;
  }

  @Override
  public void injectMembers(OpenCVFragment instance) {
    // The shared fields come first, and the fragment's own fields stay unset until the lines below
    // run.
    BindingStatusBarActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BindingStatusBarActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BindingStatusBarActivityMembersInjector.injectStatusBarManager(instance, statusBarManagerProvider.get());
    injectOpenCvCameraConfigurationManager(instance, openCvCameraConfigurationManagerProvider.get());
    // Stores the value the provider returns right now. The fragment keeps no reference to the
    // provider itself.
    injectFocusPointSelectionEvents(instance, focusPointSelectionEventsProvider.get());
    injectHiResolutionImageProvider(instance, hiResolutionImageProvider.get());
    injectStatusBarColor(instance, statusBarColorProvider.get());
  }

  /**
   * The parameter order must match the constructor, since the arguments are passed by position.
   */
  public static b_2<OpenCVFragment> create(
      a_2<c_2<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<StatusBarManager> statusBarManagerProvider,
      a_2<OpenCvCameraConfigurationManager> openCvCameraConfigurationManagerProvider,
      a_2<tv.c_2<FocusPointCoordinates>> focusPointSelectionEventsProvider,
      a_2<ImageResourceSource> hiResolutionImageProvider,
      a_2<StatusBarColor> statusBarColorProvider) {
    return new OpenCVFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, statusBarManagerProvider, openCvCameraConfigurationManagerProvider, focusPointSelectionEventsProvider, hiResolutionImageProvider, statusBarColorProvider);
  }

  public static void injectFocusPointSelectionEvents(OpenCVFragment instance,
      tv.c_2<FocusPointCoordinates> focusPointSelectionEvents) {
    instance.focusPointSelectionEvents = focusPointSelectionEvents;
  }

  public static void injectHiResolutionImageProvider(OpenCVFragment instance,
      ImageResourceSource hiResolutionImageProvider) {
    instance.hiResolutionImageProvider = hiResolutionImageProvider;
  }

  public static void injectOpenCvCameraConfigurationManager(OpenCVFragment instance,
      OpenCvCameraConfigurationManager openCvCameraConfigurationManager) {
    instance.openCvCameraConfigurationManager = openCvCameraConfigurationManager;
  }

  /**
   * Direct field write, so the field must stay accessible from this package. Null is stored
   * without a check.
   */
  public static void injectStatusBarColor(OpenCVFragment instance, StatusBarColor statusBarColor) {
    instance.statusBarColor = statusBarColor;
  }
}
