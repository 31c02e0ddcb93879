/*
 * Builds CameraAssistanceServiceImpl objects for Dagger from four providers that are held from
 * construction. Each get() call asks every provider for a value and hands the four values, in a
 * fixed order, to newInstance, which calls the service constructor. The static create method
 * builds the factory from the same four providers.
 */
package com.jalnenor.scouting.computervision.service;

import com.jalnenor.scouting.computervision.imageprocessing.hires.PostProcessorManager;
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraAssistanceServiceImpl_Factory implements Factory<CameraAssistanceServiceImpl> {
  private final Provider<PostProcessorManager> postProcessorManagerProvider;

  private final Provider<ImageRecognitionService> imageRecognitionServiceProvider;

  private final Provider<SdkVersionChecker> sdkVersionCheckerProvider;

  private final Provider<ComponentSelectionPersistenceService> componentSelectionPersistenceServiceProvider;

  public CameraAssistanceServiceImpl_Factory(
      Provider<PostProcessorManager> postProcessorManagerProvider,
      Provider<ImageRecognitionService> imageRecognitionServiceProvider,
      Provider<SdkVersionChecker> sdkVersionCheckerProvider,
      Provider<ComponentSelectionPersistenceService> componentSelectionPersistenceServiceProvider) {
    this.postProcessorManagerProvider = postProcessorManagerProvider;
    this.imageRecognitionServiceProvider = imageRecognitionServiceProvider;
    this.sdkVersionCheckerProvider = sdkVersionCheckerProvider;
    this.componentSelectionPersistenceServiceProvider = componentSelectionPersistenceServiceProvider;
  }

  @Override
  public CameraAssistanceServiceImpl get() {
    // Each call pulls values from all four providers again and caches nothing here. Whether the
    // service's dependencies are shared between calls therefore depends on how those providers are
    // scoped.
    return newInstance(postProcessorManagerProvider.get(), imageRecognitionServiceProvider.get(), sdkVersionCheckerProvider.get(), componentSelectionPersistenceServiceProvider.get());
  }

  /**
   * The parameter order matches the constructor and is passed straight through. The four provider
   * types all differ, so swapping two arguments fails to compile.
   */
  public static CameraAssistanceServiceImpl_Factory create(
      Provider<PostProcessorManager> postProcessorManagerProvider,
      Provider<ImageRecognitionService> imageRecognitionServiceProvider,
      Provider<SdkVersionChecker> sdkVersionCheckerProvider,
      Provider<ComponentSelectionPersistenceService> componentSelectionPersistenceServiceProvider) {
    return new CameraAssistanceServiceImpl_Factory(postProcessorManagerProvider, imageRecognitionServiceProvider, sdkVersionCheckerProvider, componentSelectionPersistenceServiceProvider);
  }

  /**
   * Builds the service from values that are already resolved, with no providers involved. The
   * arguments are passed positionally to the CameraAssistanceServiceImpl constructor in the order
   * shown.
   */
  public static CameraAssistanceServiceImpl newInstance(PostProcessorManager postProcessorManager,
      ImageRecognitionService imageRecognitionService, SdkVersionChecker sdkVersionChecker,
      ComponentSelectionPersistenceService componentSelectionPersistenceService) {
    return new CameraAssistanceServiceImpl(postProcessorManager, imageRecognitionService, sdkVersionChecker, componentSelectionPersistenceService);
  }
}
