/*
 * Builds the TrackingStateHelper binding from an ArActivityProvider rather than from a fragment:
 * get() fetches that object from its Provider and forwards it to the module's Companion
 * provideTrackingStateHelper. The static method applies the same null check whether it is reached
 * through get() or called directly, and throws NullPointerException on a null helper.
 */
package com.jalnenor.scouting.computervision.di;

import com.jalnenor.scouting.computervision.view.helper.TrackingStateHelper;
import com.jalnenor.scouting.computervision.view.sharedcamera.ArActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the [TrackingStateHelper] parameter from the [ArActivityProvider] parameter
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTrackingStateHelperFactory implements Factory<TrackingStateHelper> {
  // This is a Provider of an ArActivityProvider, and it is queried on every get().
  private final Provider<ArActivityProvider> providerProvider;

  public OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTrackingStateHelperFactory(
      Provider<ArActivityProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TrackingStateHelper get() {
    // Each call yields whatever helper the module builds from the current value.
    return provideTrackingStateHelper(providerProvider.get());
  }

  public static OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTrackingStateHelperFactory create(
      Provider<ArActivityProvider> providerProvider) {
    return new OpenCvFragmentModule_ArAndOpenCvCameraFragmentDependenciesModule_Companion_ProvideTrackingStateHelperFactory(providerProvider);
  }

  public static TrackingStateHelper provideTrackingStateHelper(ArActivityProvider provider) {
    return Preconditions.checkNotNull(OpenCvFragmentModule.ArAndOpenCvCameraFragmentDependenciesModule.Companion.provideTrackingStateHelper(provider));
  }
}
